/*
 * Slides a FloatingActionButton out of view while content in a CoordinatorLayout scrolls down, and
 * brings it back when the content scrolls up. The layout creates it through the (Context,
 * AttributeSet) constructor. onStartNestedScroll accepts only vertical nested scrolls, so
 * onNestedScroll then receives the consumed deltas and animates translationY.
 */
package com.prilavel.base.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabHideOnScroll extends FloatingActionButton.Behavior {

    /**
     * This constructor lets the behavior be declared from XML; both arguments go unused.
     */
    public FabHideOnScroll(Context context, AttributeSet attrs) {
        super();
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Returning false for other axes means onNestedScroll is not called for those scrolls.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive dyConsumed hides the button and a negative one shows it; zero leaves it where
        // it is.
        if (dyConsumed > 0) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout
                    .LayoutParams) child.getLayoutParams();
            @SuppressWarnings("UnnecessaryLocalVariable") int fabBottomMargin =
                    layoutParams.bottomMargin;
            // Shifts the button by its height plus its bottom margin, so a 56 px button with a 16
            // px margin moves down 72 px.
            int distanceToScroll = child.getHeight() + fabBottomMargin;
            child.animate().translationY(distanceToScroll).setInterpolator(new LinearInterpolator
                    ()).start();
        } else if (dyConsumed < 0) {
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }
}
