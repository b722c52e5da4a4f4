/*
 * Resume point for MultiHandler.shouldShowNotification. invokeSuspend stores the result and sets
 * the sign bit of label. It then calls shouldShowNotification again with a null first argument and
 * this object, so that method resumes from its saved label instead of starting over.
 */
package app.paging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiHandler owner;

    public ContinuationWrapper(MultiHandler manager, Continuation continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldShowNotification(null, this);
    }
}
