/*
 * Supplier that reads the owner from valueHolder on each call and returns the result of its A
 * method. The owner is fetched from the holder rather than stored here.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final Lazy valueHolder;

    public ViewModelStoreProvider(Lazy valueHolder) {
        super(0);
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        Object ownerValue = this.valueHolder.getValue();
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerValue;
        return owner.getViewModelStore();
    }
}
