/*
 * Resumption state for SoundRepository.retrieveAllSounds: invokeSuspend keeps the delivered value,
 * flags label with its sign bit, and calls retrieveAllSounds again with false and this object as
 * the continuation; holder is a repository-typed slot kept between steps.
 */
package app.di3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public final SoundRepository owner;
    public SoundRepository holder;
    public Object result;
    public int label;

    public FlagContinuation(SoundRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.retrieveAllSounds(false, this);
    }
}
