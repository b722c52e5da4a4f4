/*
 * A ViewPager whose height follows its first child unless the parent fixes the height; the width
 * is whatever ViewPager's own measuring chose.
 */
package com.prilavel.general.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View child = getChildAt(0);
        if (child != null) {
            // Measuring the child with the pager's own specs gives the height read below; only the
            // child at index 0 counts.
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int width = getMeasuredWidth();
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Unless the height is fixed, size the pager to the height of its first child
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int h = 0;
            if (child != null) {
                h = child.getMeasuredHeight();
            }

            // With AT_MOST 800, a 300-tall child gives 300 and a 1000-tall child is capped at 800;
            // UNSPECIFIED takes the child's height; with no child the height is 0.
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(h, height);
            } else {
                height = h;
            }
        }
        setMeasuredDimension(width, height);
    }
}
