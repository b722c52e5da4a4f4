/*
 * Executor base whose submit methods return ListenableFuture. Both newTaskFor overloads wrap the
 * task in a RunnableFutureTask, and AbstractExecutorService.submit passes that task to execute and
 * returns it. The casts in the submit methods depend on that wrapping. Subclasses supply execute
 * and the lifecycle methods.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class ListeningExecutor extends AbstractExecutorService implements ExecutorService, AutoCloseable {
    public final ListenableFuture submitListenable(PhenotypeLoader task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public void close() {
        // Closing is delegated entirely to ExecutorUtils.close.
        ExecutorUtils.close(this);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable turns the Runnable into a task that yields obj on completion, so both
        // task paths produce the same future type.
        return new RunnableFutureTask(Executors.callable(runnable, obj));
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ListenableFuture) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new RunnableFutureTask(callable);
    }
}
