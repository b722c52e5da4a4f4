/*
 * Animator listener that checks the owner's switchView as soon as an animation starts; end and
 * cancel keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationStartListener extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public AnimationStartListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.switchView.setChecked(true);
    }
}
