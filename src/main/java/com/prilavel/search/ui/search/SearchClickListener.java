/*
 * Sends a view click to one of three handlers chosen by kind: 0 goes to SearchFragment's
 * recent-search action handler, 1 to TicketListAdapter's ticket-item handler, and any other value
 * to DestinationAdapter's bind handler. owner, payload and position are cast to the types that
 * branch expects.
 */
package com.prilavel.search.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.search.model.RecentSearchModel;

import com.prilavel.lorsano.ui.addedit.adapter.DestinationAdapter;
import com.prilavel.ticket.data.model.TicketModel;
import com.prilavel.ticket.ui.tickets_list_screen.adapter.TicketListAdapter;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int position;

    /**
     * kind is taken as given, so the caller must choose the value whose branch casts owner and
     * payload to the types actually passed; a mismatch throws ClassCastException at click time.
     */
    public SearchClickListener(RecyclerView.Adapter adapter, Object obj, int i, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SearchFragment.onRecentSearchActionClicked$lambda$2((SearchFragment) this.owner, this.position, (RecentSearchModel) this.payload, view);
                return;
            }
            case 1: {
                TicketListAdapter.onTicketItemClick$lambda$2((TicketListAdapter) this.owner, (TicketModel) this.payload, this.position, view);
                return;
            }
            default: {
                DestinationAdapter.onBind$lambda$5$lambda$1((DestinationAdapter) this.owner, (DestinationAdapter.ViewHolder) this.payload, this.position, view);
                return;
            }
        }
    }

    /**
     * Fixes kind at 0, so clicks always reach the SearchFragment branch; the parameter order
     * differs from the four-argument constructor.
     */
    public SearchClickListener(SearchFragment fragment, int i, RecentSearchModel recentSearchModel) {
        this.kind = 0;
        this.owner = fragment;
        this.position = i;
        this.payload = recentSearchModel;
    }
}
