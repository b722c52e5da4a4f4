/*
 * Continuation for a suspending call to source.await. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls await again with itself as the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SuspendingCallContinuation extends ContinuationBase2 {

    public Object result;
    public int label;
    public final SuspendSource source;

    public SuspendingCallContinuation(SuspendSource source, SubscriberSink<? super SuspendingCallContinuation> continuation) {
        super((SubscriberSink) continuation);
        this.source = source;
    }

    @NotNull
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.await(0L, (SubscriberSink) (this), false);
    }
}
