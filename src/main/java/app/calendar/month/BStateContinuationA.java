/*
 * Resumption frame for ExecuteCachedRequest.execute. It keeps only the value delivered on resume
 * and the state label, and calls execute again with itself and a null first argument.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class BStateContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ExecuteCachedRequest this$0;

    public BStateContinuationA(ExecuteCachedRequest executeCachedRequest, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = executeCachedRequest;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Under the Kotlin suspend convention, the sign bit marks the label as a resume; the step
        // number in the lower bits is left untouched.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
