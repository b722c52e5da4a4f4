/*
 * Producer that returns the default factory of the fragment's activity, evaluated afresh on
 * each call, for the shared view model.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class DefaultViewModelFactorySupplier extends Lambda implements Producer {

    public final Fragment fragment;

    public DefaultViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
