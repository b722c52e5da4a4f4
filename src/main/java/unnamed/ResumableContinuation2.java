/*
 * Continuation for SuspendOwner.handleSuspend: on resumption it stores the result, sets the top
 * bit of label, and calls handleSuspend again with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase2 {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumableContinuation2(SuspendOwner suspendOwner, SubscriberSink<? super ResumableContinuation2> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.owner = suspendOwner;
    }

    @Override
    public final Object continueSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleSuspend(null, this);
    }
}
