/*
 * Checked exception carrying a user-facing message and an underlying cause.
 */
package unnamed;

public final class CodedException extends Exception {

  public CodedException(int code, String userMessage, Throwable e) {
    super(userMessage, e);
  }

}
