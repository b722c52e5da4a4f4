/*
 * Interpolates keyframes whose values are gradients, points or pairs of floats, with the kind
 * chosen by the type given at construction. Each call writes its result into one object made in
 * the constructor and returns that same object, so a caller that keeps a result sees it change on
 * the next call. For points and float pairs, a set value callback is asked first. A null answer
 * from it falls back to linear interpolation.
 */
package app.animation;

import android.graphics.PointF;

import app.util2.AppHelpers;

import gradient.Gradient;
import utils.MathUtils;
import io.reactivex.functions.Action;
import value.FloatPair;

import java.util.List;

public final class ComplexKeyframeAnimation extends KeyframeAnimation {

    /**
     * Shared output object: a PointF for type 1, a FloatPair for type 2, and a Gradient for any
     * other type.
     */
    public final Object reusableValue;
    public final int type;

    public ComplexKeyframeAnimation(List<Action> keyframes, int type) {
        super(keyframes);
        this.type = type;
        switch (type) {
            case 1:
                reusableValue = new PointF();
                return;
            case 2:
                reusableValue = new FloatPair();
                return;
            default:
                int itemCount = 0;
                // The gradient's array size comes from the first keyframe's start value, so an
                // empty keyframe list throws here. A null start value yields zero-length arrays.
                Gradient g = (Gradient) keyframes.get(0).startValue;
                if (g != null) {
                    itemCount = g.colors.length;
                }
                reusableValue = new Gradient(new float[itemCount], new int[itemCount]);
                return;
        }
    }

    @Override
    public final Object getValueInternal(Action keyframe, float keyframeProgress) {
        switch (type) {
            case 0:
                Gradient startValue = (Gradient) keyframe.startValue;
                Gradient endValue = (Gradient) keyframe.endValue;
                Gradient g = (Gradient) reusableValue;
                // Start and end must have the same number of colors. Positions and colors are then
                // written index by index into the shared gradient.
                final var length = startValue.colors.length;
                if (length != endValue.colors.length) {
                    throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                            + startValue.colors.length + " vs " + endValue.colors.length + ")");
                }
                for (int i = 0; i < startValue.colors.length; i++) {
                    float start = startValue.positions[i];
                    float end = endValue.positions[i];
                    // Example: a position going from 0.0 to 0.5 at progress 0.5 becomes 0.25.
                    var result = MathUtils.lerp(start, end, keyframeProgress);
                    g.positions[i] = result;
                    g.colors[i] = AppHelpers.blendColors(keyframeProgress, startValue.colors[i], endValue.colors[i]);
                }
                return g;
            case 1:
                // Without split interpolators, point values use the same eased progress on both
                // axes.
                return interpolatePoint(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
        }
        // Any type other than 0 and 1 is read as a pair of floats.
        if ((keyframe.startValue == null) || (keyframe.endValue == null)) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        final var startAnimRect = (FloatPair) keyframe.startValue;
        final var endAnimRect = (FloatPair) keyframe.endValue;

        if (valueCallback != null) {
            var value = (FloatPair) valueCallback.resolveValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startAnimRect,
                    endAnimRect,
                    keyframeProgress,
                    getInterpolatedProgress(),
                    progress);
            if (value != null) {
                return value;
            }
        }

        // Example: first going from 2 to 6 at progress 0.25 gives 2 + 0.25 * 4 = 3.
        float endX = MathUtils.lerp(startAnimRect.first, endAnimRect.first, keyframeProgress);
        float endY = MathUtils.lerp(startAnimRect.second, endAnimRect.second, keyframeProgress);
        FloatPair rect = (FloatPair) reusableValue;
        rect.first = endX;
        rect.second = endY;
        return rect;
    }

    @Override
    public Object getSplitValue(Action keyframe, float keyframeProgress, float xInterpolatedProgress, float yInterpolatedProgress) {
        switch (type) {
            case 1:
                // Only points support separate x and y easing. Other types fall back to the base
                // behaviour, which throws.
                return interpolatePoint(keyframe, keyframeProgress, xInterpolatedProgress, yInterpolatedProgress);
            default:
                return super.getSplitValue(keyframe, keyframeProgress, xInterpolatedProgress, yInterpolatedProgress);
        }
    }

    public PointF interpolatePoint(final Action keyframe, final float keyframeProgress,
                                   final float xInterpolatedProgress, final float yInterpolatedProgress) {
        if ((keyframe.startValue == null) || (keyframe.endValue == null)) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        final var startAnimPoint = (PointF) keyframe.startValue;
        final var endAnimPoint = (PointF) keyframe.endValue;

        if (valueCallback != null) {
            PointF value = (PointF) valueCallback.resolveValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startAnimPoint,
                    endAnimPoint,
                    keyframeProgress,
                    getInterpolatedProgress(),
                    progress);
            if (value != null) {
                return value;
            }
        }

        final var pointF = (PointF) reusableValue;

        var startX = startAnimPoint.x;
        var endX = endAnimPoint.x;
        // Example: x going from 10 to 20 with an x progress of 0.5 gives 15, whatever the y
        // progress is.
        var x = startX + xInterpolatedProgress * (endX - startX);

        var startY = startAnimPoint.y;
        var endY = endAnimPoint.y;
        var y = startY + yInterpolatedProgress * (endY - startY);

        pointF.set(x, y);
        return pointF;
    }
}
