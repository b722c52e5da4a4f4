/*
 * Routes a click on a participant row to one of two static handlers on
 * ParticipantsAdapter.ParticipantViewHolder, passing the stored holder and the clicked view.
 */
package com.prilavel.events.presentation.ui.details.adapter;

import android.view.View;

public final class ParticipantClickListener implements View.OnClickListener {

  // Selects which click handler runs.
  public final int handlerType;

  public final ParticipantsAdapter.ParticipantViewHolder holder;

  public ParticipantClickListener(ParticipantsAdapter.ParticipantViewHolder holder, int handlerType) {
    this.handlerType = handlerType;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // A handlerType of 0 runs onRootClick; any other value runs onMessageIconClick.
    switch (handlerType) {
      case 0:
        ParticipantsAdapter.ParticipantViewHolder.onRootClick(this.holder, view);
        return;
      default:
        ParticipantsAdapter.ParticipantViewHolder.onMessageIconClick(this.holder, view);
    }
  }
}
