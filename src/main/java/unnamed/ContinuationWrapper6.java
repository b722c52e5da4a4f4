/*
 * Resumption state for CoroutineScope3.collectFlow: invokeSuspend stores the resume value, sets
 * the sign bit of stateBits, and re-enters collectFlow with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper6 extends ContinuationImpl {

    public boolean flag;
    public int stateBits;
    public final CoroutineScope3 owner;
    public Object result;
    public StoreState flow;

    public ContinuationWrapper6(CoroutineScope3 owner, Continuation<? super ContinuationWrapper6> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit, 0x80000000, is set; the lower bits of stateBits are kept.
        this.stateBits |= Integer.MIN_VALUE;

        return CoroutineScope3.collectFlow(owner, false, this);
    }
}
