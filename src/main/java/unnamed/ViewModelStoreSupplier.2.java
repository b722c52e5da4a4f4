/*
 * Returns A() of the owner held in $owner$delegate, reading the owner again on every b() call.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends zr4 implements de3 {
    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy owner) {
        this.$owner$delegate = owner;
        super(0);
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
