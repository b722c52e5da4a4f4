/*
 * Resumes a suspended load. invokeSuspend stores the result it was resumed with, marks the label
 * and calls the owner's load again, passing itself. That lets load read the label and the saved
 * flag and state fields kept on this object.
 */
package unnamed;

public final class SuspendedResultHolder extends ContinuationBase2 {
    public Object result;
    public int label;
    public boolean savedFlag;
    public SuspendState savedState;
    public final SuspendingLoader owner;

    public SuspendedResultHolder(SuspendingLoader owner, SubscriberSink<? super SuspendedResultHolder> completion) {
        super((SubscriberSink) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
