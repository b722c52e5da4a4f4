/*
 * Click handler for one row of SubObledexAdapter that keeps the adapter and a bound position.
 */
package com.prilavel.aghsat.adapter;

import unnamed.ObledexSubItem;

import android.view.View;

/**
 * Forwards a row click as that entry's obledexId and id to the adapter's listener.
 */
public final class SubObledexClickListener implements View.OnClickListener {
    public final SubObledexAdapter adapter;
    public final int position;

    public SubObledexClickListener(SubObledexAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both ids are read from the list at click time and passed to the adapter's
        // GhestItemClickListener. The casts are needed because getAllData returns a raw ArrayList.
        SubObledexAdapter.getManageClick(this.adapter).itemClick(((ObledexSubItem) SubObledexAdapter.getAllData(this.adapter).get(position)).idObledex, ((ObledexSubItem) SubObledexAdapter.getAllData(this.adapter).get(position)).idSubObledex);
    }

}
