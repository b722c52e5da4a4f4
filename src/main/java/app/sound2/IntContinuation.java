/*
 * Continuation for SoundFileResolver.getCount: on resumption it records the delivered value, sets
 * label's sign bit to mark a re-entry, and calls getCount again with 0 and this object; stepper,
 * count and index are fields that can carry state between suspension points.
 */
package app.sound2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntContinuation extends ContinuationImpl {
    public final SoundFileResolver owner;
    public SoundFileResolver stepper;
    public int count;
    public int index;
    public Object result;
    public int label;

    public IntContinuation(SoundFileResolver owner, Continuation continuation) {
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
