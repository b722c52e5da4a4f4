/*
 * Passes a task's exception to the owner's error listener. The listener is read and called while
 * holding the owner's lock, and nothing happens when no listener is set.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Objects;

public final class FailureNotifier implements Runnable {
    public final Task2 task;
    public final ExecutorDispatcher2 owner;

    public FailureNotifier(ExecutorDispatcher2 executor, Task2 task2) {
        this.task = task2;
        Objects.requireNonNull(executor);
        this.owner = executor;
    }

    @Override
    public final void run() {
        ExecutorDispatcher2 executor = this.owner;
        synchronized (executor.lock) {
            ErrorCallback onFailureListener = executor.listener;
            if (onFailureListener != null) {
                Exception exception = this.task.getException();
                // The task is expected to have failed; a null exception fails this check before
                // the listener is called.
                Preconditions.checkNotNull(exception);
                onFailureListener.onError(exception);
            }
        }
    }
}
