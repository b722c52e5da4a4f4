/*
 * Exception that carries an error code and a subCode. Every constructor turns errorCode 2000 into
 * 2001 when subCode is 1, and the deprecated constructors supply 2000 as the code. fromIOException
 * chooses the code from the kind of IOException it receives.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends ErrorCodeException {

    public final int subCode;

    public NetworkException(DataSpec dataSpec, int errorCode, int subCode) {
        // Example: (2000, 1) stores 2001, while (2000, 2) keeps 2000.
        super(errorCode == 2000 && subCode == 1 ? 2001 : errorCode);
        this.subCode = subCode;
    }

    public static NetworkException fromIOException(IOException e, DataSpec dataSpec, int subCode) {
        String message = e.getMessage();
        int code = 2001;
        if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
            // first to get 2002 instead of 1004.
            code = 2002;
        } else if (e instanceof InterruptedIOException) {
            code = 1004;
        } else if (message != null && AsciiStrings.toLowerAscii(message).matches("cleartext.*not permitted.*")) {
            code = 2007;
        }
        if (code == 2007) {
            // Code 2007 comes back as a CleartextNotPermittedException. Every other IOException
            // becomes a NetworkException, with 2001 when none of the tests matched.
            return new CleartextNotPermittedException(e, dataSpec);
        }
        return new NetworkException(e, dataSpec, code, subCode);
    }


    @Deprecated
    public NetworkException(DataSpec dataSpec, int subCode) {
        this(dataSpec, 2000, subCode);
    }


    @Deprecated
    public NetworkException(String str, DataSpec dataSpec, int subCode) {
        this(str, dataSpec, 2000, subCode);
    }


    public NetworkException(String str, DataSpec dataSpec, int errorCode, int subCode) {
        super(
                str,
                errorCode == 2000 && subCode == 1 ? 2001 : errorCode
        );
        this.subCode = subCode;
    }


    @Deprecated
    public NetworkException(IOException e, DataSpec dataSpec, int subCode) {
        this(e, dataSpec, 2000, subCode);
    }


    public NetworkException(IOException e, DataSpec dataSpec, int errorCode, int subCode) {
        super(
                e,
                errorCode == 2000 && subCode == 1 ? 2001 : errorCode
        );
        this.subCode = subCode;
    }


    @Deprecated
    public NetworkException(String str, IOException e, DataSpec dataSpec, int subCode) {
        this(str, e, dataSpec, 2000, subCode);
    }


    public NetworkException(String str, IOException e, DataSpec dataSpec, int errorCode, int subCode) {
        super(
                str,
                e,
                errorCode == 2000 && subCode == 1 ? 2001 : errorCode
        );
        this.subCode = subCode;
    }
}
