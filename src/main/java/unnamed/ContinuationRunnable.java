/*
 * Runs a continuation on a completed result and connects the continuation's outcome to a
 * completion relay. Failures while dispatching are reported to the relay at once. A returned task
 * instead has the relay registered for its success, cancellation and failure callbacks.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
    public final CompletionResult request;
    public final ExecutorCallbackRelay completer;

    public ContinuationRunnable(ExecutorCallbackRelay tcs, CompletionResult request) {
        this.request = request;
        Objects.requireNonNull(tcs);
        this.completer = tcs;
    }

    @Override
    public final void run() {
        ExecutorCallbackRelay ctcs = this.completer;
        CompletableTask continuationTask;
        try {
            continuationTask = ctcs.dispatcher.dispatch(this.request.getValue());
        } catch (ExecutionException2 runtimeException) {
            // When the wrapper's cause is an Exception, that cause is reported instead of the
            // wrapper itself.
            if (runtimeException.getCause() instanceof Exception) {
                ctcs.setException((Exception) runtimeException.getCause());
            } else {
                ctcs.setException(runtimeException);
            }
            return;
        } catch (CancellationException cancellationException) {
            ctcs.cancel();
            return;
        } catch (Exception exception) {
            ctcs.setException(exception);
            return;
        }
        // A null continuation task could never complete the relay, so it is turned into a
        // NullPointerException.
        if (continuationTask == null) {
            ctcs.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        TaskExecutor executor = Handlers.secondSink;
        continuationTask.addListener(executor, ctcs);
        continuationTask.addCancelListener(executor, ctcs);
        continuationTask.addFailureListener(executor, ctcs);
    }
}
