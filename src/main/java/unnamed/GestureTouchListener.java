/*
 * Touch listener that forwards touches to a GestureDetector, but only for views that are clickable
 * or have click listeners. Before forwarding it records the view, analytics event and position on
 * a shared ClickTarget, so the detector's callbacks can read them.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public GestureTouchListener(ClickTarget clickTarget, AnalyticsEvent analyticsEvent, Integer num, GestureDetector gestureDetector) {
        this.clickTarget = clickTarget;
        this.analyticsEvent = analyticsEvent;
        this.position = num;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Touches on views that are neither clickable nor listening are not consumed, and
        // ClickTarget keeps its previous values.
        if (!view.hasOnClickListeners() && !view.isClickable()) {
            return false;
        }
        ClickTarget clickTarget = this.clickTarget;
        // ClickTarget is overwritten on every qualifying touch, so it always describes the most
        // recent touch.
        clickTarget.view = view;
        clickTarget.event = this.analyticsEvent;
        // The position may be null, because it is a boxed Integer passed through as given.
        clickTarget.position = this.position;
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public final ClickTarget clickTarget;

    public final AnalyticsEvent analyticsEvent;

    public final Integer position;

    public final GestureDetector gestureDetector;
}
