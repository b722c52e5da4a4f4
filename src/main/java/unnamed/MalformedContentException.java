/*
 * IOException that records whether the content was malformed and an int data type, with factory
 * methods that set these for common cases.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static MalformedContentException fromRuntime(RuntimeException e, String message) {
        // Wraps a runtime error as malformed content with data type 1.
        return new MalformedContentException(message, e, true, 1);
    }

    public static MalformedContentException fromException(String message, Exception e) {
        // Wraps a checked exception as malformed content with data type 4.
        return new MalformedContentException(message, e, true, 4);
    }

    public static MalformedContentException fromMessage(String message) {
        // Used when there is no cause; the content is not flagged as malformed and the data type
        // is 1.
        return new MalformedContentException(message, null, false, 1);
    }

    @Override
    public final String getMessage() {
        // Adds the fields to the message, for example "bad{contentIsMalformed=false, dataType=1}".
        return new StringBuilder().append(super.getMessage()).append("{contentIsMalformed=").append(this.contentIsMalformed)
                .append(", dataType=").append(this.dataType).append("}").toString();
    }
}
