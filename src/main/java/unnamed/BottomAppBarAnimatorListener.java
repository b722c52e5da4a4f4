/*
 * Animation listener tied to one BottomAppBar. When an animation ends it sets the bar's H0 field
 * to false and clears its v0 field; start does nothing beyond touching the bar reference.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        super();
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = BottomAppBar.P0;
        // Throws NullPointerException here if the bar reference is null.
        this.bottomAppBar.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = BottomAppBar.P0;
        BottomAppBar bottomAppBar2 = this.bottomAppBar;
        bottomAppBar2.H0 = false;
        bottomAppBar2.v0 = null;
    }
}
