/*
 * Reacts to accessibility touch-exploration changes on behalf of one of two Material
 * hide-on-scroll behaviors. behaviorType decides which behavior class the stored behavior is cast
 * to and which of its members are checked.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * 0 selects HideBottomViewOnScrollBehavior; any other value selects HideViewOnScrollBehavior.
     */
    public final int behaviorType;

    public final CoordinatorLayout.Behavior behavior;

    public final View view;

    public HideOnScrollTouchListener(CoordinatorLayout.Behavior behavior, View view, int behaviorType) {
        this.behaviorType = behaviorType;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        // The behavior must match behaviorType, or the cast below throws ClassCastException.
        switch (this.behaviorType) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                // Nothing happens when exploration is turned off. When it is on, y is called on
                // the view only if E equals 1.
                if (z && hideBottomViewOnScrollBehavior.E == 1) {
                    hideBottomViewOnScrollBehavior.y(view);
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                // This branch also requires the behavior's boolean y to be true, and it checks F
                // rather than E before calling z.
                if (hideViewOnScrollBehavior.y && z && hideViewOnScrollBehavior.F == 1) {
                    hideViewOnScrollBehavior.z(view);
                }
                break;
        }
    }
}
