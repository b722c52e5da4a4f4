/*
 * Click listener shared by several targets in a timeline row. clickAction, fixed at construction,
 * picks the static TimelineEventAdapter handler that receives the adapter, the row's
 * TimelineUiModel and the clicked view.
 */
package com.prilavel.myToday.ui.adapter;

import android.view.View;

import timeline.TimelineUiModel;

public final class TimelineClickListener implements View.OnClickListener {
    public final int clickAction;
    public final TimelineEventAdapter eventAdapter;
    public final TimelineUiModel eventItem;

    public TimelineClickListener(
            TimelineEventAdapter eventAdapter,
            TimelineUiModel eventItem,
            int clickAction) {
        this.clickAction = clickAction;
        this.eventAdapter = eventAdapter;
        this.eventItem = eventItem;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the checkbox, 1 the active card and 2 the icon. Any other value, for example 3 or
        // -1, falls through to onCardItemClicked.
        switch(clickAction) {
            case 0:
                TimelineEventAdapter.onCheckBoxClicked(eventAdapter, eventItem, view);
                break;

            case 1:
                TimelineEventAdapter.onActiveCardClicked(eventAdapter, eventItem, view);
                break;

            case 2:
                TimelineEventAdapter.onIconClicked(eventAdapter, eventItem, view);
                break;

            default:
                TimelineEventAdapter.onCardItemClicked(eventAdapter, eventItem, view);
        }
    }
}
