/*
 * Interpolates two eight-value float arrays element by element for an Android property animation,
 * returning a new array on each call.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float[] start = (float[]) startValue;
        float[] end = (float[]) endValue;
        return new float[]{
                MathUtils.lerp(start[0], end[0], fraction),
                MathUtils.lerp(start[1], end[1], fraction),
                MathUtils.lerp(start[2], end[2], fraction),
                MathUtils.lerp(start[3], end[3], fraction),
                MathUtils.lerp(start[4], end[4], fraction),
                MathUtils.lerp(start[5], end[5], fraction),
                MathUtils.lerp(start[6], end[6], fraction),
                MathUtils.lerp(start[7], end[7], fraction)
        };
    }
}
