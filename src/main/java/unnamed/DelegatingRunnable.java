/*
 * When run, calls update on the request's host, which is read at run time rather than at
 * construction.
 */
package unnamed;

public class DelegatingRunnable implements Runnable {
   public final ScrollHost.SheetRequest owner;

   public DelegatingRunnable(ScrollHost.SheetRequest owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.host.update();
   }
}
