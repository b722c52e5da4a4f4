/*
 * When the bar's animation starts, passes the event on to the bar's N0 listener. It then shifts a
 * floating action button dependent view horizontally to the offset that BottomAppBar.y computes
 * for this bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarAnimatorListener2 extends AnimatorListenerAdapter {
    public final BottomAppBar bottomBar;

    public BottomAppBarAnimatorListener2(BottomAppBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public final void onAnimationStart(Animator animation) {

        bottomBar.N0.onAnimationStart(animation);
        View dependentView = bottomBar.D();
        FloatingActionButton fab = null;
        // The instanceof test is also false for a null D() result, so fab stays null and nothing
        // moves.
        if (dependentView instanceof FloatingActionButton) {
            fab = (FloatingActionButton) dependentView;
        }
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.y(bottomBar));
        }
    }
}
