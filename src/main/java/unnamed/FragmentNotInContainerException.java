/*
 * Error raised when a fragment is added to a ViewGroup that is not a FragmentContainerView. Its
 * message includes the string forms of both the fragment and the container.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentNotInContainerException extends FragmentException {
    public FragmentNotInContainerException(final Fragment fragment, final ViewGroup viewGroup) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView");
    }
}
