/*
 * A ViewPager that ignores all touch input, sizes its height to its tallest child, and animates
 * every page change over a fixed 350 ms.
 */
package com.telnono.lib.mpl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CTCViewPager extends ViewPager {

    public CTCViewPager(Context context) {
        super(context);
        initScroller();
    }

    public CTCViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Returning false here and in onInterceptTouchEvent means swipes never move pages; only
        // code can change the current item.
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured with an unspecified height so that it reports its full
            // natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height)
                height = h;
        }

        // With children 120 and 200 pixels tall, the pager becomes exactly 200; with no children
        // or all heights zero, the parent's spec is kept.
        if (height != 0)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public final void initScroller() {
        try {
            // The ViewPager field "E" (or "mScroller" where it keeps its name) is replaced by a
            // FixedSpeedScroller; any reflection failure is swallowed, and the default scrolling stays.
            Field mScroller;
            try {
                mScroller = ViewPager.class.getDeclaredField("E");
            } catch (NoSuchFieldException nsfe) {
                mScroller = ViewPager.class.getDeclaredField("mScroller");
            }
            mScroller.setAccessible(true);
            mScroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
        }
    }

    public final class FixedSpeedScroller extends Scroller {

        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Whatever duration is requested is ignored.
            super.startScroll(startX, startY, dx, dy, 350);
        }

    }
}
