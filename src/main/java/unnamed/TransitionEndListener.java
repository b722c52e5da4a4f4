/*
 * Animator listener that, when the animation ends, sets the host ViewAnimation's impl to fraction
 * 1 and then dispatches the end event for the target view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewAnimation host;
    public final View targetView;

    public TransitionEndListener(ViewAnimation.Dispatcher.Listener state, ViewAnimation host, View view) {
        super();
        this.host = host;
        this.targetView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewAnimation host = this.host;
        // Sets the final fraction before the end dispatch, so end handlers see the finished state.
        host.impl.setFraction(1.0F);
        ViewAnimation.Dispatcher.dispatchOnEnd(targetView, host);
    }
}
