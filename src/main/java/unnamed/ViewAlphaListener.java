/*
 * Animator update listener that applies the animated Float to the views of a
 * PlaybackControlsAnimator. The mode is fixed at construction. Modes 1 and 2 both forward the
 * value to updateExtraControlsTransition. Mode 0 and every other value set the same alpha on the
 * background, center and minimal controls.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 and any value other than 1 or 2 select the fade branch; 1 and 2 select the extra-controls
     * transition.
     */
    public final int mode;
    public final PlaybackControlsAnimator views;

    public ViewAlphaListener(PlaybackControlsAnimator playbackControlsAnimator, int i) {
        this.mode = i;
        this.views = playbackControlsAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator va) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values, otherwise the cast fails.
                float alpha = (Float) va.getAnimatedValue();
                // Each view is checked separately because any one of them may be absent.
                if (this.views.controlsBackground != null) {
                    this.views.controlsBackground.setAlpha(alpha);
                }
                if (this.views.centerControls != null) {
                    this.views.centerControls.setAlpha(alpha);
                }
                if (this.views.minimalControls != null) {
                    this.views.minimalControls.setAlpha(alpha);
                }
                return;
            case 1:
                this.views.updateExtraControlsTransition((Float) va.getAnimatedValue());
                return;
            case 2:
                this.views.updateExtraControlsTransition((Float) va.getAnimatedValue());
                return;
            // Repeats case 0, so mode 3, for example, also fades the three views.
            default:
                float f = (Float) va.getAnimatedValue();
                if (this.views.controlsBackground != null) {
                    this.views.controlsBackground.setAlpha(f);
                }
                if (this.views.centerControls != null) {
                    this.views.centerControls.setAlpha(f);
                }
                if (this.views.minimalControls != null) {
                    this.views.minimalControls.setAlpha(f);
                    return;
                }
                return;
        }
    }
}
