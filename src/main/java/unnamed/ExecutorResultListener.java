/*
 * Result listener that schedules a SyncCloseRunnable on the given executor when a finished task
 * was canceled; all other results are ignored.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorResultListener implements ResultListener {
    public final Object lock = new Object();
    public final Executor executor;
    public final CancelListener2 listener;

    public ExecutorResultListener(Executor executor, CancelListener2 cancelListener2) {
        this.executor = executor;
        this.listener = cancelListener2;
    }

    @Override // unnamed.ResultListener
    public final void onResult(Task2 task2) {
        if (task2.isCanceled()) {
            // The listener is checked for null under the lock; if none was given, nothing is
            // scheduled.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SyncCloseRunnable(this));
        }
    }
}
