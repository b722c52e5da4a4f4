/*
 * Zero-argument producer that takes the owner from the lazy holder and returns the result of
 * calling A() on it.
 */
package unnamed;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class StoreFunction extends Lambda implements Producer {
    public final Lazy lazyOwner;

    public StoreFunction(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
    }
}
