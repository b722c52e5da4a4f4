/*
 * Returns the fragment given at construction from b(), so the view-model wiring can use it as the
 * owner.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends zr4 implements de3 {
    @Override
    public final Object b() {
        return fragment;
    }

    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
