/*
 * Slides a FloatingActionButton out of view while nested scrolling consumes downward movement and
 * brings it back when scrolling reverses, by acting as its CoordinatorLayout behavior.
 */
package com.prilavel.badesaba;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class FAB_Hide_on_Scroll extends FloatingActionButton.Behavior {
    public FAB_Hide_on_Scroll(Context context, AttributeSet attrs) {
    }

    /**
     * Accepts only an axes value of exactly 2, so a value carrying any other or additional axis
     * flag returns false.
     */
    public final boolean a(int axes) {
        return axes == 2;
    }

    /**
     * Returning false here means the layout sends no later nested-scroll callbacks for that scroll
     * to this behavior.
     */
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        return a(nestedScrollAxes);
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // A positive dyConsumed moves the button down by its own height plus its bottom margin,
        // far enough to leave the bottom edge. A negative value returns it to 0, and zero leaves
        // it where it is. The cast assumes the button's layout params are
        // CoordinatorLayout.LayoutParams.
        if (dyConsumed > 0) {
            int fab_bottomMarginDp = ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin;
            fab.animate().translationY(fab.getHeight() + fab_bottomMarginDp).setInterpolator(new LinearInterpolator()).start();
        } else if (dyConsumed < 0) {
            fab.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }
}
