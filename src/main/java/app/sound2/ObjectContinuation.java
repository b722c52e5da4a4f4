package app.sound2;

import qy.f_2;

import sy.c_2;

/**
 * Keeps the index and label between suspensions of fetchSoundFile. Resuming re-enters that method
 * with this object.
 */
public final class ObjectContinuation extends c_2 {
    public final SoundFileResolver owner;
    public int index;
    public Object result;
    public int label;

    public ObjectContinuation(SoundFileResolver owner, f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSoundFile(0, 0, 0, this);
    }
}
