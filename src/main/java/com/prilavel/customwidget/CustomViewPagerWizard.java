/*
 * View pager with the same switchable paging as CustomViewPager, plus a listener told when a swipe
 * starts while paging is off.
 */
package com.prilavel.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPagerWizard extends ViewPager
{

    /**
     * Optional; setListener replaces it, and while it is null attempted moves go unreported.
     */
    public PageMoveListener mListener = null;
    public boolean isPagingEnabled = true, isMoveDown = false;

    public CustomViewPagerWizard(Context context)
    {
        super(context);
    }

    public CustomViewPagerWizard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {

        // Fires OnMovePage at most once per gesture: the down event arms isMoveDown, and the first
        // move with paging off disarms it before notifying. With paging on the flag stays set and
        // no callback runs.
        if (isMoveDown && !isPagingEnabled && event.getAction() == MotionEvent.ACTION_MOVE)
        {
            isMoveDown = false;
            if (mListener != null)
                mListener.OnMovePage();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            isMoveDown = true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // Returning false for moves with paging off keeps the pager from dragging; down and up
            // still go to ViewPager.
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
            return isPagingEnabled && super.onInterceptTouchEvent(event);
        } else
        {
            return super.onInterceptTouchEvent(event);
        }
    }

    public void setPagingEnabled(boolean isPagingEnabled)
    {
        this.isPagingEnabled = isPagingEnabled;
    }

    public boolean getPagingEnabled()
    {
        return isPagingEnabled;
    }

    public void setListener(PageMoveListener listener)
    {
        mListener = listener;
    }

    public interface PageMoveListener
    {
        void OnMovePage();

    }

}
