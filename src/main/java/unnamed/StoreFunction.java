/*
 * Zero-argument producer that takes the owner from the lazy holder and returns the result of
 * calling A() on it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreFunction extends Lambda implements Producer {
    public final ValueHolder6 lazyOwner;

    public StoreFunction(ValueHolder6 lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.lazyOwner.getValue()).A();
    }
}
