/*
 * Reads the owner from the shared lazy value on each b and returns that owner's A(). The cast
 * fails for any owner that is not an ViewModelStoreOwner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends zr4 implements de3 {
    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy lazyValue) {
        super(0);
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
