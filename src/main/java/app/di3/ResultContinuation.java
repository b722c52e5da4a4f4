/*
 * Continuation for SoundRepository.storeCustomSound: invokeSuspend stores the delivered value in
 * result, sets the sign bit of label, and calls storeCustomSound again with null and this object;
 * config, session and value are fields that can carry a CustomSoundEntity, a tz.c_2 and an object
 * across suspensions.
 */
package app.di3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import entity.CustomSoundEntity;

public final class ResultContinuation extends ContinuationImpl {
    public final SoundRepository owner;
    public CustomSoundEntity config;
    public tz.c_2 session;
    public Object result;
    public Object value;
    public int label;

    public ResultContinuation(SoundRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeCustomSound(null, this);
    }
}
