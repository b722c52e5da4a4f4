/*
 * Checked exception that passes the given message, null included, to Exception.
 */
package unnamed;

import java.util.Locale;

public final class ValidationException extends Exception {
   public ValidationException(String message) {
      super(message);
      if (message == null) {
         return;
      }

      message.toLowerCase(Locale.US);
   }
}
