/*
 * A producer of a view-model factory. It returns the store owner's default factory when the owner
 * offers one and that factory is non-null, and otherwise falls back to the fragment's u() result.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy storeOwner;

    public FactoryProvider(final Fragment fragment, final Lazy storeOwner) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // The fallback to the fragment covers both an owner that lacks default-factory support and
        // one that returns a null factory.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            final ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory.u();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.u();
    }
}
