/*
 * Supplies the view model factory, taking the lazy owner's u() when that owner has a default
 * factory and the result is non-null, and otherwise the fragment's own u().
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryFunction extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public FactoryFunction(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)lazyOwner.getValue();
        HasDefaultViewModelProviderFactory defaultFactoryOwner;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            defaultFactoryOwner = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
            defaultFactoryOwner = null;
        }

        if (defaultFactoryOwner != null) {
            ViewModelFactory factory = defaultFactoryOwner.u();
            if (factory != null) {
                return factory;
            }
        }

        // Fallback used when the owner has no default factory or its u() returns null.
        return fragment.u();
    }
}
