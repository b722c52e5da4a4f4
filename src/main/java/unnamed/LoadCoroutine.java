/*
 * Suspension frame for TimeoutWaiter.awaitTimeout. On resume it stores the result, sets the sign
 * bit of resultState and calls awaitTimeout again with 0 and itself as continuation.
 */
package unnamed;

public final class LoadCoroutine extends ContinuationBase2 {
    public final TimeoutWaiter owner;
    public Object result;
    public int resultState;

    public LoadCoroutine(TimeoutWaiter owner, SubscriberSink<? super LoadCoroutine> completion) {
        super((SubscriberSink) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.awaitTimeout(0L, this);
    }
}
