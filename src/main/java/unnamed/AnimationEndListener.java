/*
 * Chains animations: when one animation ends, the owning delegate's p() runs and then its
 * showAnimator starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {

    public final DropdownMenuEndIconDelegate owner;

    public AnimationEndListener(final DropdownMenuEndIconDelegate delegate) {
        super();
        this.owner = delegate;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // p() must run before showAnimator starts.
        this.owner.p();
        this.owner.showAnimator.start();
    }
}
