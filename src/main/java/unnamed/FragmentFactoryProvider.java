/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. It reads the owner from
 * the shared lazy and uses that owner's default factory when it has one. Otherwise it falls back
 * to the fragment's default factory. Reading the lazy here means the owner is resolved when the
 * view model is first requested, not when this object is built.
 */
package unnamed;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy storeOwnerLazy;

    public FragmentFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.storeOwnerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.storeOwnerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // The fragment fallback applies both when the owner lacks the interface and when it
        // returns a null factory (checked below).
        if (factoryOwner == null) {
            return this.fragment.getDefaultViewModelProviderFactory();
        }
        ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
        if (factory != null) {
            return factory;
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
