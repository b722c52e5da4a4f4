/*
 * Smooth scroller for a RecyclerView that overrides l to return -1 on every call; all its other
 * behavior comes from c0.
 */
package unnamed;

import android.content.Context;

public final class NoTargetSmoothScroller extends androidx.recyclerview.widget.c0 {

    public NoTargetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int l() {
        return -1;
    }
}
