/*
 * Base touch listener that forwards every touch event to a GestureDetector driven by a kind-0
 * SwipeGestureListener bound to this listener. The detector's result tells the view whether the
 * event was consumed.
 */
package app.alarm.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener(0, this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
