/*
 * Continuation state for a suspended observeUpdates call on its source. On resume it stores the
 * result, sets the top bit of label and calls observeUpdates again with itself, so that the call
 * continues from its saved point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation15 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CalbeRelSync source;

    public ResumeContinuation15(CalbeRelSync calbeRelSync, Continuation<? super ResumeContinuation15> continuation) {
        super((Continuation) continuation);
        this.source = calbeRelSync;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.source.observeUpdates(null, this);
    }
}
