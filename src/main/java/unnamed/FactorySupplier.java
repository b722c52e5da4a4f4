package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/**
 * Chooses the view model factory. It uses the owner's default factory when the lazily resolved
 * owner is a DefaultFactoryProvider and returns one; otherwise it uses the fragment's own default
 * factory.
 */
public final class FactorySupplier extends Lambda implements Producer
{
    public final Fragment  fragment;
    public final Lazy lazy;

    public FactorySupplier(final Fragment fragment, final Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        final ModelStoreOwner storeOwner = (ModelStoreOwner)this.lazy.getValue();
        DefaultFactoryProvider factoryProvider;
        if (storeOwner instanceof DefaultFactoryProvider) {
            factoryProvider = (DefaultFactoryProvider)storeOwner;
        }
        else {
            factoryProvider = null;
        }
        if (factoryProvider != null) {
            final ModelFactory defaultViewModelProviderFactory = factoryProvider.getDefaultViewModelProviderFactory();
            // A null factory from the owner is not returned; it falls through to the fragment's
            // factory instead.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // In DebugFragment the lazy owner resolves to this same fragment, so both paths consult
        // the same object.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
