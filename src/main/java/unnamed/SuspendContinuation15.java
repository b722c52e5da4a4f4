/*
 * Continuation object that carries the step label and the latest result for
 * CollectingFlowAdapter.runSuspend.
 */
package unnamed;

public final class SuspendContinuation15 extends ContinuationBase2 {

    public int label;
    public Object result;
    public final CollectingFlowAdapter owner;

    public SuspendContinuation15(CollectingFlowAdapter this$0, SubscriberSink<? super SuspendContinuation15> nc) {
        super((SubscriberSink) nc);
        this.owner = this$0;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its low bits, then re-enters runSuspend with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return owner.runSuspend(this);
    }
}
