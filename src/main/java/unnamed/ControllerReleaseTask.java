/*
 * Runnable that calls release on the controller inside the holder passed at construction, each
 * time it runs.
 */
package unnamed;

public class ControllerReleaseTask implements Runnable {
   public final ControllerHost.ControllerHolder barProgressController;

   public ControllerReleaseTask(ControllerHost.ControllerHolder holder) {
      this.barProgressController = holder;
   }

   public final void run() {
      this.barProgressController.controller.release();
   }
}
