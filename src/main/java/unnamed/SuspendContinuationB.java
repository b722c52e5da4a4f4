/*
 * Continuation for ConfigIntFlow.collectStep: on resume it stores the value and calls collectStep
 * again with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuationB extends ContinuationBase2 {
    public Object result;

    public final ConfigIntFlow flow;
    public int label;

    public SuspendContinuationB(ConfigIntFlow configIntFlow, Resumable continuation) {
        super(continuation);
        this.flow = configIntFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping all of its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collectStep(null, this);
    }
}
