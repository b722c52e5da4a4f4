/*
 * Supplier of the view-model factory: the owner's u() when the owner is an nr3 and that call
 * returns non-null, otherwise u() of the fragment itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends zr4 implements de3 {
    public final Fragment fragment;
    public final Lazy ownerDelegate;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        o5a defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        nr3 factoryOwner = null;
        if (owner instanceof nr3) {
            factoryOwner = (nr3) owner;
        }
        // An owner that is not an nr3, and one whose u() returns null, both fall through to the
        // fragment.
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.u()) != null) {
            return defaultViewModelProviderFactory;
        }
        return this.fragment.u();
    }
}
