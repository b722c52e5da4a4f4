/*
 * Producer for the shared view model's store: each call returns the view model store of the
 * fragment's activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class OwnerStoreSupplier extends Lambda implements Producer {

    public final Fragment fragment;

    public OwnerStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
