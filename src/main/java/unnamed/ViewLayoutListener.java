/*
 * Adds an onLayout callback to NestedScrollCallbacks, taking a view, its bounds, a state and an
 * array.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutListener extends NestedScrollCallbacks {

    void onLayout(View v, int left, int top, int right, int bottom, int state, int[] rect);
}
