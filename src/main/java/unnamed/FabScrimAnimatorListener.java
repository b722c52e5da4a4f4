/*
 * Shows the scrim when an entering animation starts and hides it when an exiting one ends, so the
 * scrim stays visible for the whole transition in both directions.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public class FabScrimAnimatorListener extends AnimatorListenerAdapter {
    public final boolean entering;
    public final View scrim;

    public FabScrimAnimatorListener(FabTransformationScrimBehavior behavior, boolean entering, View scrim) {
        this.entering = entering;
        this.scrim = scrim;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        if (this.entering) {
            // Shown at the start so the scrim is there before any frame is drawn.
            this.scrim.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (!this.entering) {
            // INVISIBLE, so the scrim keeps its layout space after hiding, unlike GONE.
            this.scrim.setVisibility(View.INVISIBLE);
        }
    }
}
