/*
 * Builds a chained future from a load request: wraps a RenameToBackupFunction in a dispatched
 * scope, passes it with the request's future and executor to pf3.e, and returns that through
 * pf3.d.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FetchFutureCallable implements ChainableTask {
    public final LoadRequest source;

    public FetchFutureCallable(LoadRequest loadRequest) {
        this.source = loadRequest;
    }

    @Override
    public final ListenableFuture call() {
        WrappedFunction loadRequest = ContextFactoryKt.newDispatchedScope(new RenameToBackupFunction(source));
        TaskExecutor functionController = source.executor;
        return pf3.d(
                pf3.e(source.future, loadRequest, functionController));
    }
}
