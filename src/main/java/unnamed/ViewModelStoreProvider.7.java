/*
 * Reading the lazy value resolves the owner if needed, casts it to ViewModelStoreOwner and returns its A().
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final Lazy lazyValue;

    public ViewModelStoreProvider(Lazy valueHolder) {
        super(0);
        lazyValue = valueHolder;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) lazyValue.getValue()).getViewModelStore();
    }
}
