/*
 * Returns the ViewModelStore of the owner held in the lazy, so the view model is kept in that
 * owner's store. The owner is resolved on the first invoke.
 */
package unnamed;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy lazyValue;

    public StoreProvider(Lazy ownerLazy) {
        super(0);
        this.lazyValue = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazyValue.getValue()).getViewModelStore();
    }
}
