/*
 * Resumption frame for MarkUpdatedUseCase.invokeUpdate. It holds an EventContact and the owner
 * across a suspension, with the delivered result and the label; on resume it calls invokeUpdate
 * with a null argument and itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class JStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.calendar.event.EventContact contact;
    public app.calendar.month.MarkUpdatedUseCase owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.MarkUpdatedUseCase this$0;

    public JStateContinuation(app.calendar.month.MarkUpdatedUseCase markUpdatedUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = markUpdatedUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit marks the label as resuming without changing its step bits.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.invokeUpdate(null, this);
    }
}
