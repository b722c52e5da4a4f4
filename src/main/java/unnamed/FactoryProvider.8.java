/*
 * Supplies the ViewModelProvider.Factory used for the fragment's main view-model lazy. It prefers
 * the default factory of the owner held in the shared lazy. When the owner does not implement
 * HasDefaultViewModelProviderFactory, or returns null, it uses the fragment's own default factory.
 */
package unnamed;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // The owner is not a factory holder, so the fragment's default factory is used.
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
