/*
 * Returns the wrapped fragment from b(), serving as the owner producer for
 * SmartBannerTestFragment's view model wiring.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends zr4 implements de3 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return fragment;
    }
}
