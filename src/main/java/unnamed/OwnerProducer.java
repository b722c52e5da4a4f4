/*
 * Calls the wrapped producer and casts the result to s5a; any other result throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class OwnerProducer extends Lambda implements Producer {
    public final Producer producer;

    public OwnerProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (s5a) producer.invoke();
    }
}
