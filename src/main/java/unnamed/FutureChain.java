/*
 * Async step that ignores its Void input. It returns the holder's pending future, wrapped so that
 * cancelling the returned future does not cancel the underlying one.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChain implements AsyncFunction {
    public final FutureHolder holder;

    public FutureChain(FutureHolder holder) {
        this.holder = holder;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void input = (Void) obj;
        return FutureUtils.nonCancellationPropagating((ListenableFuture) this.holder.pendingFuture.get());
    }
}
