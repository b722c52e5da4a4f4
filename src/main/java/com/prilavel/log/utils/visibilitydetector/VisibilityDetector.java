package com.prilavel.log.utils.visibilitydetector;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.prilavel.base.ui.structure.mvvm.LayoutChangeListener;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Watches one view and calls onVisible once, the first time the view is wholly on screen. After
 * start, every scroll or layout pass of the view's tree schedules one check 500 ms later (checks
 * do not stack); the check (VisibilityCheck) calls onVisible and removes the listeners.
 */
public class VisibilityDetector {
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set by start, cleared once the view has been seen. */
    public boolean isTracking;
    public boolean isVisible;
    /** Called with the view when it is first wholly visible. */
    public Function1 onVisible;
    /** True while a check is posted and has not run yet. */
    public final AtomicBoolean isChecking = new AtomicBoolean(false);
    /** The check, built on first use. */
    public final Lazy checkRunnable = LazyKt.lazy(() -> new VisibilityCheck(this));
    public ScrollChangeListener scrollListener;
    public LayoutChangeListener layoutListener;

    public VisibilityDetector(View view) {
        this.view = view;
    }

    /**
     * Starts watching scroll and layout changes of the view; does nothing once started or once
     * the view has been seen.
     */
    public final void start() {
        if (!isTracking && !isVisible) {
            isTracking = true;
            if (scrollListener == null) {
                scrollListener = new ScrollChangeListener(this);
                view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }
            if (layoutListener == null) {
                layoutListener = new LayoutChangeListener(this, 1);
                view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }
}
