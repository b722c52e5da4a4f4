/*
 * Continuation state for SyncJob.uploadPending. On resume it stores the result, sets the top bit
 * of resultState, and calls uploadPending again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationBase2 {
    public Object result;
    public int resultState;
    public final SyncJob owner;

    public ContinuationWrapper2(SyncJob owner, SubscriberSink<? super ContinuationWrapper2> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.uploadPending(this);
    }
}
