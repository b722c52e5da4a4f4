/*
 * Producer that picks the view model factory. It uses the owner's default factory when the owner
 * is a FactoryOwner and returns a non-null factory; otherwise it falls back to whatever the
 * fragment's u() returns.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        FactoryOwner factoryOwner;
        // Owners that are not a FactoryOwner go straight to the fragment fallback.
        if (owner instanceof FactoryOwner) {
            factoryOwner = (FactoryOwner) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ModelFactory defaultViewModelProviderFactory = factoryOwner.getDefaultFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return fragment.u();
    }
}
