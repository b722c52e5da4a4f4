package com.prilavel.base.ui.customwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that always reports right-to-left.
 */
public class RtlGridLayoutManager extends GridLayoutManager {
    public RtlGridLayoutManager(Context context, int i) {
        super(context, i);
    }


    public RtlGridLayoutManager(Context context, int i, int i2, boolean z) {
        super(context, i, i2, z);
    }

    public RtlGridLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    /**
     * Rows always fill from the right, whatever layout direction the RecyclerView or device has.
     */
    @Override
    public boolean isLayoutRTL() {
        return true;
    }
}
