/*
 * Smooth scroller that ends a vertical scroll with the target item aligned to the top of the list.
 * Only the vertical snap preference is overridden, so horizontal behaviour stays as
 * LinearSmoothScroller defines it.
 */
package com.prilavel.events.presentation.ui.list.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class RecyclerViewExtensionsKt$smoothScrollToPositionAtTop$smoothScroller$1 extends LinearSmoothScroller {
    public RecyclerViewExtensionsKt$smoothScrollToPositionAtTop$smoothScroller$1(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        // The target item comes to rest at the top.
        return SNAP_TO_START;
    }
}
