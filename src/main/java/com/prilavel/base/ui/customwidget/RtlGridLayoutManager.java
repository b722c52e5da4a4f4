/*
 * Grid layout manager that places spans right to left regardless of the RecyclerView's own layout
 * direction.
 */
package com.prilavel.base.ui.customwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class RtlGridLayoutManager extends GridLayoutManager {
    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public RtlGridLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true unconditionally means a row of three spans fills as item 0 on the right, then
     * the middle, then the left.
     */
    @Override
    public boolean isLayoutRTL() {
        return true;
    }
}
