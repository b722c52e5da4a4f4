/*
 * Holds the state of one suspended call into ContinuationOwner.suspendBody: a label field and the
 * last resumed value. When resumed, it stores the value, sets a flag bit and calls suspendBody
 * again with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContinuationBase2 {
    public int labelState;
    public Object input;
    public final ContinuationOwner owner;

    public ContinuationWrapper3(ContinuationOwner continuationOwner, SubscriberSink<? super ContinuationWrapper3> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // ORs in the sign bit and leaves the lower 31 bits unchanged; suspendBody receives this
        // object with that bit set.
        this.labelState |= Integer.MIN_VALUE;
        return ContinuationOwner.suspendBody(this.owner, this);
    }
}
