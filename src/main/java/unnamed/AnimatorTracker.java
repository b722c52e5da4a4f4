/*
 * Keeps the owner's runningAnimators list in step with each animator's life. onAnimationStart adds
 * the animator to that list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorTracker extends AnimatorListenerAdapter {

    public final AnimatorOwner owner;
    public final AnimatorMap animators;

    public AnimatorTracker(AnimatorOwner owner, AnimatorMap map) {
        super();
        this.owner = owner;
        this.animators = map;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // On end, the animator leaves both the shared AnimatorMap and the owner's running list, so
        // a finished animator is tracked in neither.
        this.animators.remove(animator);
        this.owner.runningAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.runningAnimators.add(animator);
    }
}
