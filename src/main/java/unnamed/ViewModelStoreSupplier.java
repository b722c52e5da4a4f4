/*
 * Supplier that calls ownerProducer on every b() and casts the result to ViewModelStoreOwner, failing with
 * ClassCastException if it is anything else.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends zr4 implements de3 {
    public final de3 ownerProducer;

    public ViewModelStoreSupplier(de3 producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override
    public final Object b() {
        return (ViewModelStoreOwner) this.ownerProducer.b();
    }
}
