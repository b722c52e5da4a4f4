/*
 * Exception type that passes nothing, a Throwable cause or an HttpResponse on to BaseException.
 */
package unnamed;

public class WrappedException extends BaseException {
    public WrappedException() {
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }

    public WrappedException(final HttpResponse response) {
        super(response);
    }
}
