/*
 * On completion, removes the entry for its key from the cache's pending-task map while holding
 * that map's lock. It then cancels the scheduled future without interrupting it if it is already
 * running.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledCancelTask
        implements CompletionListener {
    public final ConstantsHolder3 cache;
    public final String key;
    public final ScheduledFuture future;

    public ScheduledCancelTask(ConstantsHolder3 cache, String key, ScheduledFuture future) {
        this.cache = cache;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onComplete(CompletionResult result) {
        ConstantsHolder3 cache = this.cache;
        String key = this.key;
        Future future = this.future;
        PendingTaskMap pendingTasks = cache.pendingTasks;
        synchronized (pendingTasks) {
            pendingTasks.remove(key);
        }
        // The cancel happens outside the lock, after the entry is gone.
        future.cancel(false);
    }
}
