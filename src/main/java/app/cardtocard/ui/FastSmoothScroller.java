/*
 * Smooth scroller for a RecyclerView whose speed comes from screen density instead of the default.
 */
package app.cardtocard.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller with a fixed speed of 500 ms per inch.
 */
public final class FastSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 400 dpi this is 1.25 ms per pixel, so an inch of 400 pixels
        // takes 500 ms.
        return 500.0f / ((float) displayMetrics.densityDpi);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    public FastSmoothScroller(Context context) {
        super(context);
    }
}
