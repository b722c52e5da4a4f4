/*
 * A Runnable that calls sca.c.i with the stored view, parent and listener and then starts the
 * stored animator, so that call always comes before the animation starts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class ViewAnimationTask implements Runnable {
    public final View view;
    public final sca parent;
    public final sca.a listener;
    public final ValueAnimator animator;

    public ViewAnimationTask(sca.c.a applyListener, View view2, sca parent2, sca.a listener2, ValueAnimator animator2) {
        this.view = view2;
        this.parent = parent2;
        this.listener = listener2;
        this.animator = animator2;
    }

    @Override
    public final void run() {
        sca parent2 = this.parent;
        sca.a listener2 = this.listener;
        sca.c.i(this.view, parent2, listener2);
        this.animator.start();
    }
}
