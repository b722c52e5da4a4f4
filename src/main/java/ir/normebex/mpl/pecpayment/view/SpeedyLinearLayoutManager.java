/*
 * A horizontal, non-reversed linear layout manager whose smooth scrolls run at a fixed pace per
 * inch of screen rather than the default faster one. Each smoothScrollToPosition call builds a
 * fresh scroller, gives it the target and starts it.
 */
package ir.normebex.mpl.pecpayment.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Controls the speed of the scrolling
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(final Context context)
    {
        // Orientation is HORIZONTAL and reverseLayout is false.
        super(context, HORIZONTAL, false);
    }

    public SpeedyLinearLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Milliseconds to travel one inch. Dividing by densityDpi turns it into milliseconds
            // per pixel, so at 480 dpi a 960-pixel scroll takes roughly 500/480 × 960 ≈ 1000 ms.
            private final float SPEED = 500f;

            @Override
            public final PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }


            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return SPEED/displayMetrics.densityDpi;
            }
        };
        // The target must be set before the scroll starts.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
