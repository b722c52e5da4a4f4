/*
 * Suspension frame for WorkSpecMapper.map: invokeSuspend stores the resumed result, sets the sign
 * bit of label and calls map again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WorkSpecMapper owner;

    public MapContinuation(WorkSpecMapper workSpecMapper, Continuation continuation) {
        super(continuation);
        this.owner = workSpecMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.map(null, this);
    }
}
