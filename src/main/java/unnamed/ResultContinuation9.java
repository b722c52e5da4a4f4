/*
 * Continuation that stores a resumed result and re-enters RecentLogChecker.checkRecentLogs with
 * itself.
 */
package unnamed;

public final class ResultContinuation9 extends ContinuationBase2 {

   public final /* synthetic */ RecentLogChecker this$0;

   public Object result;
   public int label;

   public ResultContinuation9(RecentLogChecker logChecker, SubscriberSink<? super ResultContinuation9> subscriberSink) {
      super((SubscriberSink) subscriberSink);
      this.this$0 = logChecker;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits, before checkRecentLogs reads it.
      this.label = this.label | Integer.MIN_VALUE;
      return this.this$0.checkRecentLogs(this);
   }
}
