/*
 * Resumption frame for ObserveEventContactsUseCase.observeContacts holding only the delivered
 * result and the label. On resume it calls observeContacts with this frame.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class PStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.ObserveEventContactsUseCase this$0;

    public PStateContinuation(app.calendar.month.ObserveEventContactsUseCase observeEventContactsUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = observeEventContactsUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE flags the resume and preserves the step bits.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.observeContacts(this);
    }
}
