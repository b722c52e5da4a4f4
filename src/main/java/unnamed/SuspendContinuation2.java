/*
 * Continuation used by SuspendDelegate.invoke. Its fields keep values across suspension, and
 * invokeSuspend re-enters the owner with the resumed result.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase2 {
    public Object lastResult;
    public int labelBits;
    public Object resultValue;
    public Object savedFirst;
    public Object savedSecond;
    public final SuspendDelegate owner;
    public CoroutineScope3 scope;
    public Flow2 flow;

    public SuspendContinuation2(SuspendDelegate ownedGeneratorState, SubscriberSink<? super SuspendContinuation2> continuation) {
        super((SubscriberSink) continuation);
        this.owner = ownedGeneratorState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The sign bit of labelBits is set before this continuation is handed back to
        // owner.invoke, marking it as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
