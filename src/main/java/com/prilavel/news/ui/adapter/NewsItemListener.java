/*
 * Callbacks a news list uses to report banner-ad clicks, item opens and selection-mode changes.
 */
package com.prilavel.news.ui.adapter;

import com.prilavel.ads.data.model.AdsResponse;

public interface NewsItemListener {
    void onBannerAdsClicked(AdsResponse adsResponse);

    void showNewsContent(int position);

    void updateHeaderOnSelectionModeStatusChange();

    void updateSelectAllStatus(boolean allSelected);
}
