/*
 * Resumption frame for SyncContactsUseCase.execute. It keeps the current EventContactEntity, an
 * iterator and the owner across a suspension, together with the delivered result and the label,
 * and re-enters execute with itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class XStateIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.entity.EventContactEntity contact;
    public java.util.Iterator iterator;
    public app.calendar.month.SyncContactsUseCase owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.SyncContactsUseCase this$0;

    public XStateIteratorContinuation(app.calendar.month.SyncContactsUseCase syncContactsUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = syncContactsUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE adds the resume flag and leaves the step bits alone.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
