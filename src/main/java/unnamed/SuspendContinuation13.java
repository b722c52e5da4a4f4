/*
 * Resumption state for a suspended FlowCollectWrapper.collect call: invokeSuspend records the
 * result, sets the sign bit of label and calls collect again with this continuation.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationBase2 {
    public final FlowCollectWrapper suspendFunction;
    public int label;
    public Object result;

    public SuspendContinuation13(FlowCollectWrapper function2, SubscriderSink$LifecycleContainer continuation) {
        super(continuation);
        this.suspendFunction = function2;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.collect(null, this);
    }
}
