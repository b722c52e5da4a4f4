/*
 * Producer that resolves the owner through the lazy value each time invoke runs and returns that
 * owner's ViewModelStore, the store where the view model is kept.
 */
package unnamed;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazyValue) {
        super(0);
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
