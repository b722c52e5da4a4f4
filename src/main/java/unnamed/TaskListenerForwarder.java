/*
 * Forwards the outcome of one task to a CompletableTask: a value, an error or a cancellation is
 * passed straight to taskSource, while dispatch hands the finished task to a ContinuationRunner on
 * the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskListenerForwarder implements ValueCallback, ErrorCallback, CancelListener2, ResultListener {
   public final ValueLoader continuation;
   public final Executor executor;
   public final CompletableTask taskSource;

   public TaskListenerForwarder(Executor executor, ValueLoader continuation, CompletableTask taskSource) {
      this.executor = executor;
      this.continuation = continuation;
      this.taskSource = taskSource;
   }

   @Override
   public final void onCanceled() {
      taskSource.setCanceled();
   }

   @Override
   public final void onValue(Object obj) {
      taskSource.setResult(obj);
   }

   @Override
   public final void dispatch(Task2 task) {
      // The runner wraps this forwarder and the task and runs on the supplied executor, not on the
      // thread that called dispatch.
      ContinuationRunner runnable = new ContinuationRunner(this, task);
      executor.execute(runnable);
   }

   @Override
   public final void onError(Exception exc) {
      taskSource.setException(exc);
   }
}
