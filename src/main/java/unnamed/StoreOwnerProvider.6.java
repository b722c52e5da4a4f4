/*
 * Wraps another producer and casts its result to ViewModelStoreOwner. A result of the wrong type
 * fails here with a ClassCastException when the lazy resolves.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Producer {
    public final Producer producer;

    public StoreOwnerProvider(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
