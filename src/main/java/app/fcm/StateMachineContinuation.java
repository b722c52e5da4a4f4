/*
 * Continuation that lets the suspending uploadLogs call resume itself, keeping its label, saved
 * value and result between suspensions.
 */
package app.fcm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public final FcmLogUploader uploader;

    public StateMachineContinuation(FcmLogUploader fcmLogUploader, Continuation completion) {
        super(completion);
        this.uploader = fcmLogUploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while leaving the lower bits intact, then re-enters uploadLogs
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.uploadLogs(this);
    }
}
