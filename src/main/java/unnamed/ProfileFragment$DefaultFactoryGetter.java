/*
 * Picks the factory that builds the view model: the owner's default factory when the owner offers
 * a non-null one, and otherwise the fragment's own default factory. Because the owner here is the
 * fragment itself, both paths reach the fragment's getDefaultViewModelProviderFactory.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ProfileFragment$DefaultFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ProfileFragment$DefaultFactoryGetter(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelFactory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
