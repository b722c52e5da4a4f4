/*
 * A producer that calls another producer and casts the result to ViewModelStoreOwner. A non-null
 * result of any other type fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Producer {
    public final Producer producer;

    public StoreOwnerProvider(final Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.producer.invoke();
    }
}
