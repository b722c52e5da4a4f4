/*
 * Listens to a BaseTransientBottomBar animation and calls c() on the bar when the animation ends;
 * the index argument is accepted but not stored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarAnimatorListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar snackbar;

    public SnackbarAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int index) {
        this.snackbar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // AnimatorListenerAdapter also receives onAnimationEnd after a cancel, so this runs for
        // cancelled animations as well.
        this.snackbar.c();
    }
}
