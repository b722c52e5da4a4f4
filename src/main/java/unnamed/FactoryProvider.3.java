/*
 * Picks the view model factory. It uses the owner's default factory when the lazily resolved owner
 * offers a non-null one, and falls back to the fragment's own u() otherwise. The owner comes from
 * the shared Kotlin Lazy, so it is created on first need and reused afterwards.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }
        if (factoryOwner != null) {
            ViewModelFactory factory = factoryOwner.u();
            if (factory != null) {
                return factory;
            }
        }
        return fragment.u();
    }
}
