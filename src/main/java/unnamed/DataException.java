/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package unnamed;

public class DataException extends Exception
{
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Exception cause) {
        super(message, cause);
    }
}
