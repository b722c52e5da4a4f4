/*
 * Continuation frame holding the state label, the resumed result and two spill slots for a
 * suspending call on a ScopedTask. Resuming stores the result and re-enters
 * CommonUtils.replaceStoredEntry with this frame.
 */
package unnamed;

@SuppressWarnings("rawtypes")
public final class ScopedContinuation2 extends ContinuationBase2 {
    public int label;
    public Object result;
    public final ScopedTask scope;
    public ScopedTask first;
    public TaskStep second;

    public ScopedContinuation2(ScopedTask scope2, SubscriberSink<? super ScopedContinuation2> continuation) {
        super((SubscriberSink) continuation);
        this.scope = scope2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit of label flags the frame as being resumed; the re-entered function
        // can clear the bit to recover the state number.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.replaceStoredEntry(this.scope, null, this);
    }
}
