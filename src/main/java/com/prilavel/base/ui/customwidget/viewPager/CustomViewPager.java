/*
 * ViewPager that can switch off swiping and wraps its height to its first child. setPagingEnabled
 * flips a public flag that both touch methods read on every move event. touchInProgress is set on
 * each down event and cleared by a move while paging is off.
 */
package com.prilavel.base.ui.customwidget.viewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager
{

    public CustomViewPager(Context context)
    {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * when false, swiping between pages is blocked
     */
    public boolean pagingEnabled = true;

    /**
     * Set on every ACTION_DOWN; cleared only when a move arrives while paging is disabled.
     */
    public boolean touchInProgress = false;

    public void setPagingEnabled(boolean enabled)
    {
        this.pagingEnabled = enabled;
    }

    public boolean getPagingEnabled()
    {
        return this.pagingEnabled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        final int action = event.getAction();
        // Only move events are gated; down, up and cancel always reach the ViewPager logic.
        final boolean disableDrag = action == MotionEvent.ACTION_MOVE;

        if (disableDrag)
        {
            // With paging off this returns false, so the pager never takes a drag away from its
            // children.
            return this.pagingEnabled && super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        if (this.touchInProgress && !this.pagingEnabled && event.getAction() == MotionEvent.ACTION_MOVE)
        {
            this.touchInProgress = false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.touchInProgress = true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // Returning false for moves while disabled keeps the superclass from seeing the drag,
            // so the page does not scroll.
            return this.pagingEnabled && super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sizes the pager's height to its first child unless an exact height is given.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View firstChild = getChildAt(0);

        if (firstChild != null)
        {
            // The child is measured with the pager's own specs so that its measured height is
            // current before it is read below.
            firstChild.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int width = getMeasuredWidth();
        int measureSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureSpecHeight = MeasureSpec.getSize(heightMeasureSpec);

        int height;

        if (measureSpecMode == MeasureSpec.EXACTLY)
        {
            height = measureSpecHeight;
        }
        else
        {
            // Example: AT_MOST 500 with a 300 px child gives 300, and a 700 px child is clamped to
            // 500; UNSPECIFIED takes the child's 300 as is; with no child the height is 0.
            int childHeight = (firstChild != null) ? firstChild.getMeasuredHeight() : 0;

            if (measureSpecMode == MeasureSpec.AT_MOST)
            {
                height = Math.min(childHeight, measureSpecHeight);
            }
            else
            {
                height = childHeight;
            }
        }

        setMeasuredDimension(width, height);
    }
}
