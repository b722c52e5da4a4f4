/*
 * Producer that returns the ViewModelStore of the owner held by the shared Lazy; the first call
 * resolves the Lazy if no other producer already has.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class StoreProvider extends zr4 implements Producer {
    public final Lazy valueHolder;

    public StoreProvider(Lazy valueHolder) {
        super(0);
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) valueHolder.getValue()).getViewModelStore();
    }


}
