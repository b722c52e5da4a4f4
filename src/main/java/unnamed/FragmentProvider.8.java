/*
 * Returns the fragment it was built with from b(). ProfileSelectionBottomSheet passes itself, so
 * StoreOwnerProvider yields that fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends zr4 implements de3 {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return fragment;
    }
}
