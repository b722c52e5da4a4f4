/*
 * Continuation object for SuspendingFilter. On resume it stores the result, marks labelBits, and
 * calls the owner's invokeSuspending again with itself.
 */
package unnamed;

public final class SuspendResult extends ContinuationBase2 {
    public Object result;

    public int labelBits;

    public final SuspendingFilter coroutineOwner;

    public SuspendResult(SuspendingFilter owner, SubscriberSink<? super SuspendResult> completion) {
        super((SubscriberSink) completion);
        this.coroutineOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param1Object) {
        this.result = param1Object;
        // Sets only the top bit; the lower label bits are kept as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.coroutineOwner.invokeSuspending(this);
    }
}
