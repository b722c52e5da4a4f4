/*
 * Holds the resume state for a suspended call of markItemUploaded: each resume saves the incoming
 * value and calls the method again with this object, so the method can continue where it left off.
 */
package unnamed;

import java.util.List;

public final class SuspendRestartContinuation extends ContinuationBase2 {

   public final MediaImportViewModel repository;
   public int state;
   public Object input;
   public List results;

   public SuspendRestartContinuation(MediaImportViewModel viewModel, SubscriberSink<? super SuspendRestartContinuation> continuation) {
      super(continuation);
      repository = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      input = obj;
      // Sets the top bit of state before re-entering markItemUploaded, so the call sees a flagged
      // state on this object rather than a fresh one.
      state |= Integer.MIN_VALUE;
      return MediaImportViewModel.markItemUploaded(repository, null, this);
   }
}
