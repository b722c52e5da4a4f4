/*
 * Scroller that runs every scroll for this.duration milliseconds, whatever duration the caller
 * passes.
 */
package app.click;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class SliderScroller extends Scroller {
    // Duration used for every scroll instead of the requested one
    public int duration;

    public SliderScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
        // duration is 0 until it is assigned, and that 0 is then the duration the scroll uses.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
