/*
 * Supplies a factory: the owner's default factory when the owner has one and it is non-null,
 * otherwise the fragment's own.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;

public final class DefaultFactorySupplier extends Lambda implements Producer {
    public final Lazy ownerLazy;
    public final Fragment fragment;

    public DefaultFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        // The fragment's factory is reached only when the owner gave no factory.
        return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
