/*
 * Resume point for ExpiredSessionCleaner.deleteExpiredSessions. invokeSuspend keeps the delivered
 * result, sets the sign bit of label to signal a resume, and calls the method again, passing
 * itself.
 */
package app.calendar.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OccasionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExpiredSessionCleaner this$0;

    public OccasionContinuation(ExpiredSessionCleaner expiredSessionCleaner, Continuation continuation) {
        super(continuation);
        this$0 = expiredSessionCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.deleteExpiredSessions(this);
    }
}
