/*
 * Runnable that calls scrollToTarget on the scheduler's host each time it runs; the host is read
 * at run time.
 */
package unnamed;

public final class OuterDispatchRunnable implements Runnable {

    public final ScrollHost.Scheduler target;
    public OuterDispatchRunnable(ScrollHost.Scheduler target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.host.scrollToTarget();
    }
}
