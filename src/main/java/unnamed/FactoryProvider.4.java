/*
 * Chooses the ViewModelProvider.Factory for the lazy view model. It returns the owner's default
 * factory when the owner offers a non-null one, and otherwise the fragment's own default factory.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        Object candidate = null;
        // An owner that is not a HasDefaultViewModelProviderFactory leaves candidate null; casting
        // null on the next line gives null instead of failing.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            candidate = storeOwner;
        }
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) candidate;

        ViewModelProvider.Factory factory;

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        // Reached when the owner offers no factory or returns null. When the owner is this same
        // fragment, both paths give the fragment's factory.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }
}
