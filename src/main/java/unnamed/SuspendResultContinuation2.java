/*
 * Continuation for a SuspendResultSource suspend call: invokeSuspend stores the resumed value, sets the high
 * bit of label, and re-enters SuspendResultSource.resume with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public Object value;
    public int label;
    public final SuspendResultSource this$0;

    public SuspendResultContinuation2(SuspendResultSource source, Continuation<? super SuspendResultContinuation2> continuation) {
        super((Continuation) continuation);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendResultSource.resume(this.this$0, null, this);
    }
}
