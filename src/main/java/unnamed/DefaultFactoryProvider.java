/*
 * Supplier of the view-model factory: the owner's getDefaultViewModelProviderFactory() when the owner is a HasDefaultViewModelProviderFactory and that call
 * returns non-null, otherwise getDefaultViewModelProviderFactory() of the fragment itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy ownerDelegate;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        // An owner that is not a HasDefaultViewModelProviderFactory, and one whose getDefaultViewModelProviderFactory() returns null, both fall through to the
        // fragment.
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
