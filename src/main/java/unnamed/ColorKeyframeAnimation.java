/*
 * Interpolates an integer color between a keyframe's start and end values and lets a value
 * callback override the result.
 */
package unnamed;

import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation {
    public ColorKeyframeAnimation(List<Keyframe> list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return getColorValue(keyframe, f);
    }

    public final int getColorValue(Keyframe keyframe, float f) {
        Object startValue = keyframe.startValue;
        Object startColor = keyframe.startValue;
        // If either color is missing, a warning is logged and 0 is returned.
        if (startValue == null || keyframe.endValue == null) {
            Logger3.warning("Missing values for keyframe.");
            return 0;
        }
        LottieValueCallback lottieValueCallback = this.valueCallback;
        if (lottieValueCallback != null) {
            Float endFrame = keyframe.endFrame;
            // The callback is only asked when endFrame is set, and a null answer falls through to
            // interpolation.
            if (endFrame != null) {
                Integer callbackValue = (Integer) lottieValueCallback.getValueInternal(keyframe.startFrame, endFrame, (Integer) startColor, (Integer) keyframe.endValue, f, getLinearCurrentKeyframeProgress(), progress);
                if (callbackValue != null) {
                    return callbackValue;
                }
            }
        }
        // Progress is clamped first, so an f of 1.5 is evaluated as 1.0.
        return GammaEvaluator.evaluate(MiscUtils.clamp(f, 0.0f, 1.0f), (Integer) startColor, (Integer) keyframe.endValue);
    }


}
