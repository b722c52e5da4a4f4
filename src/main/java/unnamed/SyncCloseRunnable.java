/*
 * When run, calls onCancel on the owner's current listener while holding owner.lock. A null
 * listener means nothing happens.
 */
package unnamed;

public final class SyncCloseRunnable implements Runnable {
   public final ExecutorResultListener owner;

   public SyncCloseRunnable(ExecutorResultListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ExecutorResultListener owner = this.owner;
      synchronized (owner.lock) {
         CancelListener2 notifier = owner.listener;
         if (notifier != null) {
            notifier.onCancel();
         }
      }
   }
}
