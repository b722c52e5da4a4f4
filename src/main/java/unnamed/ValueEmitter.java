package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A Flow that emits one stored value; it returns the suspension marker if emit suspends and
 * VoidResult.INSTANCE otherwise.
 */
public final class ValueEmitter implements Flow3 {
    public final Object value;

    public ValueEmitter(Object value) {
        this.value = value;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, SubscriberSink subscriberSink) {
        Object emit = flowCollector.emit(this.value, subscriberSink);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return VoidResult.INSTANCE;
    }
}
