/*
 * Producer that returns the ViewModelStore of the fragment's activity, so view models built with
 * it are kept by the activity; requireActivity throws if the fragment is not attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Producer {

    public final Fragment fragment;
    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
