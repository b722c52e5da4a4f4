/*
 * Adds pinch scaling to BaseGestureDetector. Every touch event first goes to a platform
 * ScaleGestureDetector, whose listener forwards finite scale factors and the focus point to
 * gestureListener. The event then goes to the base class's own handling.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ScaleGestureView  extends BaseGestureDetector {
    public final ScaleGestureDetector scaleDetector;

    public ScaleGestureView(Context context) {
        super(context);
        ScaleGestureDetector.OnScaleGestureListener listener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                // A NaN or infinite factor is not forwarded. Returning false makes the detector
                // keep accumulating movement until a usable step arrives.
                if (!Float.isNaN(scale) && !Float.isInfinite(scale)) {
                    ScaleGestureView.this.gestureListener.onScale(scale,detector.getFocusX(),detector.getFocusY());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true is what lets the detector go on to deliver onScale calls for this
                // gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, listener);
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // The scale detector sees each event before the base class does.
        scaleDetector.onTouchEvent(motionEvent);
        super.onTouchEvent(motionEvent);
    }
}
