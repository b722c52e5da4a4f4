/*
 * Hands out its value once. The first take() returns it and sets consumed, and every later call
 * returns null.
 */
package unnamed;

public final class OneShotHolder {
   public boolean consumed;
   public final Object value;

   public OneShotHolder(Object value) {
      this.value = value;
   }

   public final Object take() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
