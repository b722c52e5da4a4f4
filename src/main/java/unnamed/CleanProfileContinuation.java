/*
 * Suspend-state holder for ProfileCleaner.clean, with collector and flow kept across suspension
 * points. On resume, invokeSuspend saves the result, sets the sign bit of label, and re-enters
 * clean with a null argument and this continuation.
 */
package unnamed;

public final class CleanProfileContinuation extends ContinuationBase2 {
    public PaymentResult collector;
    public Object flow;
    public int label;
    public Object result;

    public final ProfileCleaner owner;

    public CleanProfileContinuation(ProfileCleaner profileCleaner, SubscriberSink<? super CleanProfileContinuation> subscriberSink) {
        super(subscriberSink);
        this.owner = profileCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clean(null, this);
    }
}
