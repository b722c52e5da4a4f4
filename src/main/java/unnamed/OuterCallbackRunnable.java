/*
 * Runnable that calls trigger() on the this$0 object held by the given PendingCallback; the int
 * argument is ignored.
 */
package unnamed;

public class OuterCallbackRunnable implements Runnable {
    public final PendingCallback outer;

    public OuterCallbackRunnable(PendingCallback pendingCallback, int i) {
        this.outer = pendingCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.outer.this$0.trigger();
    }
}
