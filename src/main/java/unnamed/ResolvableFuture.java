/*
 * Gives a ListenableFuture whose completion state lives in an inner BaseResolvableFuture. The
 * future holds only a weak reference to its Completer. Listener registration, get, isDone and
 * setException pass straight to the inner future. Cancel also detaches the completer and signals
 * its cancellationFuture. Because the reference is weak, the future does not keep the completer
 * alive, and pendingToString reports when it has been collected.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResolvableFuture implements ListenableFuture {
    public final WeakReference completerRef;

    /**
     * pendingToString shows the completer's tag while it is alive. Once the completer has been
     * garbage collected, it shows a notice that the future will fail.
     */
    public final BaseResolvableFuture future = new BaseResolvableFuture() {
        @Override
        public final String pendingToString() {
            Completer completer = (Completer) ResolvableFuture.this.completerRef.get();
            if (completer == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            return "tag=[" + completer.tag + "]";
        }
    };

    public ResolvableFuture(Completer completer) {
        this.completerRef = new WeakReference(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The completer is read before cancelling, so its cleanup can still run after the inner
        // future changes state.
        Completer completer = (Completer) this.completerRef.get();
        boolean cancel = this.future.cancel(z);
        // Cleanup runs only when the cancel took effect and the completer is still reachable. It
        // clears the tag and the future link, then sets cancellationFuture to null as its value.
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is detected from the type of the inner future's stored value rather than
        // through a delegated call.
        return (this.future.value instanceof BaseResolvableFuture.Cancellation);
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    public final boolean setException(Throwable th) {
        return this.future.setException(th);
    }

    public final String toString() {
        return this.future.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
