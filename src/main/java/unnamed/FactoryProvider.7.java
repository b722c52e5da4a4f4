/*
 * Function0 that picks a view model factory. It returns u() of the lazily held owner when that
 * owner implements HasDefaultViewModelProviderFactory and returns non-null, otherwise u() of the
 * fragment itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
            viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null
            ? hasDefaultViewModelProviderFactory.u() : null;
        // An owner without the interface and an owner whose u() returns null both reach the
        // fragment fallback.
        return factory == null ? this.fragment.u() : factory;
    }
}
