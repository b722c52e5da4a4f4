/*
 * Continuation for SuspendingOperation.execute. Each resumption stores the value in result, sets
 * the top bit of label while keeping its lower bits, and calls execute again with this object.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase2 {
    public final SuspendingOperation owner;
    public Object result;
    public int label;

    public ContinuationWrapper(SuspendingOperation operation, SubscriberSink<? super ContinuationWrapper> subscriberSink) {
        super(subscriberSink);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |=  0x80000000;
        return this.owner.execute(this);
    }
}
