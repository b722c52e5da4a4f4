/*
 * Producer for the view-model factory: the owner's non-null default factory when the owner is a
 * DefaultFactoryOwner, and otherwise whatever the fragment's u() returns.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends Lambda implements Producer {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        DefaultFactoryOwner defaultFactoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
        if (defaultFactoryOwner != null) {
            ViewModelFactory factory = defaultFactoryOwner.getDefaultFactory();
            if (factory != null) {
                return factory;
            }
        }

        // Reached when the owner is not a DefaultFactoryOwner or its default factory is null.
        return this.$this_viewModels.u();
    }
}
