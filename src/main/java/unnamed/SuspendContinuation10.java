/*
 * Resumes SearchViewModel2.loadOfflineResults: invokeSuspend stores the resumed result, sets the
 * top bit of signBits, and calls loadOfflineResults again with this object and the view model
 * captured at construction.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationBase2 {
   public Object result;
   public int signBits;
   public final SearchViewModel2 this$0;

   public SuspendContinuation10(SearchViewModel2 viewModel, SubscriberSink<? super SuspendContinuation10> completion) {
      super((SubscriberSink) completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.signBits |= 0x80000000;
      return SearchViewModel2.loadOfflineResults(this.this$0, this);
   }
}
