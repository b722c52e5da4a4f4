/*
 * View pager whose swiping can be switched off and whose height wraps the child at index 0. While
 * isPagingEnabled is false, move events are neither intercepted from children nor handled by the
 * pager, so pages stay put while down and up events still reach ViewPager. Measuring lets the
 * superclass run first, then re-measures that child with the pager's own specs and takes its
 * height, capped or replaced by the height spec.
 */
package com.prilavel.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager
{

    /**
     * Public, so callers may flip paging directly as well as through setPagingEnabled; isMoveDown
     * is set by each down event and cleared by the first move once paging is off.
     */
    public boolean isPagingEnabled = true, isMoveDown = false;

    public CustomViewPager(Context context)
    {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {

        if (isMoveDown && !isPagingEnabled && event.getAction() == MotionEvent.ACTION_MOVE)
        {
            isMoveDown = false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            isMoveDown = true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // With paging off this returns false before super runs, so no drag or page scroll
            // starts.
            return isPagingEnabled && super.onTouchEvent(event);
        } else
        {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // Not intercepting leaves drags with the child views when paging is off.
            return isPagingEnabled && super.onInterceptTouchEvent(event);
        } else
        {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getChildAt(0);

        if (child != null)
        {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // height follows the first child unless the spec is exact
        int height = measureHeight(heightMeasureSpec, child);

        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setPagingEnabled(boolean isPagingEnabled)
    {
        this.isPagingEnabled = isPagingEnabled;
    }

    public boolean getPagingEnabled()
    {
        return isPagingEnabled;
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @param view        the base view with already measured height
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec, View view)
    {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // For example, EXACTLY 500 gives 500; AT_MOST 800 with a child of 300 gives 300 and with a
        // child of 1000 gives 800; UNSPECIFIED with no child gives 0.
        if (specMode == MeasureSpec.EXACTLY)
        {
            result = specSize;
        } else
        {
            // set the height from the base view if available
            if (view != null)
            {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST)
            {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

}
