/*
 * A ScrollView with fading edges switched off that takes over touches only when its gesture
 * detector also agrees.
 */
package com.prilavel.general.customwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import common.base.ui.widget.ScrollGestureListener;

public class CustomScrollView extends ScrollView {
    public final GestureDetector gestureDetector;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new ScrollGestureListener(this));
        setFadingEdgeLength(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because && short-circuits, the detector only sees events the ScrollView itself would
        // intercept, and interception needs both to return true.
        return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
    }
}
