/*
 * Passes the outcomes of an asynchronous operation into a CompletableTask. A value, an error or a
 * cancellation goes straight to the completer. A completion result is wrapped together with this
 * relay in a TaskRunnable and handed to the executor, so that work runs on the executor rather
 * than on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackRelay implements ValueCallback, ErrorCallback, CancelListener, ResultListener {
    public final Executor executor;
    public final TaskMapper dispatcher;
    public final CompletableTask completer;

    public ExecutorCallbackRelay(Executor executor, TaskMapper taskMapper, CompletableTask completer) {
        this.executor = executor;
        this.dispatcher = taskMapper;
        this.completer = completer;
    }

    @Override
    public final void onCancel() {
        this.completer.cancel();
    }

    @Override
    public final void onValue(Object value) {
        this.completer.setResult(value);
    }

    @Override
    public final void onComplete(CompletionResult task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onError(Exception exc) {
        this.completer.setException(exc);
    }
}
