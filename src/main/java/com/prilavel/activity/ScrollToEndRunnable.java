/*
 * Scrolls the given horizontal scroll view all the way to its right edge when run, so the scroll
 * can be posted to the view's queue.
 */
package com.prilavel.activity;

import android.view.View;
import android.widget.HorizontalScrollView;

public class ScrollToEndRunnable implements Runnable {
    private final HorizontalScrollView scrollView;

    public ScrollToEndRunnable(HorizontalScrollView sv) {
        scrollView = sv;
    }

    @Override
    public final void run() {
        scrollView.fullScroll(View.FOCUS_RIGHT);
    }
}
