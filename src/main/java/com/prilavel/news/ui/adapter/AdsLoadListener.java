/*
 * Listens to Glide's load of one ad banner. The constructor captures the list item at the holder's
 * position. On failure the listener finds that item's current index and removes it if it is still
 * an ad. On success it hides the banner's spinner and shows the image. Both callbacks return
 * false, so Glide still does its own handling.
 */
package com.prilavel.news.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.model6.ContentType;
import app.model6.NewsListItem;

public final class AdsLoadListener implements RequestListener<Drawable> {
    public final int position;

    public final AdapterListNews.ViewHolderAds adsHolder;

    public final AdapterListNews newsAdapter;

    private final NewsListItem adItem;

    public AdsLoadListener(AdapterListNews adapterListNews, int position, AdapterListNews.ViewHolderAds viewHolderAds) {
        this.newsAdapter = adapterListNews;
        this.position = position;
        this.adsHolder = viewHolderAds;
        // If the position is already past the end of the list, no item is captured and a later
        // failure removes nothing.
        this.adItem = AdapterListNews.getNewsIdList(adapterListNews).size() > position ? AdapterListNews.getNewsIdList(adapterListNews).get(position) : null;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        AdapterListNews adapterListNews = this.newsAdapter;
        // indexOf gives -1 when the item is no longer in the list or was never captured, and the
        // range check below then skips the removal.
        int adPosition = this.adItem != null ? AdapterListNews.getNewsIdList(adapterListNews).indexOf(this.adItem) : -1;
        ContentType contentType = ContentType.ADS_WEB_VIEW;
        // Drop the ad item from the list when its banner can't be loaded
        if (adPosition >= 0 && AdapterListNews.getNewsIdList(adapterListNews).size() > adPosition) {
            // The item is looked up in the current list, so earlier removals do not shift it. Only ADS_DATA or
            // ADS_WEB_VIEW items are removed, so a news item now at this position stays.
            if (AdapterListNews.getNewsIdList(adapterListNews).get(adPosition).type == ContentType.ADS_DATA || AdapterListNews.getNewsIdList(adapterListNews).get(adPosition).type == contentType) {
                adapterListNews.removeLayout(adPosition);
            }
        }
        if (exception != null) {
            exception.printStackTrace();
        }
        // Returning false lets Glide go on with its usual failure handling for the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AdapterListNews.ViewHolderAds viewHolderAds = this.adsHolder;
        AdapterListNews.ViewHolderAds.getPbBanner(viewHolderAds).setVisibility(View.GONE);
        AdapterListNews.ViewHolderAds.getIvBanner(viewHolderAds).setVisibility(View.VISIBLE);
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }
}
