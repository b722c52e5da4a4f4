/*
 * Reports every double tap as handled and leaves other gestures to the default listener behaviour;
 * both type values act the same.
 */
package app.calendar3;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final int type;

    public DoubleTapListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
