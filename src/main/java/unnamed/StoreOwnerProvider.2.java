/*
 * Supplier that calls the wrapped producer on every b call and returns the result cast to ViewModelStoreOwner. The
 * cast fails with ClassCastException for any other type.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerProvider extends zr4 implements de3 {
    public final de3 ownerProducer;

    public StoreOwnerProvider(de3 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object b() {
        Object owner = this.ownerProducer.b();
        return (ViewModelStoreOwner) owner;
    }
}
