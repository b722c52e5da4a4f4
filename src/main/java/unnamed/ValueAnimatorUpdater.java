/*
 * Applies each animation frame's value to the host's view: type 0 sets alpha, any other type sets
 * the X and Y scale to the same value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AnimationHost host;

    public ValueAnimatorUpdater(AnimationHost targetMap, int i) {
        this.type = i;
        this.host = targetMap;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, otherwise the cast throws ClassCastException.
        // Example: with type 1 and an animated value of 0.5f, the view is drawn at half size on
        // both axes.
        int i = this.type;
        AnimationTarget target = this.host;
        switch (i) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                target.view.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = target.view;
                view.setScaleX(floatValue2);
                view.setScaleY(floatValue2);
                return;
        }
    }
}
