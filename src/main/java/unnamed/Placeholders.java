/*
 * Holds a constant zero and an empty marker type implementing InstanceHolder.
 */
package unnamed;

public final class Placeholders {
   public static final int ZERO;

   static {
      ZERO = 0;
      new Placeholders();
   }

   private Placeholders() {
   }

   public static final class Sentinel implements InstanceHolder {
   }
}
