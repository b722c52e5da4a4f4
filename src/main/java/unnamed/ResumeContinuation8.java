/*
 * Continuation state for PendingRecordRepository.hasPendingItems. u stores the result, sets the
 * sign bit of label while keeping its lower bits, and calls hasPendingItems again with this
 * object.
 */
package unnamed;

public final class ResumeContinuation8 extends ContinuationBase2 {
    public Object result;
    public int label;

    public final PendingRecordRepository owner;

    public ResumeContinuation8(PendingRecordRepository repository, SubscriberSink<? super ResumeContinuation8> continuation) {
        super((SubscriberSink) continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasPendingItems(this);
    }
}
