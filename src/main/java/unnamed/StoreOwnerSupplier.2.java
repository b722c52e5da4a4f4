/*
 * Wraps another supplier and casts its result to ViewModelStoreOwner2, failing with
 * ClassCastException when the result is anything else.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner2) supplier.invoke();
    }
}
