/*
 * Handles a tap on a row's send view, forwarding the item at the holder's layout position to
 * onSendCityClicked only when that item's enabled flag is false; it does nothing otherwise.
 */
package com.prilavel.city.adapter;

import android.view.View;

import app.settings.DownloadItem;

public final class SendCityClickListener implements View.OnClickListener {

    public final AdapterSuggestCity.ViewHolder holder;

    public SendCityClickListener(AdapterSuggestCity.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    public final void onClick(View view) {
        if (!AdapterSuggestCity.getDataList(holder.adapter).get(holder.getLayoutPosition()).enabled) {
            DownloadItem _item = AdapterSuggestCity.getDataList(holder.adapter).get(holder.getLayoutPosition());
            AdapterSuggestCity.getListener(holder.adapter).onSendCityClicked(_item);
        }
    }
}
