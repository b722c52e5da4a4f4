package com.prilavel.card.sort.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import app.sort.SortDialog;

/**
 * Starts a drag the moment the pin handle is pressed, without waiting for a long press.
 */
public final class DragStartTouchListener implements View.OnTouchListener {

    public final SortListAdapter adapter;
    public final SortListAdapter.ItemViewHolder holder;

    public DragStartTouchListener(SortListAdapter adapter, SortListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * It returns false in every case, so the touch is never consumed. The cast
     * fails unless the adapter's listener is a SortDialog.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (MotionEventCompat.getActionMasked(motionEvent)
                != MotionEvent.ACTION_DOWN) return false;
        ((SortDialog) SortListAdapter.getDragStartListener(adapter))
                .itemTouchHelper
                .startDrag(holder);
        return false;
    }
}
