/*
 * Continuation for AppTaskGate.checkConstraint. When resumed, it stores the result and sets the
 * sign bit of label to mark the call as a resumption. It then calls checkConstraint again, passing
 * the same gate and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation14 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppTaskGate gate;

    public ResumeContinuation14(AppTaskGate appTaskGate, Continuation<? super ResumeContinuation14> continuation) {
        super((Continuation) continuation);
        this.gate = appTaskGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppTaskGate.checkConstraint(this.gate, this);
    }
}
