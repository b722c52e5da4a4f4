/*
 * Follows one show or hide animation of a floating action button host. Start marks the host as
 * animating and records the animator. Cancel sets a flag. End clears the host's animation state
 * and, only when the animation was not cancelled, applies the final visibility and calls the
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FabAnimationListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final boolean visible;
    public final AnimationCallback2 listener;
    public final FabHost host;

    public FabAnimationListener(FabHost host, boolean visible, AnimationCallback2 listener) {
        this.host = host;
        this.visible = visible;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Visibility code 0 is applied as soon as the animation starts, before any frame runs.
        this.host.visibilityController.applyVisibility(0, this.visible);
        host.animState = 1;
        this.host.currentAnimator = animator;
        // The cancelled flag is cleared on each start, so a cancel in an earlier run does not
        // block the end of the next one.
        this.cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Animator calls onAnimationEnd after onAnimationCancel as well, so the host's state is
        // cleared in both cases.
        this.host.animState = 0;
        this.host.currentAnimator = null;
        if (!cancelled) {
            VisibilityController controller = host.visibilityController;
            // Worked values: visible true passes 8 and visible false passes 4.
            int i = visible ? 8 : 4;
            controller.applyVisibility(i, visible);
            if (this.listener != null) {
                com.google.android.material.floatingactionbutton.b wrapper =
                        (com.google.android.material.floatingactionbutton.b) this.listener;
                wrapper.a.a(wrapper.b);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }
}
