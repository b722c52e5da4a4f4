/*
 * A checked exception carrying a message and, optionally, the Exception that caused it.
 */
package unnamed;

public class ProcessingException extends Exception{
    public ProcessingException(String error){
        super(error);
    }
    public ProcessingException(String message, Exception cause) {
        super(message, cause);
    }

}
