/*
 * Continuation for SuspendingCall.run. It keeps the resume result, a label and a StateHolder2
 * slot. When it is resumed, it calls run again with itself so that run can continue from its saved
 * state.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationBase {
    public final SuspendingCall this$0;
    public int label;
    public Object result;
    public StateHolder2 stateHolder;

    public SuspendingCallContinuation(SuspendingCall suspendingCall, CoroutineContinuation<? super SuspendingCallContinuation> $completion) {
        super($completion);
        this.this$0 = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label before run is re-entered with this object.
        this.label |= 0x80000000;
        return this.this$0.run(null, (SuspendingCallContinuation) this);
    }
}
