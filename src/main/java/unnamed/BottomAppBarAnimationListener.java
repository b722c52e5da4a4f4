/*
 * Finishes a bottom app bar menu animation. When the animation ends, it calls the bar's L with the
 * menu view, the FAB offset, the animate flag and false, unless the animation was cancelled first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final boolean animate;
    /**
     * Set by a cancel. Animator still calls onAnimationEnd after onAnimationCancel, so this flag
     * is what skips the follow-up call.
     */
    public boolean cancelled;
    public final int fabOffset;
    public final ActionMenuView menuView;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int fabOffset, boolean animate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.fabOffset = fabOffset;
        this.animate = animate;
    }

    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.bottomAppBar.L(this.menuView, this.fabOffset, this.animate, false);
        }
    }
}
