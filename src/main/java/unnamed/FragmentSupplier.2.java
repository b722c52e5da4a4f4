/*
 * Returns the fragment given to the constructor from b(), so the fragment can be passed wherever a
 * de3 is expected.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentSupplier extends zr4 implements de3 {
    public final Fragment $this_viewModels;

    public FragmentSupplier(Fragment fragment) {
        this.$this_viewModels = fragment;
        super(0);
    }

    @Override
    public final Object b() {
        return this.$this_viewModels;
    }
}
