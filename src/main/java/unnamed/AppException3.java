/*
 * Checked exception with the four usual constructors, each passing its message and/or cause
 * straight to Exception.
 */
package unnamed;

public final class AppException3 extends Exception {
   public AppException3(String message, Throwable cause) {
      super(message, cause);
   }

   public AppException3(String message) {
      super(message);
   }

   public AppException3() {
   }

   public AppException3(Throwable throwable) {
      super(throwable);
   }
}
