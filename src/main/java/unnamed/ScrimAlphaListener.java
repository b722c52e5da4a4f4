/*
 * Animator listener that copies each animated value onto a CollapsingToolbarLayout as its scrim
 * alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout scrimLayout;

    public ScrimAlphaListener(CollapsingToolbarLayout scrimLayout) {
        this.scrimLayout = scrimLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Integer values, for example one built with
        // ofInt; a float animator would throw ClassCastException.
        scrimLayout.setScrimAlpha((Integer) animation.getAnimatedValue());
    }
}
