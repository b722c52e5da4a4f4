/*
 * Interpolates float keyframes linearly and lets a set value callback override the result. Each
 * keyframe's unboxed start and end values are cached on the keyframe itself.
 */
package app.animation;

import utils.MathUtils;
import io.reactivex.functions.Action;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation {
    public FloatKeyframeAnimation(List<Action> keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValueInternal(Action keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    /**
     * Computes directly from the current keyframe and eased progress, skipping the cached value in
     * getValue and returning a primitive.
     */
    public final float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getLinearProgress());
    }

    public final float interpolateValue(Action keyframe, float keyframeProgress) {
        if ((keyframe.startValue == null) || (keyframe.endValue == null)) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            final var value = (Float) valueCallback.resolveValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    (Float) keyframe.startValue,
                    (Float) keyframe.endValue,
                    keyframeProgress,
                    getInterpolatedProgress(),
                    progress);
            if (value != null) {
                return value;
            }
        }

        // While the keyframe's float field still equals this constant, it is filled from the boxed
        // start value, so later calls skip the unboxing. The end value is handled the same way
        // below.
        if (keyframe.startValueFloat == -3987645.8f) {
            keyframe.startValueFloat = (Float) keyframe.startValue;
        }

        float startValue = keyframe.startValueFloat;

        if (keyframe.endValueFloat == -3987645.8f) {
            keyframe.endValueFloat = (Float) keyframe.endValue;
        }

        float endValue = keyframe.endValueFloat;

        // Example: 2 to 10 at progress 0.25 gives 4.
        return MathUtils.lerp(startValue, endValue, keyframeProgress);
    }
}
