/*
 * Holds one mutable ValueAnimator update listener, which is either given at construction or left
 * null by the no-argument constructor for later assignment.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatorListenerHolder {
    /**
     * Listener notified on every animation update frame.
     */
    public ValueAnimator.AnimatorUpdateListener listener;

    public AnimatorListenerHolder(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public AnimatorListenerHolder() {}
}
