/*
 * A producer that takes the store owner from the lazy when invoked, not at construction, and
 * returns that owner's ViewModelStore.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Producer {
    public final Lazy storeOwner;

    public ViewModelStoreSupplier(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
    }
}
