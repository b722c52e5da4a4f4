/*
 * Continuation for SuspendingTask.run. On resumption it stores the outcome, sets the sign bit of
 * label and calls run again with itself, so run continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask parent;

    public ResumeContinuation5(SuspendingTask task, Continuation<? super ResumeContinuation5> continuation) {
        super((Continuation) continuation);
        this.parent = task;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit tells run that it is being re-entered from a resume rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.parent.run(this);
    }
}
