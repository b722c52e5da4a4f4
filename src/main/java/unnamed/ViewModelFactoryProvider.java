/*
 * Producer that picks the view model factory. It uses the owner's default factory when the owner
 * is a FactoryOwner and returns a non-null factory; otherwise it falls back to whatever the
 * fragment's u() returns.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProvider extends Lambda implements Producer {
    public final Fragment fragment;
    public final LazyValue ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, LazyValue lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        StoreOwner owner = (StoreOwner) ownerLazy.getValue();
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
