/*
 * Animates a PointF by driving two float animations, one per axis, from one shared progress.
 * setProgress pushes progress into both and caches their values in point; getValue then builds the
 * returned point, letting an axis callback override that axis when one is set. The same result
 * instance is returned on every call, so callers that keep it must copy it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class SplitPointAnimation extends BaseKeyframeAnimation2<PointF, PointF> {
    public final BaseKeyframeAnimation2<Float, Float> xAnimation;
    public final BaseKeyframeAnimation2<Float, Float> yAnimation;

    public final PointF point = new PointF();
    public final PointF result = new PointF();

    public LottieValueCallback<Float> xCallback;
    public LottieValueCallback<Float> yCallback;

    public SplitPointAnimation(BaseKeyframeAnimation2<Float, Float> xAnimation, BaseKeyframeAnimation2<Float, Float> yAnimation) {
        // No keyframes of its own: values come from the two child animations, and the keyframe
        // argument of getValue is ignored.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs once with the inherited progress so point already holds the children's values
        // before the first getValue.
        setProgress(progress);
    }

    @Override
    public final PointF getValue() {
        return computePoint();
    }

    @Override
    public final PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        return computePoint();
    }

    @Override public final void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public final PointF computePoint() {
        Float xValue = null;
        if (xCallback != null) {
            Keyframe<Float> xKeyframe = xAnimation.getCurrentKeyframe();
            if (xKeyframe != null) {
                float xProgress = xAnimation.getInterpolatedCurrentKeyframeProgress();
                // A keyframe with no end frame passes its start frame as the end frame to the
                // callback.
                Float endValue = xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
                xValue = xCallback.getValue(xKeyframe.startFrame, endValue, xKeyframe.startValue, xKeyframe.endValue, xProgress, xAnimation.getLinearCurrentProgress(), xAnimation.progress);
            }
        }
        Float yValue = null;
        if (yCallback != null) {
            Keyframe<Float> yKeyframe = yAnimation.getCurrentKeyframe();
            if (yKeyframe != null) {
                float yProgress = yAnimation.getInterpolatedCurrentKeyframeProgress();
                Float endValue = yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
                yValue = yCallback.getValue(yKeyframe.startFrame, endValue, yKeyframe.startValue, yKeyframe.endValue, yProgress, yAnimation.getLinearCurrentProgress(), yAnimation.progress);
            }
        }
        PointF point = this.point;
        PointF result = this.result;
        // Each axis is chosen separately, e.g. with only xCallback set and returning 3 and a
        // cached point of (1, 2), the result is (3, 2).
        if (xValue == null) {
            result.set(point.x, 0f);
        } else {
            result.set(xValue, 0f);
        }
        if (yValue == null) {
            result.set(result.x, point.y);
        } else {
            result.set(result.x, yValue);
        }
        return result;
    }
}
