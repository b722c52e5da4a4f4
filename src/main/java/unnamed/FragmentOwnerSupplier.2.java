/*
 * Returns the fragment given to the constructor on every b call. It is the first link in
 * PlayerFragment's view model owner chain.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerSupplier extends zr4 implements de3 {
    public final Fragment $this_viewModels;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object b() {
        return this.$this_viewModels;
    }
}
