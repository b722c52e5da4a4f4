/*
 * Continuation for MultiTypeHolder.fetchSearchActions: invokeSuspend stores the delivered value in
 * result, sets the sign bit of label to mark a re-entry, and calls fetchSearchActions again with
 * this object, so the suspended call continues from its saved label.
 */
package suspend.job;

import app.multi.MultiTypeHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobSuspendContinuation extends ContinuationImpl {
    public final MultiTypeHolder owner;
    public Object result;
    public int label;

    public JobSuspendContinuation(MultiTypeHolder multiTypeHolder, Continuation continuation) {
        super(continuation);
        this.owner = multiTypeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSearchActions(this);
    }
}
