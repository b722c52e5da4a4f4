/*
 * Produces integer keyframe values in three ways, chosen by type. Type 0 gives blended colors and
 * type 1 gives linearly interpolated integers, both through getIntValue. Any other type gives
 * stepped DocumentValue values. A set value callback is asked first. For integers a null answer
 * falls back to interpolation, while for document values the callback's answer is returned as is.
 */
package app.animation;

import android.graphics.PointF;

import app.util2.AppHelpers;

import document.DocumentValue;
import utils.MathUtils;
import io.reactivex.functions.Action;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {

    public final int type;

    public IntegerKeyframeAnimation(List<Action> keyframes, int type) {
        super(keyframes);
        this.type = type;
    }

    @Override
    public final Object getValueInternal(Action keyframe, float keyframeProgress) {
        switch (type) {
            case 0:
                return getIntValue(keyframe, keyframeProgress);
            case 1:
                return getIntValue(keyframe, keyframeProgress);
        }
        DocumentValue value;
        if (valueCallback != null) {
            // The callback always receives an end frame and an end value. A missing end frame
            // becomes Float.MAX_VALUE, and a missing end value reuses the start value. This path
            // passes getLinearProgress as the second progress.
            final var endFrame = keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame;
            final var startValue = (DocumentValue) keyframe.startValue;
            final var endValue = keyframe.endValue == null ? startValue : (DocumentValue) keyframe.endValue;
            value = (DocumentValue) valueCallback.resolveValue(keyframe.startFrame, endFrame, startValue, endValue,
                    keyframeProgress, getLinearProgress(), progress);
        } else {
            // Without a callback the value does not blend. It stays at the start value and
            // switches to the end value only at progress exactly 1.
            if (keyframeProgress == 1 && keyframe.endValue != null) {
                return (DocumentValue) keyframe.endValue;
            }
            value = (DocumentValue) keyframe.startValue;
        }
        return value;
    }

    public int getIntValue(Action keyframe, float keyframeProgress) {
        switch (type) {
            case 0:
                if ((keyframe.startValue == null) || (keyframe.endValue == null)) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }

                if (valueCallback != null) {
                    final var value = (Integer) valueCallback.resolveValue(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            (Integer) keyframe.startValue,
                            (Integer) keyframe.endValue,
                            keyframeProgress,
                            getInterpolatedProgress(),
                            progress);
                    if (value != null) {
                        return value;
                    }
                }

                // Progress is clamped to 0..1 before blending, so easing that overshoots cannot
                // push the color past either end.
                return AppHelpers.blendColors(MathUtils.clamp(keyframeProgress, 0f, 1f),
                        (Integer) keyframe.startValue, (Integer) keyframe.endValue);
            default:
                Object startValue = keyframe.startValue;
                if ((startValue == null) || (keyframe.endValue == null)) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }

                if (valueCallback != null) {
                    final var value = (Integer) valueCallback.resolveValue(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            (Integer) startValue,
                            (Integer) keyframe.endValue,
                            keyframeProgress,
                            getInterpolatedProgress(),
                            progress);
                    if (value != null) {
                        return value;
                    }
                }

                // While the keyframe's int fields still equal this constant, they are filled from
                // the boxed values, so later calls reuse the unboxed ints.
                if (keyframe.startValueInt == 784923401) {
                    keyframe.startValueInt = (Integer) startValue;
                }
                int startColor = keyframe.startValueInt;
                if (keyframe.endValueInt == 784923401) {
                    keyframe.endValueInt = (Integer) keyframe.endValue;
                }
                int endColor = keyframe.endValueInt;
                final PointF point = MathUtils.tempPoint;
                // The cast truncates toward zero. For example, 10 to 20 at progress 0.35 gives
                // 13.5, which is returned as 13.
                return (int) (startColor + keyframeProgress * (endColor - startColor));
        }
    }
}
