/*
 * Reads the owner from the Lazy, computing it on first use, and returns that owner's
 * ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy holder;

    public ViewModelStoreSupplier(Lazy holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) holder.getValue()).getViewModelStore();
    }
}
