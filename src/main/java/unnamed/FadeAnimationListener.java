/*
 * Animator listener that cross-fades two caption TextViews for a TextInputCaptionController. At
 * the start, the incoming view becomes visible at alpha 0. At the end, the owner records
 * targetState and drops its current animator. The outgoing view is then hidden, and the incoming
 * view's translation and alpha go back to rest so the next animation starts clean.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public class FadeAnimationListener extends AnimatorListenerAdapter {
    public final int targetState;
    public final TextView shownView;
    public final TextView hiddenView;
    public final int mode;
    public final TextInputCaptionController owner;

    /**
     * Argument order is targetState, outgoing view, mode, incoming view; either view may be null.
     */
    public FadeAnimationListener(TextInputCaptionController textInputCaptionController, int i, TextView textView, int i2, TextView textView2) {
        this.owner = textInputCaptionController;
        this.targetState = i;
        this.hiddenView = textView;
        this.mode = i2;
        this.shownView = textView2;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.shownView;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setAlpha(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs before the views change, so the owner sees the new state and no running animator.
        owner.currentState = targetState;
        owner.currentAnimator = null;
        TextView hiddenView = this.hiddenView;
        if (hiddenView != null) {
            hiddenView.setVisibility(View.INVISIBLE);
            // The error text is cleared only in mode 1 and only when there was an outgoing view.
            if (mode == 1 && owner.errorView != null) {
                // clear error text
                owner.errorView.setText(null);
            }
        }
        TextView shownView = this.shownView;
        if (shownView != null) {
            // revert shown modification
            shownView.setTranslationY(0);
            shownView.setAlpha(1.0f);
        }
    }
}
