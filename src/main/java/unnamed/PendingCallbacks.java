/*
 * Holds a list of queued tasks together with a Runnable. A null list is rejected with
 * NullPointerException at construction.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PendingCallbacks {
    public final List task;
    public final Runnable interceptorService;

    public PendingCallbacks(final List<TaskQueue.Task> task, final Runnable interceptorService) {
        this.task = Objects.requireNonNull(task);
        this.interceptorService = interceptorService;
    }
}
