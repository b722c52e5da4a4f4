/*
 * Chooses the view model factory. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null; otherwise it uses the fragment's own
 * default factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends Lambda implements Producer {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public DefaultFactoryProvider(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // In AdhanReportFragment the owner is the fragment itself, so both branches end at the
        // same fragment's factory.
        return (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : factory;
    }
}
