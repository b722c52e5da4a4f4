/*
 * Carries the suspended state of SampleFlow's sample. On resume it stores the result, sets the
 * high bit of label, and calls sample again with itself as the continuation.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public long sampleTime;
    public boolean isFirstCall;
    public final SampleFlow this$0;

    public SuspendStateContinuation(SampleFlow owner, SubscriberSink<? super SuspendStateContinuation> completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= 0x80000000;
        return this.this$0.sample(null, 0L, false, this);
    }
}
