package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

/**
 * Reads the shared lazy owner on every call and returns its view model store; the first call
 * forces the lazy value.
 */
public final class ViewModelStoreSupplier extends Lambda implements Producer
{
    public final Lazy lazy;

    public ViewModelStoreSupplier(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ModelStoreOwner)this.lazy.getValue()).getViewModelStore();
    }
}
