/*
 * Producer that returns its inner producer's result cast to s5a.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Producer {
    public final Producer producer;

    public StoreOwnerProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // A result that is not an s5a throws ClassCastException here.
        return (s5a) this.producer.invoke();
    }
}
