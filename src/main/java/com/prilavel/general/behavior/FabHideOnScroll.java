/*
 * Slides a FloatingActionButton down out of view when a vertical nested scroll consumes positive
 * dy, and slides it back to its resting place when consumed dy is negative.
 */
package com.prilavel.general.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHideOnScroll extends FloatingActionButton.Behavior {

    /**
     * This Context and AttributeSet constructor lets CoordinatorLayout create the behavior from a
     * layout_behavior attribute in XML; both arguments are ignored.
     */
    public FabHideOnScroll(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Uses exact equality, so only a purely vertical scroll is accepted and onNestedScroll
        // fires only for those.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if (dyConsumed > 0) {//hide fab
            int fabBottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            // Moves the button down by its height plus its bottom margin so it clears the margin
            // fully; a 56px button with a 16px margin moves 72px.
            child.animate().translationY(child.getHeight() + fabBottomMargin).setInterpolator(new LinearInterpolator()).start();
        } else if (dyConsumed < 0) {//show fab
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }
}
