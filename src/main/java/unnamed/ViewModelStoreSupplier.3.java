/*
 * Reads the owner from the Lazy, computing it on first use, and returns that owner's
 * ViewModelStore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy holder;

    public ViewModelStoreSupplier(Lazy holder) {
        this.holder = holder;
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) holder.getValue()).getViewModelStore();
    }
}
