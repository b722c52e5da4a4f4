/*
 * Producer that reads the lazily resolved owner and returns its view-model store; the first call
 * resolves the owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Producer {
    public final Lazy ownerLazy;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
