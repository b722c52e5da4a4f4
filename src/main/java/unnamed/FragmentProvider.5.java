/*
 * Returns the same fragment on every b call, so the fragment can serve as a de3 producer for lazy
 * owner lookup.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends zr4 implements de3 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return fragment;
    }
}
