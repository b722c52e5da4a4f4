/*
 * Continuation that resumes a suspended fetchSearchItems call on a DefaultSearchRepository. It
 * stores the resume value and calls the method again with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase2 {

    public final DefaultSearchRepository owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking label's sign bit tells fetchSearchItems to continue from its saved state rather
        // than restart.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSearchItems(this);
    }

    public SuspendCallContinuation(DefaultSearchRepository owner, SubscriberSink<? super SuspendCallContinuation> continuation) {
        super((SubscriberSink) continuation);
        this.owner = owner;
    }
}
