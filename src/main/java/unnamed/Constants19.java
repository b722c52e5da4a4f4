/*
 * Exposes one shared EMPTY instance of an otherwise empty abstract class.
 */
package unnamed;

public abstract class Constants19 {
   public static final Constants19 EMPTY;

   static {
      new Constants19.Companion();
      EMPTY = new Constants19() {
      };
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
