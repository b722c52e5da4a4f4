/*
 * Holds the resume state of a suspended getRecentSearches call on owner. On resume it stores the
 * result, flags label and calls that method again with itself as the frame.
 */
package app.coroutine.cont;

import app.core.MultiTypeHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiTypeHandler owner;

    public SuspendContinuation(MultiTypeHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so the stored state number survives
        // next to the resume flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRecentSearches(this);
    }
}
