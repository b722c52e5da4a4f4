/*
 * Producer that runs the wrapped producer and casts its result to ViewModelStoreOwner, failing
 * with ClassCastException for any other type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Producer {

    public final Producer ownerProducer;

    public StoreOwnerSupplier(Producer producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
