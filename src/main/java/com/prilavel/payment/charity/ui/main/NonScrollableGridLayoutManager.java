/*
 * Grid layout manager, built on the project's right-to-left grid base, that turns off its own
 * vertical scrolling.
 */
package com.prilavel.payment.charity.ui.main;

import android.content.Context;

import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

public final class NonScrollableGridLayoutManager extends RtlGridLayoutManager {

    public final int layoutType;

    public NonScrollableGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout, int layoutType) {
        super(context, spanCount, orientation, reverseLayout);
        this.layoutType = layoutType;
    }

    @Override
    public final boolean canScrollVertically() {
        // Every layoutType value, including ones not listed, returns false, so the stored type
        // does not change scrolling.
        switch (layoutType) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
