/*
 * Listener passed to each thumbnail load in AdapterRelatedNews, receiving either the loaded
 * drawable or the load failure.
 */
package com.prilavel.news.relatednews.adapter;

import android.graphics.drawable.Drawable;

import imageload.ImageRequestListener;

import common.LoadFailure;

public final class ThumbnailLoadListener implements ImageRequestListener<Drawable> {
    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawableResource = (Drawable) obj;
    }

    @Override
    public final void onLoadFailed(LoadFailure failure) {
    }
}
