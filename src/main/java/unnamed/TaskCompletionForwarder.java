/*
 * Forwards a finished Task2 to a ResultConsumer as a failure, a cancellation or a result.
 */
package unnamed;

public final class TaskCompletionForwarder implements CompletionListener {
    public final ResultConsumer completionSource;

    public TaskCompletionForwarder(ResultConsumer resultConsumer) {
        this.completionSource = resultConsumer;
    }

    @Override
    public final void onComplete(Task2 task2) {
        Exception exception = task2.getException();
        ResultConsumer resultConsumer = this.completionSource;
        // The exception is tested first, so a task that is cancelled and also reports an exception
        // resumes with TaskResult.Failure rather than cancel.
        if (exception == null) {
            if (task2.isCanceled()) {
                resultConsumer.cancel(null);
                return;
            }
            int marker = TaskResult.MARKER;
            resultConsumer.resumeWith(task2.getResult());
            return;
        }
        int marker = TaskResult.MARKER;
        resultConsumer.resumeWith(new TaskResult.Failure(exception));
    }
}
