/*
 * Continuation state for the suspending ContextDataSource.loadItems: on resume it stores the
 * result, sets the sign bit of label and calls loadItems again with itself, so loading continues
 * from its saved state.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final ContextDataSource source;

    public SuspendingContinuation(ContextDataSource source, SubscriberSink<? super SuspendingContinuation> continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.loadItems(this);
    }
}
