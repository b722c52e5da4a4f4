/*
 * A producer that resolves the shared lazy store owner and returns the result of calling A() on
 * it. Every call reads the lazy again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Producer {
    public final ValueHolder6 storeOwner;

    public StoreProvider(final ValueHolder6 storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.storeOwner.getValue()).A();
    }
}
