/*
 * Calls the wrapped producer on each b and casts the result to ViewModelStoreOwner. Any other result fails with
 * ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends zr4 implements de3 {
    public final de3 $ownerProducer;

    public StoreOwnerSupplier(de3 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) this.$ownerProducer.b();
    }
}
