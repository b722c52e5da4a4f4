/*
 * Continuation frame for the owner's emit. On resume it stores the result, sets the top bit of
 * suspendFlags, and calls owner.emit again with a null value and itself. savedState, savedIndex
 * and savedValue are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationBase2 {
    public Object result;
    public int suspendFlags;
    public FlowCollector savedState;
    public int savedIndex;
    public Object savedValue;
    public final FlowTransformCollector owner;

    /**
     * Keeps the collector so that invokeSuspend can call its emit again.
     */
    public SuspendingCall(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FlowTransformCollector collector = this.owner;
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
