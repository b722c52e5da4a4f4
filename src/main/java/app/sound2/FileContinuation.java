/*
 * Continuation for SoundFileResolver.savedFile: invokeSuspend saves the delivered value, sets the
 * sign bit of label, and re-enters savedFile with zeros and this object, so the call resumes from
 * its label; file and path are fields that can hold a File and a String across the suspension.
 */
package app.sound2;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public final SoundFileResolver owner;
    public File file;
    public String path;
    public Object result;
    public int label;

    public FileContinuation(SoundFileResolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.savedFile(0, 0, 0, this);
    }
}
