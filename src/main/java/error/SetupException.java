/*
 * Checked exception that is created either with no details or wrapping a cause.
 */
package error;

// extends Exception
public final class SetupException extends Exception {

    public SetupException() {
    }

    public SetupException(Throwable cause) {
        super(cause);
    }
}
