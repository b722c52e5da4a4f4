/*
 * Singleton with no state; only INSTANCE is ever created.
 */
package unnamed;

public final class EmptyHolder2 {

   private EmptyHolder2() {
   }

   public static final EmptyHolder2 INSTANCE = new EmptyHolder2();

}
