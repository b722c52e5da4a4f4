/*
 * One class serves two click actions: kind 0 forwards to the adapter's root-view click handler,
 * and any other kind forwards to its image-ad click handler.
 */
package com.prilavel.news.ui.adapter;

import android.view.View;

public final class ListNewsClickListener implements View.OnClickListener {
    public final int kind;

    public final AdapterListNews adapter;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdapterListNews.invokeRootViewClick(this.adapter, view);
                return;
            default:
                AdapterListNews.invokeImageAdsClick(this.adapter, view);
                return;
        }
    }

    public ListNewsClickListener(AdapterListNews adapterListNews, int i) {
        this.kind = i;
        this.adapter = adapterListNews;
    }
}
