/*
 * Suspended-call state for PendingRecordRepository.findByKey. On resumption it stores the incoming
 * result, sets the top bit of label while keeping the lower bits, and calls findByKey again with a
 * null key and itself.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationBase2 {
   public int label;
   public final PendingRecordRepository coroutineOwner;
   public Object result;

   public ResumeContinuation6(PendingRecordRepository repository, SubscriberSink<? super ResumeContinuation6> sink) {
      super((SubscriberSink) sink);
      coroutineOwner = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return coroutineOwner.findByKey(null, this);
   }
}
