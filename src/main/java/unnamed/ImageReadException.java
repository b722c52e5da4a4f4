/*
 * IOException subtype for failures while reading an image, with message, message-and-cause and
 * cause-only constructors.
 */
package unnamed;

import java.io.IOException;

public final class ImageReadException extends IOException {
    public ImageReadException(String message) {
        super(message);
    }

    public ImageReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageReadException(Throwable cause) {
        super(cause);
    }
}
