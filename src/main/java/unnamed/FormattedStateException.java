/*
 * IllegalStateException whose message can be built with String.format, optionally with a cause; a
 * malformed format throws IllegalFormatException during construction.
 */
package unnamed;

public class FormattedStateException extends IllegalStateException {

    public FormattedStateException(String s) {
        super(s);
    }

    public FormattedStateException(String format, Object... args) {
        super(String.format(format, args));
    }

    public FormattedStateException(Throwable cause, String format, Object... args) {
        super(String.format(format, args),cause);
    }
}
