/*
 * Holds the state of a suspending call on CoroutineOwner. invokeSuspend records the resumed value
 * and passes this same object back into execute.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final CoroutineOwner owner;
    public String key;
    public Mapper function;

    public OwnerContinuation(CoroutineOwner coroutineOwner, SubscriberSink<? super OwnerContinuation> continuation) {
        super((SubscriberSink) continuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit changes label in place and keeps its lower bits. This happens
        // before the object is handed back to execute with null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
