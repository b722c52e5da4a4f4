/*
 * Producer that takes the owner from the lazy holder, creating it on first use, and returns that
 * owner's store.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class StoreSupplier extends Lambda implements Producer {

    public final Lazy owner;

    public StoreSupplier(Lazy valueHolder6) {
        super(0);
        this.owner = valueHolder6;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
