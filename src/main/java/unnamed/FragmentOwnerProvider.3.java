/*
 * Zero-argument producer that always returns the fragment it was built with; AdhanReportFragment
 * uses it to supply the owner for its view model.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends Lambda implements Producer {
    public final Fragment $this_viewModels;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
