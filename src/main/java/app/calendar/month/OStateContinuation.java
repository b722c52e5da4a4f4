/*
 * Resumption frame for SearchEventContactsUseCase.search. It keeps an untyped owner, the delivered
 * result and the label, and re-enters search with a null query argument and itself.
 */
package app.calendar.month;

import kotlin.jvm.internal.IntCompanionObject;

public final class OStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object owner;
    public java.lang.Object result;
    public int state;
    public final app.calendar.month.SearchEventContactsUseCase this$0;

    public OStateContinuation(app.calendar.month.SearchEventContactsUseCase searchEventContactsUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = searchEventContactsUseCase;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // The sign bit marks this as a resume while the lower bits keep the step index.
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.this$0.search(null, this);
    }
}
