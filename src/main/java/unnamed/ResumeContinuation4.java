/*
 * Continuation that stores the value it is resumed with, flags resultState, and re-enters the
 * owning EmitNullableCollector's emit with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationBase2 {
    public int resultState;
    public Object value;

    public final EmitNullableCollector owner;

    public ResumeContinuation4(EmitNullableCollector emitNullableCollector, SubscriberSink<? super ResumeContinuation4> subscriberSink) {
        super((SubscriberSink) subscriberSink);
        owner = emitNullableCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        value = object;
        resultState |= 0x80000000;
        // A null first argument is passed, so emit takes its input from this continuation's stored
        // state.
        return owner.emit(null, this);
    }
}
