/*
 * Unchecked exception carrying a message and optionally a cause; both cause overloads pass the
 * cause straight to RuntimeException.
 */
package unnamed;

public class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String s) {
        super(s);
    }

    public WrappedRuntimeException(String s, Exception e) {
        super(s, e);
    }

    public WrappedRuntimeException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
