/*
 * Resolves the shared lazy owner and returns its A() result on every call to b().
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends zr4 implements de3 {

    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object b() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
