/*
 * Returns the owner's u() when the lazy owner is an nr3 and that call gives a non-null factory. In
 * every other case it falls back to u() of the fragment passed to the constructor. PlayerFragment
 * shares one lazy owner between this supplier and the store and extras suppliers.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactorySupplier extends zr4 implements de3 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;

    public DefaultFactorySupplier(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazyValue;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        nr3 factoryOwner;
        if (owner instanceof nr3) {
            factoryOwner = (nr3) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            o5a defaultViewModelProviderFactory = factoryOwner.u();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.$this_viewModels.u();
    }
}
