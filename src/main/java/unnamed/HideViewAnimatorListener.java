/*
 * Animation listener for HideViewOnScrollBehavior: when an animation ends, it sets the behavior's
 * G to null and makes the view INVISIBLE if the behavior's F is 1 and the view is still VISIBLE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideViewOnScrollBehavior;

public class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final HideViewOnScrollBehavior behavior;
    public final View view;

    public HideViewAnimatorListener(HideViewOnScrollBehavior hideViewOnScrollBehavior, View view) {
        super();
        this.behavior = hideViewOnScrollBehavior;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.behavior.G = null;
        // INVISIBLE (4) rather than GONE keeps the view's layout space.
        if (this.behavior.F == 1 && this.view.getVisibility() == 0) {
            this.view.setVisibility(4);
        }
    }
}
