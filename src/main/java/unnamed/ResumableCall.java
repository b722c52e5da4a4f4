/*
 * Continuation state for a suspending method of owner. invokeSuspend saves the result, sets the
 * top bit of labelBits to mark a resumed call, and re-enters owner.resume with this object.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase2 {
    public final ResumableOwner owner;
    public Object result;
    public int labelBits;

    public ResumableCall(ResumableOwner owner, SubscriberSink<? super ResumableCall> completion) {
        super((SubscriberSink) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= 0x80000000;
        return this.owner.resume(this);
    }
}
