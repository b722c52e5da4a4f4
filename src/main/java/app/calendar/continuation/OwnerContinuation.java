/*
 * Resume point for SessionFetcher.fetchSessions. invokeSuspend keeps the delivered result, sets
 * the sign bit of label to signal a resume, and calls fetchSessions again with itself.
 */
package app.calendar.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionFetcher this$0;

    public OwnerContinuation(SessionFetcher sessionFetcher, Continuation continuation) {
        super(continuation);
        this$0 = sessionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.fetchSessions(this);
    }
}
