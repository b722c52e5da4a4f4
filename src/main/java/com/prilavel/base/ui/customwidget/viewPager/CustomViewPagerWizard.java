/*
 * A ViewPager whose drag paging can be switched off at run time. When isPagingEnabled is false,
 * move events are neither intercepted nor handled by the pager, so swipes do not change the page.
 * Down, up and other events still reach the base class, so its touch state keeps being updated.
 */
package com.prilavel.base.ui.customwidget.viewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import ir.draritra.paymentmodule.Rest.ApiCallbacks;

public class CustomViewPagerWizard extends ViewPager {

    private ApiCallbacks mListener;
    private boolean isPagingEnabled = true;
    /**
     * Set on each down event and cleared on the first move while paging is off; neither touch
     * method bases its return value on it.
     */
    private boolean isMoveDown = false;

    public CustomViewPagerWizard(Context context) {
        super(context);
    }


    public CustomViewPagerWizard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getPagingEnabled() {
        return isPagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false for moves while paging is off leaves the gesture with the child views.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return isPagingEnabled && super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isMoveDown && !isPagingEnabled && event.getAction() == MotionEvent.ACTION_MOVE)
            isMoveDown = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            isMoveDown = true;

        // A move while paging is off returns false before super runs, so the pager never scrolls
        // for it.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return isPagingEnabled && super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean enabled) {
        this.isPagingEnabled = enabled;
    }
    public void setListener(ApiCallbacks listener){

    }
}
