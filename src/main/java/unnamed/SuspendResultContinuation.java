/*
 * Continuation that stores a suspended call's result and re-enters the host's resume with itself,
 * so the host can read result and label.
 */
package unnamed;

/**
 * Continuation that keeps the result of a suspended call and resumes {@link OuterContinuationHost#resume}.
 */
public final class SuspendResultContinuation extends ContinuationBase2 {
    public Object result;
    public int label;

    public final OuterContinuationHost host;

    public SuspendResultContinuation(OuterContinuationHost host, SubscriberSink completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.host.resume(null, this);
    }
}
