/*
 * Calls the wrapped producer on every b() and casts its result to ViewModelStoreOwner, so a result of another type
 * throws ClassCastException.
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
        return (ViewModelStoreOwner) ownerProducer.b();
    }
}
