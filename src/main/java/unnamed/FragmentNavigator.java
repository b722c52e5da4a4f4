/*
 * A host activity that shows a fragment on a screen's request: the fragment, whether the current
 * one goes on the back stack, the tag and whether the change is animated.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
    void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate);
}
