/*
 * Resume point for SessionSearchDataSource.processSessionList. Its fields J$0, L$0 and Z$0 carry a
 * long, a data source and a boolean across suspension. invokeSuspend stores the result, sets the
 * sign bit of label and re-enters the method with this object.
 */
package app.calendar.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobTimeoutContinuation extends ContinuationImpl {
    public long J$0;
    public SessionSearchDataSource L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SessionSearchDataSource this$0;

    public JobTimeoutContinuation(SessionSearchDataSource sessionSearchDataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionSearchDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processSessionList(null, 0L, false, this);
    }
}
