/*
 * Chooses the o5a factory: the owner's u() result when the owner is an nr3 and that result is
 * non-null, otherwise the fragment's own u(). In SmartBannerTestFragment the owner and the
 * fragment are the same object.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends zr4 implements de3 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        nr3 hasDefaultViewModelProviderFactory = owner instanceof nr3 ? (nr3) owner : null;

        o5a factory = hasDefaultViewModelProviderFactory != null
                ? hasDefaultViewModelProviderFactory.u() : null;

        return factory == null
                ? fragment.u() : factory;
    }
}
