/*
 * Suspension frame for RangeSource.fetchMonth: its fields keep the method's local values across a
 * suspension, and invokeSuspend stores the resumed result, sets the sign bit of resultState and
 * calls fetchMonth again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class StateMachineContinuation extends ContinuationImpl {
    public int state;
    public final RangeSource owner;
    public long length;
    public long offset;
    public Object result;
    public int resultState;
    public Integer key;
    public LinkedHashMap values;

    public StateMachineContinuation(RangeSource rangeSource, Continuation<? super StateMachineContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = rangeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetchMonth(0, this);
    }
}
