/*
 * Scroller that replaces the requested duration of every five-argument startScroll call with 350
 * milliseconds.
 */
package app.cardtocard.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx,
                            int dy, int duration) {
        // The caller's duration argument is discarded.
        super.startScroll(startX, startY, dx, dy, 350);
    }

}
