/*
 * Producer that supplies the view-model factory. It returns the lazily resolved owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory and that factory is
 * non-null; otherwise it returns the fragment's own default factory.
 */
package unnamed;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy storeOwner;

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy storeOwner) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelFactory factory;
        // The same Lazy is shared with the store and extras producers, so all three see one owner,
        // created by whichever asks first.
        ViewModelStoreOwner ownerProducer = (ViewModelStoreOwner) this.storeOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerProducer instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerProducer : null;
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        ViewModelFactory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
