/*
 * Continuation for fetchWhatsNew: when resumed, it keeps the result and calls fetchWhatsNew again
 * with itself, so the saved state goes back into that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public final WhatsNewRepository owner;
    public Object result;
    public int unused;
    public int resumeLabel;

    public RetryContinuation2(WhatsNewRepository owner, Continuation<? super RetryContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of resumeLabel before re-entry and leaves the lower bits
        // unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return owner.fetchWhatsNew(0, this);
    }
}
