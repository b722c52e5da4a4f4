/*
 * On dispatch, posts a FailureNotifier for the given task to the executor, unless the task is
 * cancelled or done or no listener was supplied.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher2 implements ResultListener {
    public final ErrorCallback listener;
    public final Executor executor;
    public final Object lock = new Object();

    public ExecutorDispatcher2(Executor executor, ErrorCallback onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void dispatch(Task2 completed) {
        // Only a task that is neither cancelled nor done gets past this check.
        if (completed.isCancelled() || completed.isDone()) {
            return;
        }
        synchronized (this.lock) {
            // listener is final, so a null passed at construction means dispatch never posts
            // anything.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new FailureNotifier(this, completed));
    }
}
