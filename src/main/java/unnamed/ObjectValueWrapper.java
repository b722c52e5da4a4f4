/*
 * Lets a BaseSubscriber over Object values stop with the stored exception when a value is a Kotlin
 * Result failure.
 */
package unnamed;

/*
Checks each value with ResultKt.throwOnFailure and returns it unchanged.
 */
public final class ObjectValueWrapper extends BaseSubscriber {

    public ObjectValueWrapper(SubscriberSink<Object> sink) {
        super(sink);
    }

    @Override
    public final Object checkValue(Object value) {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
