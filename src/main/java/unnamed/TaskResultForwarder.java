/*
 * Copies a finished Task2's outcome into a CompletionSource as a cancellation, a result or an
 * exception.
 */
package unnamed;

public final class TaskResultForwarder implements CompletionListener {
    public final CompletionSource completion;

    public TaskResultForwarder(CompletionSource completionSource) {
        this.completion = completionSource;
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(Task2 task) {
        // Cancellation is checked before success, and a failed task with no exception goes to
        // ErrorHandler2.handleUnexpected instead of to the source.
        if (task.isCancelled()) {
            this.completion.cancel(false);
        } else if (task.isSuccessful()) {
            this.completion.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                this.completion.setException(exception);
            } else {
                ErrorHandler2.handleUnexpected();
            }
        }
    }
}
