/*
 * Turns a stored Callable into a task that returns a ListenableFuture, so it can be chained with
 * other tasks.
 */
package unnamed;

import android.os.UserManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** Runs the wrapped callable on the inline executor and returns its future. */
public final class CallableTaskWrapper implements ChainableTask {
    public final Callable callable;

    public CallableTaskWrapper(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final ListenableFuture call() {
        UserManager userManager = UserManagerHolder.userManager;
        InlineExecutor executor = InlineExecutor.INSTANCE;
        // A new future is built on every call, so calling call() twice runs the callable twice.
        RunnableFutureTask future = new RunnableFutureTask(this.callable);
        executor.execute(future);
        return future;
    }
}
