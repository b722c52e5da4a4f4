/*
 * Gives access to the root view of a bound layout.
 */
package unnamed;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
