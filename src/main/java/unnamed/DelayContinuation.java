/*
 * Continuation that, when resumed, keeps the incoming result and re-enters
 * ReminderEventRepository.fetchStatus with 0L and itself.
 */
package unnamed;

public final class DelayContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final ReminderEventRepository owner;

    public DelayContinuation(
            ReminderEventRepository owner, SubscriberSink<? super DelayContinuation> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits; this state stays on the object
        // between calls.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchStatus(0L, this);
    }
}
