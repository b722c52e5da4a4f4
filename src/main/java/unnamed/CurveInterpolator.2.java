/*
 * Adapts a Curve to Android's Interpolator by returning the curve's value at the given fraction,
 * narrowed to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public class CurveInterpolator implements Interpolator {
    public final Curve curve;

    public CurveInterpolator(Curve curve) {
        this.curve = curve;
    }

    @Override
    public final float getInterpolation(float percent) {
        return (float) curve.getValue(percent);
    }
}
