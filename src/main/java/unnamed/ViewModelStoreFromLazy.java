/*
 * Reads the ViewModelStoreOwner from the lazy, creating it on first use, and returns what A() gives for it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreFromLazy extends zr4 implements de3 {
    public final Lazy lazy;

    public ViewModelStoreFromLazy(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
