/*
 * Relays each animation frame to a ProgressDrawable: the current value is stored into the progress
 * state, the drawable is updated with it and then invalidated so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable drawable;
    public final ProgressDrawable.ProgressState state;

    public ProgressAnimatorListener(ProgressDrawable progressDrawable, ProgressDrawable.ProgressState progressState) {
        this.drawable = progressDrawable;
        this.state = progressState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires the animator to produce Float values, as ValueAnimator.ofFloat does;
        // an int animator would throw ClassCastException here.
        float fraction = (Float) valueAnimator.getAnimatedValue();
        ProgressDrawable progressDrawable = this.drawable;
        ProgressDrawable.ProgressState progressState = this.state;
        ProgressDrawable.setFraction(fraction, progressState);
        progressDrawable.updateDrawable(fraction, progressState, false);
        progressDrawable.invalidateSelf();
    }
}
