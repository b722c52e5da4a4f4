/*
 * Continuation for a suspending call on a CoroutineOwner: on resumption it stores the result, sets
 * the sign bit of stateFlags, and calls execute again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationBase2 {
    public Object result;
    public int stateFlags;
    public int savedInt;
    public final CoroutineOwner owner;

    public SuspendResumeState(CoroutineOwner coroutineOwner, SubscriberSink<? super SuspendResumeState> continuation) {
        super((SubscriberSink) continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
