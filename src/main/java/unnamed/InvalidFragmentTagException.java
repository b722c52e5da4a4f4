/*
 * Fragment error raised when a fragment is added to a container through a fragment tag.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class InvalidFragmentTagException extends FragmentException {
    public InvalidFragmentTagException(Fragment fragment, ViewGroup container) {
        // The fragment must be non-null; the message embeds both the fragment's and the
        // container's string forms.
        super(Objects.requireNonNull(fragment),
                "Attempting to use <fragment> tag to add fragment "
                        + fragment + " to container " + container);
    }
}
