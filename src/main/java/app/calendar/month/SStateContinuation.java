/*
 * Resumption frame for FilterUnsyncedUseCase.execute. It stores the owner use case, the delivered
 * result and the label, and calls execute again with this frame when resumed.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class SStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.month.FilterUnsyncedUseCase owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.FilterUnsyncedUseCase this$0;

    public SStateContinuation(app.calendar.month.FilterUnsyncedUseCase filterUnsyncedUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = filterUnsyncedUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit flags the resume and leaves the label's step index unchanged.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
