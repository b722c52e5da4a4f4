/*
 * Picks the view-model factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns non-null, otherwise the fragment's own default
 * factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public DefaultFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner value2 = (ViewModelStoreOwner) owner.getValue();
        if (value2 instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value2;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelFactory value = factoryOwner.getDefaultViewModelProviderFactory();
            if (value != null) {
                return value;
            }
        }
        // Reached when the owner lacks a default factory or returns null from it.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
