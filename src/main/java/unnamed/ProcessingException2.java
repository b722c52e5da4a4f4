/*
 * Checked exception with the four usual constructor forms, each passing its message and cause
 * straight to Exception.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
    public ProcessingException2(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2() {
    }

    public ProcessingException2(Throwable cause) {
        super(cause);
    }
}
