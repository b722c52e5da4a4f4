/*
 * Forwards a row click to the adapter's CityClickListener, looking up the item by the holder's
 * layout position at click time and passing that same position along.
 */
package com.prilavel.city.adapter;

import android.view.View;

import app.settings.DownloadItem;

public final class CityClickHandler implements View.OnClickListener {


    public final AdapterSuggestCity.ViewHolder holder;

    public CityClickHandler(AdapterSuggestCity.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        DownloadItem _item = AdapterSuggestCity.getDataList(holder.adapter).get(holder.getLayoutPosition());
        AdapterSuggestCity.getListener(holder.adapter)
                .onItemCityClicked(_item, holder.getLayoutPosition());
    }
}
