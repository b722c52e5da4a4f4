/*
 * IOException that wraps a cause and also carries an integer errorCode.
 */
package unnamed;

import java.io.IOException;

public class ResponseCodeException extends IOException {

    public final int errorCode;

    public ResponseCodeException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
