/*
 * Finishes an AnimatedTransition when its animator ends, then tells the transition's listener, if
 * any, passing the transition's subject.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// A minimal AnimatorListenerAdapter to handle animation end callbacks.
public class AnimatorEndListener extends AnimatorListenerAdapter {

    // The target object whose animation end should be handled.
    public final AnimatedTransition target;

    public AnimatorEndListener(AnimatedTransition target) {
        super();
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // end() runs before the listener call, so the listener sees the transition already
        // finished.
        target.end();
        DrawableTransitionListener transitionListener = target.listener;
        if (transitionListener != null) {
            transitionListener.onTransitionEnd(target.subject);
        }
    }
}
