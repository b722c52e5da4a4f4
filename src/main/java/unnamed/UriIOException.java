package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * IOException type thrown for a Uri; it calls the no-message IOException constructor.
 */
public final class UriIOException extends IOException {
    public UriIOException(Uri uri) {
    }
}
