/*
 * b() takes the Lazy value, casts it to ViewModelStoreOwner and returns its A() result.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class StoreProvider extends zr4 implements de3 {
    public final Lazy lazy;

    public StoreProvider(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
