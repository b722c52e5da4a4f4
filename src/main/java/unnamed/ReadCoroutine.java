/*
 * Suspension frame for ValueEmitter2.emit. On resume it records the result, sets the sign bit of
 * resultState and re-enters emit with a null first argument and itself as continuation.
 */
package unnamed;

public final class ReadCoroutine extends ContinuationBase2 {
    public final ValueEmitter2 owner;
    public Object result;
    public int resultState;

    public ReadCoroutine(ValueEmitter2 owner, SubscriberSink<? super ReadCoroutine> completion) {
        super((SubscriberSink) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
