/*
 * Producer for the view model factory. It prefers the store owner's factory and otherwise falls
 * back to the fragment's.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProducer extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy lazy;

    public DefaultFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = (HasDefaultViewModelProviderFactory) (storeOwner instanceof HasDefaultViewModelProviderFactory ? storeOwner : null);
        ViewModelProvider.Factory factory;
        // Uses the owner's default factory when the owner has one and it is non-null;
        // otherwise it falls back to the fragment's.
        if (defaultsOwner != null && (factory = defaultsOwner.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        } else {
            return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
