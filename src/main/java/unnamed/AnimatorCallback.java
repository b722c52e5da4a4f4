/*
 * Relays animation start and end callbacks to the owner's onStart and onEnd hooks. Cancel and
 * repeat keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCallback  extends AnimatorListenerAdapter{
    public final AnimationHooks owner;

    public AnimatorCallback(AnimationHooks hooks) {
        this.owner = hooks;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.onStart();
    }

}
