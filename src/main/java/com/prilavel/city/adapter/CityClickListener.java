/*
 * Callbacks the city list makes for a row click, a row long click, or a send tap.
 */
package com.prilavel.city.adapter;

import app.settings.DownloadItem;

public interface CityClickListener {

    void onItemCityClicked(DownloadItem item, int position);

    void onItemCityLongClicked(DownloadItem item, int position);

    void onSendCityClicked(DownloadItem item);
}
