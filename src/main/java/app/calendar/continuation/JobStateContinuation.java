/*
 * Resume point for SessionSearchDataSource.refreshSessions. invokeSuspend records the result, sets
 * the sign bit of label so the method knows it is resuming, and re-enters it with this
 * continuation.
 */
package app.calendar.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionSearchDataSource this$0;

    public JobStateContinuation(SessionSearchDataSource sessionSearchDataSource, Continuation continuation) {
        super(continuation);
        this$0 = sessionSearchDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.refreshSessions(null, this);
    }
}
