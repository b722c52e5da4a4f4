package com.prilavel.general.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can block swiping and reports the first blocked swipe of each touch.
 */
public class CustomViewPagerWizard extends ViewPager
{

    public SwipeListener listener;
    public boolean       pagingEnabled;
    public boolean       touchStarted;

    public CustomViewPagerWizard(Context context)
    {
        super(context);
        this.pagingEnabled = true;
        this.touchStarted  = false;
        listener           = null;
    }

    public CustomViewPagerWizard(Context context, AttributeSet atts)
    {
        super(context, atts);

        pagingEnabled = true;
        touchStarted  = false;
        listener      = null;
    }

    public boolean getPagingEnabled()
    {
        return this.pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {

        boolean     b = false;
        // Only MOVE is filtered, so DOWN and UP still reach ViewPager and keep its drag state
        // consistent.
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            //ignore move events if we shouldn't be paging
            b = this.pagingEnabled && super.onInterceptTouchEvent(event);
        }
        else
        {
            b = super.onInterceptTouchEvent(event);
        }
        return b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        //if the touch was just started and the action is a move action and we are not paging, then this means there was
        //an attempt to page somewhere so we need to call a nonpaging event
        if (this.touchStarted && !this.pagingEnabled && event.getAction() == MotionEvent.ACTION_MOVE)
        {
            //by setting started to false, we're not calling the code more than once
            this.touchStarted = false;
            // The listener is optional, so a blocked swipe with no listener is silently dropped.
            if (this.listener != null)
            {
                this.listener.onSwipeBlocked();
            }

        }
        // Set after the check above, so DOWN itself never fires the listener and each new gesture
        // rearms it.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.touchStarted = true;
        }

        boolean b = false;

        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            b = this.pagingEnabled && super.onTouchEvent(event);
        }
        else
        {
            b = super.onTouchEvent(event);
        }

        return b;
    }

    public void setListener(SwipeListener sl)
    {
        this.listener = sl;
    }

    public void setPagingEnabled(boolean enabled)
    {
        this.pagingEnabled = enabled;
    }

    public static interface SwipeListener
    {
        public void onSwipeBlocked();
    }

}
