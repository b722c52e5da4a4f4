/*
 * Resumption state for SoundFileResolver.fetchSoundFile: each resume keeps the delivered value,
 * flags label with its sign bit, and re-enters fetchSoundFile with zeros and this object as
 * continuation, with index available to carry an int across the suspension.
 */
package app.sound2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObjectContinuation extends ContinuationImpl {
    public final SoundFileResolver owner;
    public int index;
    public Object result;
    public int label;

    public ObjectContinuation(SoundFileResolver owner, Continuation continuation) {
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
