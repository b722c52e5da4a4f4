/*
 * Async step whose input is ignored. On apply, it reads the current step from source.holder, casts
 * it to LoadRequest, and returns the future from its execute with the stored next function and
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ChainedTransformFunction implements AsyncFunction {
    public final ChainedTransform source;
    public final AsyncFunction next;
    public final Executor executor;

    public ChainedTransformFunction(ChainedTransform chainedTransform, AsyncFunction asyncFunction, Executor executor) {
        this.source = chainedTransform;
        this.next = asyncFunction;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input is only cast to Void and is never used.
        Void unused = (Void) obj;
        // step is read on each apply, not at construction, so a step set later is the one used.
        // Anything other than a LoadRequest fails the cast.
        ChainedStep chainedStep = this.source.holder.step;
        AsyncFunction asyncFunction = this.next;
        Executor executor = this.executor;
        return ((LoadRequest) chainedStep).execute(asyncFunction, executor);
    }
}
