/*
 * Adapts a Guava ListenableFuture to the plain Future interface. Every query, wait and cancel is
 * forwarded to whatever getDelegate returns, and that future is looked up again on each call, so a
 * subclass only has to supply it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FutureDelegate<V> extends FutureBase implements Future<V> {
    public abstract ListenableFuture<? extends V> getDelegate();

    @Override
    public Object getResult() {
        return this.getDelegate();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.getDelegate().cancel(mayInterruptIfRunning);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.getDelegate().get();
    }

    @Override
    public final boolean isCancelled() {
        return this.getDelegate().isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.getDelegate().isDone();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.getDelegate().get(timeout, unit);
    }
}
