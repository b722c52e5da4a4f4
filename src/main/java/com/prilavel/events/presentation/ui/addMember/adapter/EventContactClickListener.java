/*
 * Routes a click on a row of the contact list to one of two static handlers on
 * EventContactListAdapter.EventContactViewHolder, passing the stored adapter and holder along with
 * the clicked view.
 */
package com.prilavel.events.presentation.ui.addMember.adapter;

import android.view.View;

public final class EventContactClickListener implements View.OnClickListener {

  // Selects which click handler runs.
  public final int handlerType;
  public final EventContactListAdapter adapter;
  public final EventContactListAdapter.EventContactViewHolder holder;

  public EventContactClickListener(EventContactListAdapter adapter,
      EventContactListAdapter.EventContactViewHolder holder, int handlerType) {
    this.handlerType = handlerType;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // A handlerType of 0 runs onEditClick; every other value, not only 1, falls to onMoreClick.
    switch (handlerType) {
      case 0:
        EventContactListAdapter.EventContactViewHolder.onEditClick(this.adapter, this.holder, view);
        return;
      default:
        EventContactListAdapter.EventContactViewHolder.onMoreClick(this.adapter, this.holder, view);
    }
  }
}
