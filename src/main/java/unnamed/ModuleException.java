/*
 * Unchecked exception offering the four usual constructors: none, message, cause, or message and
 * cause.
 */
package unnamed;

public class ModuleException extends RuntimeException {
    public ModuleException() {
    }

    public ModuleException(String detailMessage) {
        super(detailMessage);
    }

    public ModuleException(Throwable cause) {
        super(cause);
    }

    public ModuleException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
