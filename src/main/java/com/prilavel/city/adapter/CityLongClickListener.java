package com.prilavel.city.adapter;

import android.view.View;

import app.settings.DownloadItem;

public final class CityLongClickListener implements View.OnLongClickListener {


    public final AdapterSuggestCity.ViewHolder holder;

    public CityLongClickListener(AdapterSuggestCity.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    /**
     * Returns true, so the long press is consumed and the ordinary click does not follow.
     */
    public final boolean onLongClick(View view) {
        // Looks the item up at click time, so it matches the row as currently shown.
        DownloadItem _item = AdapterSuggestCity.getDataList(holder.adapter).get(holder.getLayoutPosition());
        AdapterSuggestCity.getListener(holder.adapter)
                .onItemCityLongClicked(_item, holder.getLayoutPosition());
        return true;
    }
}
