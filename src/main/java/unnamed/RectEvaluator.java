/*
 * Interpolates each Rect edge linearly for an animator and truncates toward zero, e.g. left 0→10
 * at t 0.35 gives 3.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {

    public RectEvaluator() {
    }

    public Rect rect;

    public RectEvaluator(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final Object evaluate(float t, Object startValue, Object endValue) {

        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;

        int left = start.left + (int) ((end.left - start.left) * t);
        int top = start.top + (int) ((end.top - start.top) * t);
        int right = start.right + (int) ((end.right - start.right) * t);
        int bottom = start.bottom + (int) ((end.bottom - start.bottom) * t);

        // When a rect was supplied, every call mutates and returns that same object.
        if (rect == null) {
            return new Rect(left, top, right, bottom);
        }

        rect.set(left, top, right, bottom);
        return rect;
    }
}
