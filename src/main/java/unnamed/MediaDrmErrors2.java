/*
 * Tells whether an error is a MediaDrmResetException; a null error gives false, because instanceof
 * is false for null.
 */
package unnamed;

import android.media.MediaDrmResetException;

public final class MediaDrmErrors2 {

    private MediaDrmErrors2() {
    }

    public static boolean isMediaDrmReset(Throwable error) {
        return error instanceof MediaDrmResetException;
    }
}
