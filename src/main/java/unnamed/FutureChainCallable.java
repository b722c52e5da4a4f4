/*
 * Builds a three-stage asynchronous chain for one LoadRequest. The input future first goes through
 * a RequestMapper, then through the stored transform on the given executor. Both intermediate
 * futures then feed a ConditionalFutureChain, wrapped by FutureMapper, for the final stage. The
 * class keeps no state beyond its constructor fields, so each call() starts a fresh chain.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureChainCallable implements ChainableTask {
    public final LoadRequest      request;
    public final ListenableFuture inputFuture;
    public final rt               transform;
    public final Executor         executor;

    public FutureChainCallable(
        LoadRequest request,
        ListenableFuture inputFuture,
        rt transform,
        Executor executor
    ) {
        this.request = request;
        this.inputFuture = inputFuture;
        this.transform = transform;
        this.executor = executor;
    }

    @Override
    final public ListenableFuture call() {
        LoadRequest localRequest;
        RequestMapper requestMapper = new RequestMapper(localRequest = this.request);
        c22 directExecutor = c22.INSTANCE;
        // The mapped future must exist before the next two stages, because the transform stage and
        // the ConditionalFutureChain both take it as input.
        g2.a mappedFuture = pf3.e(this.inputFuture, requestMapper, directExecutor);
        g2.a transformedFuture = pf3.e(mappedFuture, this.transform, this.executor);
        return pf3.e(
            transformedFuture,
            FutureMapper.wrap(
                new ConditionalFutureChain(
                    localRequest,
                    mappedFuture,
                    transformedFuture
                )
            ),
            directExecutor
        );
    }
}
