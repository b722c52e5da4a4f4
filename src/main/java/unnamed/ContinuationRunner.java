/*
 * Runs a task's continuation on the callback and fails task.taskSource with any thrown exception.
 * On success, the returned result is chained back to the same task by registering the task as its
 * value, cancel and error listener on Handlers.secondSink.
 */
package unnamed;

import java.util.Objects;

public final class ContinuationRunner implements Runnable {

    public final CompletionResult callback;
    public final TaskListenerForwarder task;

    public ContinuationRunner(TaskListenerForwarder task, CompletionResult callback) {
        this.callback = callback;
        this.task = Objects.requireNonNull(task);
    }

    @Override
    public void run() {
        CompletionResult result;
        try {
            result = (CompletionResult) task.continuation.apply(callback);
        } catch (ExecutionException2 e) {
            // An ExecutionException2 is unwrapped, so the task fails with its cause when that
            // cause is an Exception; otherwise the wrapper itself is reported.
            if (e.getCause() instanceof Exception) {
                Exception cause = (Exception) e.getCause();
                task.taskSource.setException(cause);
                return;
            }
            task.taskSource.setException(e);
            return;
        } catch (Exception e) {
            task.taskSource.setException(e);
            return;
        }

        // A null result is reported through task.onError rather than taskSource, since there is no
        // result to attach listeners to.
        if (result == null) {
            task.onError(new NullPointerException("Continuation returned null"));
            return;
        }

        result.addValueListener(Handlers.secondSink, task);
        result.addCancelListener(Handlers.secondSink, task);
        result.addErrorListener(Handlers.secondSink, task);
    }
}
