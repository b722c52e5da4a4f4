/*
 * Producer of the view-model factory: it prefers the factory of the lazily resolved owner and
 * falls back to the fragment's own u().
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ViewModelFactorySupplier extends Lambda implements Producer {

    public final Fragment fragment;

    public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy valueHolder6) {
        super(0);
        this.fragment = fragment;
        this.owner = valueHolder6;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // The fallback is taken when the owner does not implement
        // HasDefaultViewModelProviderFactory or its u() returns null; in AddEventFragment the
        // owner is the fragment itself, so both paths call u() on that fragment.
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.u()) != null) {
            return factory;
        }
        return this.fragment.u();
    }
}
