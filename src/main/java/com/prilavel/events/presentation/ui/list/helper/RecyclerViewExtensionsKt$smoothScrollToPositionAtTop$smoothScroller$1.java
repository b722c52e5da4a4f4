package com.prilavel.events.presentation.ui.list.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class RecyclerViewExtensionsKt$smoothScrollToPositionAtTop$smoothScroller$1 extends LinearSmoothScroller {
    public RecyclerViewExtensionsKt$smoothScrollToPositionAtTop$smoothScroller$1(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target item comes to rest at the top.
        return -1;
    }
}
