/*
 * Continuation state for a suspending call on the outer scope. invokeSuspend stores the resumed
 * result, sets the sign bit of label and re-enters runSuspend$BaseContext with this continuation.
 */
package unnamed;

public final class ResultContinuation6 extends ContinuationBase2 {
    public int I$0;
    public Object result;
    public final CoroutineScope3 this$0;
    public int label;

    public ResultContinuation6(CoroutineScope3 coroutineScope3, SubscriberSink<? super ResultContinuation6> subscriberSink) {
        super(subscriberSink);
        this.this$0 = coroutineScope3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, while the lower bits keep
        // the state number.
        this.label |= Integer.MIN_VALUE;
        return CoroutineScope3.runSuspend$BaseContext(this.this$0, this);
    }
}
