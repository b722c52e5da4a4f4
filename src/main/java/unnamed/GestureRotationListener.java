/*
 * Turns touch drags into yaw and pitch for a 3D renderer. The angle set through setAngle turns
 * each drag so that it follows the current orientation. onTouch feeds every event to a
 * GestureDetector, which calls back onDown, onScroll and onSingleTapUp on this object. The cast
 * target must be a SurfaceState.Renderer.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, SensorCallback
{
    public final RotationTarget renderer;
    public final PointF lastTouch;
    public final float touchScale;
    public final GestureDetector gestureDetector;
    public final PointF currentPoint;
    /**
     * volatile so that a value written by setAngle on one thread is seen by onScroll on another;
     * it starts at pi.
     */
    public volatile float angle;

    public GestureRotationListener(Context context, RotationTarget renderer, float touchScale) {
        this.lastTouch = new PointF();
        this.currentPoint = new PointF();
        this.renderer = renderer;
        this.touchScale = touchScale;
        this.gestureDetector = new GestureDetector(context, this);
        this.angle = 3.1415927f;
    }

    @Override
    public final void setAngle(float f, float[] fArr) {
        // The stored angle is the negated input.
        this.angle = -f;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        this.lastTouch.set(x, y);
        // Returning true claims the gesture, so later move events keep arriving for onScroll.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Deltas are measured from the previous event, not from the scroll start, and are divided
        // by touchScale.
        float x = (motionEvent2.getX() - this.lastTouch.x) / this.touchScale;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.touchScale;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        // Rotate the drag delta by the current angle; pitch is clamped to +/-45 degrees.
        double d = this.angle;
        float cos = (float) Math.cos(d);
        float sin = (float) Math.sin(d);
        PointF pointF = this.currentPoint;
        // Example with angle pi (cos -1, sin about 0): a 10-px right drag with touchScale 10 gives
        // x = 1, so currentPoint.x grows by 1 and y does not change.
        pointF.x -= (cos * x) - (sin * y);
        pointF.y = (cos * y) + (sin * x) + pointF.y;
        pointF.y = Math.max(-45.0f, Math.min(45.0f, pointF.y));
        RotationTarget target = this.renderer;
        PointF pointF2 = this.currentPoint;
        SurfaceState.Renderer renderer = (SurfaceState.Renderer) target;
        // Holding the renderer's lock means a reader that also holds it never sees pitch and the
        // two matrices out of step.
        synchronized (renderer) {
            float f3 = pointF2.y;
            renderer.pitch = f3;
            Matrix.setRotateM(renderer.pitchMatrix, 0, -f3, (float) Math.cos(renderer.angle), (float) Math.sin(renderer.angle), 0.0f);
            Matrix.setRotateM(renderer.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // A tap is passed to the renderer's view as performClick, so click listeners on that view
        // still fire.
        return ((SurfaceState.Renderer) this.renderer).view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The View gets the detector's result, so the touch stream counts as consumed whenever the
        // detector handled the event.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
