/*
 * Saves the resume state of a suspended owner.collect call: invokeSuspend records the result, sets
 * the sign bit of suspendFlags, then re-enters owner.collect with this object and a null
 * collector.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase2 {
    public FlowCollector callerContext;
    public StateHolder2 stateHolder;
    public int resumeIndex;
    public Object result;
    public int suspendFlags;
    public final FinallyFlow owner;

    public SuspendStateMachine(FinallyFlow owner, SubscriberSink continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
