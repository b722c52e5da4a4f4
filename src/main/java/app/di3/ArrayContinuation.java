/*
 * Continuation for SoundRepository.fetchSoundArray: each resumption saves the delivered value in
 * result, sets the sign bit of label, and re-enters fetchSoundArray with this object, so the
 * suspended call continues from its saved label, with items available to hold a SoundModel array
 * across the suspension.
 */
package app.di3;

import app.settings.model.SoundModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayContinuation extends ContinuationImpl {
    public final SoundRepository owner;
    public Object result;
    public SoundModel[] items;
    public int label;

    public ArrayContinuation(SoundRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSoundArray(null, false, this);
    }
}
