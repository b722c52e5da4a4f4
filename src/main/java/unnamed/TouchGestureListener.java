/*
 * Abstract touch handler for a GestureView that builds a GestureDetector on the view's context
 * with itself as listener, keeping a mode, a Highlight callback and the GestureType values
 * subclasses can report.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.View;

public abstract class TouchGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public Highlight gestureCallback;
    public int mode = 0;
    public final GestureView view;

    public enum GestureType {
        NONE,
        DRAG,
        X_ZOOM,
        Y_ZOOM,
        PINCH_ZOOM,
        ROTATE,
        SINGLE_TAP,
        DOUBLE_TAP,
        LONG_PRESS,
        FLING
    }

    public TouchGestureListener(GestureView gestureView) {
        this.view = gestureView;
        this.detector = new GestureDetector(gestureView.getContext(), this);
    }
}
