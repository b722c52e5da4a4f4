/*
 * Ties a FloatingActionButton's vertical offset to an AppBarLayout in the same CoordinatorLayout.
 * As the app bar moves up by up to one toolbar height, the button moves down in proportion, by up
 * to its height plus its bottom margin. The toolbar height is read once, from the theme, in the
 * constructor.
 */
package com.prilavel.general.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

    private int toolbarHeight;

    public FabScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.toolbarHeight = getToolbarHeight(context);
    }

    public static int getToolbarHeight(Context context) {
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.actionBarSize});
        int toolbarHeight = (int) styledAttributes.getDimension(0, 0);
        // The TypedArray must be recycled after reading so it goes back to the shared pool.
        styledAttributes.recycle();

        return toolbarHeight;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        if (dependency instanceof AppBarLayout) {
            int fabBottomMargin = ((CoordinatorLayout.LayoutParams) fab.getLayoutParams()).bottomMargin;
            // The ratio of the app bar's Y to the toolbar height scales the move. With a 56px
            // toolbar and the app bar at -28, plus a 56px button with a 16px margin, this gives
            // -(72) * (-0.5) = 36px down.
            float translationY = -(fab.getHeight() + fabBottomMargin) * (dependency.getY() / toolbarHeight);
            fab.setTranslationY(translationY);
        }

        // Returning true tells CoordinatorLayout that the button's position was changed.
        return true;
    }
}
