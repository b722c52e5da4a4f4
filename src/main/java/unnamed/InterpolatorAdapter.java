/*
 * Adapts an EasingFunction to Android's Interpolator by widening the input fraction to double and
 * narrowing the result back to float. The owner argument is not stored.
 */
package unnamed;

import android.view.animation.Interpolator;

public class InterpolatorAdapter implements Interpolator {
    public final EasingFunction easing;

    public InterpolatorAdapter(androidx.constraintlayout.motion.widget.b owner, EasingFunction easing) {
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float v) {
        return (float)this.easing.apply((double)v);
    }
}
