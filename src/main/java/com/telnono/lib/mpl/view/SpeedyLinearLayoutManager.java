/*
 * Lays out RecyclerView items in a horizontal row and sends every smooth-scroll request through a
 * FastSmoothScroller instead of the default scroller. The one-argument constructor fixes the
 * orientation, while the four-argument constructor takes its settings from XML attributes.
 */
package com.telnono.lib.mpl.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cardtocard.ui.FastSmoothScroller;

public class SpeedyLinearLayoutManager
extends LinearLayoutManager {
    public SpeedyLinearLayoutManager(Context context) {
        // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal, non-reversed
        // order.
        super(context, 0, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new FastSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
