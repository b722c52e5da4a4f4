/*
 * Continuation for SessionStatusFlow.verifyAndNotify: on resume it stores the result and calls
 * verifyAndNotify again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase2 {
    public Object result;

    public final SessionStatusFlow flow;
    public int state;
    public FlowState completion;

    public SuspendContinuation(SessionStatusFlow sessionStatusFlow, Resumable<? super SuspendContinuation> continuation) {
        super((Resumable) continuation);
        this.flow = sessionStatusFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // An OR with Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of state keep
        // their value.
        this.state |= Integer.MIN_VALUE;
        return this.flow.verifyAndNotify(this);
    }
}
