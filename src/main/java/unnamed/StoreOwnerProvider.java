/*
 * Producer that calls the wrapped producer and casts the result to StoreOwner, which throws a cast
 * error if the result is not one.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Producer {
    public final Producer $ownerProducer;

    public StoreOwnerProvider(Producer producer) {
        super(0);
        this.$ownerProducer = producer;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) this.$ownerProducer.invoke();
    }
}
