/*
 * Forwards a click to one of two static handlers, one in the contact list adapter and one in the
 * search result adapter, chosen by handlerType. The three stored references are typed loosely and
 * only cast at click time, so a mismatched combination compiles and constructs but throws
 * ClassCastException when the view is clicked.
 */
package com.prilavel.events.presentation.ui.addMember.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.databinding.ItemEventParticipantBinding;
import com.prilavel.search.ui.search.adapter.SearchResultAdapter;

import app.search.model.ResultModel;

public final class EventMemberClickListener implements View.OnClickListener {

  // Selects which click handler runs.
  public final int handlerType;
  public final RecyclerView.Adapter adapter;
  public final Object contactHolder;
  public final Object binding;

  public EventMemberClickListener(RecyclerView.Adapter adapter, Object contactHolder,
      Object binding, int handlerType) {
    this.handlerType = handlerType;
    this.adapter = adapter;
    this.contactHolder = contactHolder;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    // Case 0 expects an EventContactListAdapter, its view holder and an
    // ItemEventParticipantBinding. Any other value reads the fields as a SearchResultAdapter, a
    // ResultModel held in contactHolder and a SearchResultItemViewHolder held in binding, so the
    // field names do not match what this branch puts in them.
    switch (handlerType) {
      case 0:
        EventContactListAdapter.EventContactViewHolder.onCheckChangedClick(
            (EventContactListAdapter) this.adapter,
            (EventContactListAdapter.EventContactViewHolder) this.contactHolder,
            (ItemEventParticipantBinding) this.binding, view);
        return;
      default:
        SearchResultAdapter.SearchResultItemViewHolder.bindOnClick(
            (SearchResultAdapter) this.adapter, (ResultModel) this.contactHolder,
            (SearchResultAdapter.SearchResultItemViewHolder) this.binding, view);
    }
  }
}
