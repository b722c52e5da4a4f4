/*
 * Android Scroller whose five-argument startScroll drops the caller's duration and animates for
 * the duration fixed at construction instead, so every scroll started that way takes the same
 * time.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public  class FixedDurationScroller extends Scroller {
    public final int duration;

    public FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        this.duration = duration;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
