/*
 * Passes each animation frame's Float value to A on the text field layout's R0, so that state
 * follows a ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.TextInputLayout;

public class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextInputLayout layout;

    public AnimatorUpdater(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type fails this cast with
        // ClassCastException.
        layout.R0.A((Float) animator.getAnimatedValue());
    }
}
