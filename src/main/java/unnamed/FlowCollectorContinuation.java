/*
 * Saves the resume value, flags the label, then calls fetchEventsForRange again, passing itself so
 * that the call continues from the state held in its fields.
 */
package unnamed;

/**
 * Continuation that resumes {@link EventRepository2#fetchEventsForRange} after suspension.
 */
public final class FlowCollectorContinuation extends ContinuationBase2 {
    /**
     * firstFlow, secondFlow, elapsedMillis and timeoutMillis carry values across a suspension of
     * fetchEventsForRange.
     */
    public Epoch firstFlow;
    public Epoch secondFlow;
    public Object result;
    public int label;
    public long elapsedMillis;
    public long timeoutMillis;
    public final EventRepository2 owner;

    public FlowCollectorContinuation(EventRepository2 owner, SubscriberSink<? super FlowCollectorContinuation> completion) {
        super((SubscriberSink) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        label |= 0x80000000;
        return owner.fetchEventsForRange(0L, 0L, null, null, this);
    }
}
