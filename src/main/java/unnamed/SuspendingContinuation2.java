/*
 * Continuation for SessionVerifier.updateSession: on resumption it stores the result, sets the top
 * bit of label, and calls updateSession again with two null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase2 {
    public Object result;
    public int label;
    public String savedValue;
    public final SessionVerifier verifier;

    public SuspendingContinuation2(SessionVerifier sessionVerifier, SubscriberSink<? super SuspendingContinuation2> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.verifier = sessionVerifier;
    }

    @Override
    public final Object continueSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.verifier.updateSession(null, null, this);
    }
}
