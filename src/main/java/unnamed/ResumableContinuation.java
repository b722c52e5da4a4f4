/*
 * Resume frame for a suspending call: u stores the result, sets the sign bit of label to mark that
 * the call is resuming, and passes itself back to CoroutineScope3.d.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final CoroutineScope3 scope;
    public PendingState state;


    public ResumableContinuation(CoroutineScope3 scope, SubscriberSink<? super ResumableContinuation> continuation) {
        super(continuation);
        this.scope = scope;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineScope3.d(this.scope, this);
    }
}
