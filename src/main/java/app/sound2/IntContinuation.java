package app.sound2;

import qy.f_2;

import sy.c_2;

/**
 * Keeps count, index, stepper and label across getCount suspensions. On resume, invokeSuspend
 * re-enters getCount with this object.
 */
public final class IntContinuation extends c_2 {
    public final SoundFileResolver owner;
    public SoundFileResolver stepper;
    public int count;
    public int index;
    public Object result;
    public int label;

    public IntContinuation(SoundFileResolver owner, f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCount(0, this);
    }
}
