/*
 * Holds one shared instance; the private constructor blocks creating others.
 */
package unnamed;

public final class DefaultInstance2 {
   public static final DefaultInstance2 INSTANCE = new DefaultInstance2();

   private DefaultInstance2() {
   }
}
