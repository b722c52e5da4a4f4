package app.flow.continuations;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

public final class ProcessorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AparatPlayerLoader owner;

    public ProcessorContinuation(AparatPlayerLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resume result and re-enters the owner with this continuation. The owner's return
     * value, including the suspended marker, is passed back to the caller.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label flags a resumption, so the owner continues from this object's
        // state.
        label |= 0x80000000;
        return owner.fetchAparatInfo(this);
    }
}
