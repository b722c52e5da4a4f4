/*
 * Smooth scroller for a RecyclerView whose vertical snap preference is SNAP_TO_START, so
 * the target item comes to rest at the top; all its other behavior comes from LinearSmoothScroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NoTargetSmoothScroller extends LinearSmoothScroller {

    public NoTargetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
