/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the resolved store owner's
 * default factory when the owner offers one, and otherwise the fragment's own default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProducer extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public FactoryProducer(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fragment's factory is used both when the owner lacks default-factory support and
        // when its default factory is null. The assignment inside the condition keeps the owner's
        // factory when it is non-null.
        if (hasDefaultViewModelProviderFactory == null || (defaultFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultFactory;
    }
}
