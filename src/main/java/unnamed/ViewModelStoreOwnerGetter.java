/*
 * Resolves the shared lazy owner and returns its ViewModelStore, which is where ViewModelLazy
 * looks up and keeps the view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerGetter extends Lambda implements Producer {
    public final Lazy lazyOwner;

    public ViewModelStoreOwnerGetter(Lazy lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        return owner.getViewModelStore();
    }
}
