/*
 * Disposable wrapper around a Runnable whose atomic value holds the task's Future or one of two
 * markers, FINISHED and INTERRUPTED, which act as final states.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CancellableTask2 extends AtomicReference implements Disposable {
    public static final FutureTask FINISHED;
    public static final FutureTask INTERRUPTED;
    public Thread runner;
    public final Runnable task;

    static {
        Runnable runnable = Functions.EMPTY_RUNNABLE;
        FINISHED = new FutureTask(runnable, null);
        INTERRUPTED = new FutureTask(runnable, null);
    }

    public CancellableTask2(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        // Swaps in INTERRUPTED unless the task is finished or already disposed. When no future was
        // set yet, the swap is enough, and setFuture cancels the future later. The thread is
        // interrupted only when called from a thread other than runner.
        Future future = (Future) get();
        if (future == FINISHED || future == INTERRUPTED || !compareAndSet(future, INTERRUPTED) || future == null) {
            return;
        }
        future.cancel(this.runner != Thread.currentThread());
    }

    public final void setFuture(Future future) {
        Future future2;

        // Retries the compare-and-set after a concurrent change; a finished task ignores the
        // future, and a disposed one cancels it at once.
        do {
            future2 = (Future) get();
            if (future2 == FINISHED) {
                return;
            }
            if (future2 == INTERRUPTED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }
}
