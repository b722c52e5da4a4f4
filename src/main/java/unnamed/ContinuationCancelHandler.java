/*
 * Handles cancellation of a job that is tied to an AtomicState continuation. While the state is
 * still in progress, its callback gets the first chance to handle the exception. If it is not
 * handled, the exception is recorded, and the state finishes once it is no longer in progress.
 */
package unnamed;

public final class ContinuationCancelHandler extends BaseSubscriber {

   public final AtomicState continuation;

   public ContinuationCancelHandler(AtomicState continuation) {
       this.continuation = continuation;
   }

   @Override
   public final boolean isCancellable() {
       return true;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      JobHandle job = this.getJob();
      AtomicState state = this.continuation;
      Throwable finalException = state.getFinalException(job);
      boolean handled;
      if (!state.isInProgress()) {
         handled = false;
      } else {
         SubscriberSink callback = state.callback;
         handled = ((CompletionCallback) callback).handle(finalException);
      }

      if (!handled) {
         state.setException(finalException);
         if (!state.isInProgress()) {
            state.finish();
         }
      }
   }
}
