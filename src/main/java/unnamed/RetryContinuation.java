/*
 * Continuation object for the suspending RetryHandler.retry, with fields for the state retry
 * carries across suspension. On resume, invokeSuspend stores the incoming result, sets the sign
 * bit of label and calls retry again with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public java.lang.Object L$0;
    public Throwable L$1;
    public int I$0;
    public int label;
    public java.lang.Object result;
    public final RetryHandler this$0;

    public RetryContinuation(RetryHandler retryHandler, Continuation<? super RetryContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = retryHandler;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return this.this$0.retry(null, null, this);
    }
}
