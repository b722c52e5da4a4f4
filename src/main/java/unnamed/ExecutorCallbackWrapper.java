/*
 * Each outcome is wrapped in a TaskRunner2, carrying the response with 0 or the throwable with 1,
 * and handed to the call's callbackExecutor, so the wrapped callback never runs on the reporting
 * thread directly.
 */
package unnamed;

/** Hands call results to the wrapped callback on the call's callback executor. */
public class ExecutorCallbackWrapper implements ResultCallback7 {
    public final ExecutorCallAdapterFactory.ExecutorCall executor;

    public final ResultCallback7 callback;

    public ExecutorCallbackWrapper(ExecutorCallAdapterFactory.ExecutorCall executor, ResultCallback7 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(HttpCall httpCall, Response response) {
        executor.callbackExecutor.execute(new TaskRunner2(
            this,
            callback,
            response,
            0));
    }

    @Override
    public final void onFailure(HttpCall call, Throwable t) {
        executor.callbackExecutor.execute(new TaskRunner2(
            this,
            callback,
            t,
            1));
    }
}
