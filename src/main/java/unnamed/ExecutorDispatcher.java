/*
 * Receives each result and hands it to the executor, wrapped together with this dispatcher in a
 * PipelineRunnable, so onResult returns at once and the work runs on the executor's threads; the
 * callback and result holders are kept here for that runnable to use.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements ResultListener {

    public final Executor executor;
    public final ValueLoader callbackHolder;
    public final CompletableTask resultHolder;

    public ExecutorDispatcher(Executor executor, ValueLoader callbackHolder, CompletableTask resultHolder) {
        this.executor = executor;
        this.callbackHolder = callbackHolder;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(CompletionResult result) {
        PipelineRunnable runnable = new PipelineRunnable(this, result);
        executor.execute(runnable);
    }
}
