/*
 * Runnable bound to a RunnableHost owner; running it only dereferences that owner.
 */
package unnamed;

public class DeferredRunnable2 implements Runnable {
   public final RunnableHost owner;

   public DeferredRunnable2(RunnableHost owner, long delay) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // only verifies that the owner is set
      this.owner.getClass();
   }
}
