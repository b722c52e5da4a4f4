/*
 * Reads the ViewModelStoreOwner from the lazy, creating it on first use, and returns its ViewModelStore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreFromLazy extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreFromLazy(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
