/*
 * Runnable whose run does nothing; the AppViews argument is not kept.
 */
package unnamed;

public final class NoOpRunnable4 implements Runnable {
   public NoOpRunnable4(AppViews appViews) {
   }

   @Override
   public final void run() {
   }
}
