/*
 * Forwards an animator's start and end events to every DrawableTransitionListener registered on
 * the AnimatedTransitionDrawable, passing the drawable itself to each one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedTransitionDrawable transition;

    public TransitionAnimatorListener(AnimatedTransitionDrawable transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listeners are copied first, so a listener that adds or removes listeners during its
        // callback changes only the original list and not the one being iterated. That avoids a
        // ConcurrentModificationException.
        ArrayList<DrawableTransitionListener> listeners = new ArrayList<>(transition.transitionListeners);
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransitionEnd(transition);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Uses the same copy-then-iterate pattern as onAnimationEnd, with the count read once from
        // the copy.
        ArrayList<DrawableTransitionListener> listeners = new ArrayList<>(transition.transitionListeners);
        int listenerCount = listeners.size();
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransitionStart(transition);
        }
    }
}
