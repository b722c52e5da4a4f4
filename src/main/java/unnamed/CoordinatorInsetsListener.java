/*
 * Applies window insets to a CoordinatorLayout. Only when they differ from the insets last stored
 * on the layout does it save them, turn status-bar background drawing on for a positive top inset,
 * hand them to the children's behaviors and request a new layout. It returns the insets as the
 * behaviors left them.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;
import java.util.WeakHashMap;

public class CoordinatorInsetsListener implements InsetsListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorInsetsListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final AppWindowInsets onApplyWindowInsets(View view, AppWindowInsets rootInsets) {
        AppWindowInsets.Impl impl = rootInsets.impl;
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        if (!Objects.equals(coordinatorLayout.mLastInsets, rootInsets)) {
            coordinatorLayout.mLastInsets = rootInsets;
            boolean hasTopInset = rootInsets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = hasTopInset;
            // The layout skips drawing only when it has neither a top inset to paint nor a
            // background.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                // Walks the children, giving the insets to each fitsSystemWindows child's behavior
                // and stopping once a behavior has consumed them.
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewCompatRegistry.tags;
                    if (childAt.getFitsSystemWindows()) {
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).mBehavior;
                        if (behavior != null && (rootInsets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, rootInsets)).impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return rootInsets;
    }
}
