/*
 * Resume point for SessionSearchDataSource.syncSessions. Its fields J$0, L$0 and Z$0 keep a long,
 * a data source and a boolean across suspension. invokeSuspend stores the result, sets the sign
 * bit of label and re-enters syncSessions with itself.
 */
package app.calendar.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedJobContinuation extends ContinuationImpl {
    public long J$0;
    public SessionSearchDataSource L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SessionSearchDataSource this$0;

    public TimedJobContinuation(SessionSearchDataSource sessionSearchDataSource, Continuation continuation) {
        super(continuation);
        this$0 = sessionSearchDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.syncSessions(0L, false, this);
    }
}
