/*
 * Wraps another supplier and casts its result to ViewModelStoreOwner, failing with
 * ClassCastException when the result is anything else.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
