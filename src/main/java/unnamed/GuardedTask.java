/*
 * Runs a stored EventLoadTask at most once. The first runOrCancel sets started and running under
 * this object's lock and runs the task outside it, while later calls return at once. The finally
 * block then clears running and calls notifyAll so waiting threads can see the run has finished.
 */
package unnamed;

public final class GuardedTask {
    public EventLoadTask task;
    public boolean started;
    public boolean running;

    public final void runOrCancel() {
        final EventLoadTask t;
        synchronized (GuardedTask.this) {
            if (started) {
                return;
            }
            started = true;
            running = true;
            t = task;
        }

        try {
            if (t != null) {
                final Runnable action = (Runnable) t.action;
                final Cancelable runnable = (Cancelable) t.cancelable;
                final Runnable runnable2 = (Runnable) t.cancelAction;
                // Without an action, the task's cancelable is cancelled first and then its
                // cancelAction runs.
                if (action == null) {
                    runnable.cancel();
                    runnable2.run();
                } else {
                    action.run();
                }
            }
        } finally {
            synchronized (GuardedTask.this) {
                running = false;
                GuardedTask.this.notifyAll();
            }
        }
    }
}
