/*
 * A producer that resolves the shared lazy store owner and returns the result of calling A() on
 * it. Every call reads the lazy again.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Producer {
    public final Lazy storeOwner;

    public StoreProvider(final Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.storeOwner.getValue()).getViewModelStore();
    }
}
