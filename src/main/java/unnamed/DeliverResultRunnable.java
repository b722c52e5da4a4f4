/*
 * Runnable that hands a stored completion result to the holder's current listener. If no listener
 * is set when it runs, the result is dropped.
 */
package unnamed;

import java.util.Objects;

public final class DeliverResultRunnable implements Runnable {
    public final CompletionResult result;
    public final ResultHolder resultHolder;

    public DeliverResultRunnable(ResultHolder resultHolder, CompletionResult completionResult) {
        this.result = completionResult;
        // A null holder is rejected here, when the runnable is built, rather than later when it
        // runs.
        Objects.requireNonNull(resultHolder);
        this.resultHolder = resultHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultHolder resultHolder = this.resultHolder;
        // The listener is read and called while holding resultHolder.lock. Any code that takes the
        // same lock cannot run during the callback.
        synchronized (resultHolder.lock) {
            CompletionListener completionListener = resultHolder.listener;
            if (completionListener != null) {
                completionListener.onComplete(this.result);
            }
        }
    }
}
