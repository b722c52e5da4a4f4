/*
 * Keyframe animation whose value is a point along a keyframe's path: progress f is scaled by the
 * path length and the position is read with PathMeasure. The PathMeasure, the position and tangent
 * arrays and the returned PointF are reused across calls. Callers therefore get the same PointF
 * object each time and must copy it to keep a value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeAnimation {
    public final PointF point = new PointF();
    public final float[] pos = new float[2];
    public final float[] tangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe lastKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe> list) {
        super(list);
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final Object getValue(Keyframe keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        LottieValueCallback lottieValueCallback = this.valueCallback;
        // A value callback, when set and the keyframe has an end frame, can supply the point; a
        // null result falls through to the path.
        if (lottieValueCallback != null && keyframe.endFrame != null) {
            PointF pointF = (PointF) lottieValueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getProgress(), f, this.frameProgress);
            if (pointF != null) {
                return pointF;
            }
        }
        if (path == null) {
            // Without a path, the keyframe's start value is returned unchanged.
            return (PointF) keyframe.startValue;
        }
        // Rebinds the measure only when the keyframe changes; lastKeyframe records which path the
        // measure currently holds.
        if (this.lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        float length = pathMeasure.getLength();
        float f2 = length * f;
        pathMeasure.getPosTan(f2, this.pos, this.tangent);
        float[] fArr = this.pos;
        PointF pointF2 = this.point;
        pointF2.set(fArr[0], fArr[1]);
        // Outside 0 to length, the point is extrapolated along the tangent. For example, length
        // 100 and f 1.2 give distance 120, so the end point is shifted 20 units along the end
        // tangent; a negative distance shifts back from the start.
        if (f2 < 0.0f) {
            float[] fArr2 = this.tangent;
            pointF2.offset(f2 * fArr2[0], f2 * fArr2[1]);
        } else if (f2 > length) {
            float f3 = f2 - length;
            float[] fArr3 = this.tangent;
            pointF2.offset(fArr3[0] * f3, f3 * fArr3[1]);
        }
        return pointF2;
    }
}
