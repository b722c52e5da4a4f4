package app.di3;

import app.settings.model.SoundModel;

import qy.f_2;

import sy.c_2;

/**
 * Keeps the items array and label across fetchSoundArray suspensions. Resuming re-enters that
 * method with this object.
 */
public final class ArrayContinuation extends c_2 {
    public final SoundRepository owner;
    public Object result;
    public SoundModel[] items;
    public int label;

    public ArrayContinuation(SoundRepository owner, f_2 continuation) {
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
