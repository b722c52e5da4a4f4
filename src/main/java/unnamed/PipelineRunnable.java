/*
 * Runs one CompletionResult through pipeline.callbackHolder.process and reports the outcome to
 * pipeline.resultHolder exactly once. It calls notifyCancelled if the request is already
 * cancelled, notifyError if processing throws, and otherwise notifyResult with the returned value.
 */
package unnamed;

import java.util.Objects;

public final class PipelineRunnable implements Runnable {
    public final CompletionResult request;
    public final ExecutorDispatcher pipeline;

    public PipelineRunnable(ExecutorDispatcher pipeline, CompletionResult request) {
        this.request = request;
        // Only pipeline is null-checked; a null request would throw NullPointerException at
        // isCancelled in run.
        this.pipeline = Objects.requireNonNull(pipeline);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (request.isCancelled()) {
            pipeline.resultHolder.notifyCancelled();
            return;
        }
        Object result;
        try {
            result = pipeline.callbackHolder.process(request);
        } catch (ExecutionException2 exception) {
            // Report the wrapped exception when there is one.
            if (exception.getCause() instanceof Exception) {
                Exception cause = (Exception) exception.getCause();
                pipeline.resultHolder.notifyError(cause);
                return;
            }
            // When there is no cause, or the cause is not an Exception, the wrapper itself is
            // reported.
            pipeline.resultHolder.notifyError(exception);
            return;
        } catch (Exception exception) {
            pipeline.resultHolder.notifyError(exception);
            return;
        }
        pipeline.resultHolder.notifyResult(result);
    }
}
