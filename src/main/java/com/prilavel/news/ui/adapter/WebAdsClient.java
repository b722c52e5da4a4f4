/*
 * Drives the WebView of a web-view ad row: the holder's spinner follows page loading, and every
 * link the page tries to open counts as an ad click.
 */
package com.prilavel.news.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.download.UriManager;
import app.filter.CheckUriModel;

import com.prilavel.ads.data.model.AdsResponse;

public final class WebAdsClient extends WebViewClient {
    public final AdapterListNews newsAdapter;
    public final AdsResponse adsResponse;
    public final AdapterListNews.ViewHolderWebViewAds adsHolder;

    public WebAdsClient(AdapterListNews newsAdapter, AdsResponse adsResponse, AdapterListNews.ViewHolderWebViewAds adsHolder) {
        this.newsAdapter = newsAdapter;
        this.adsResponse = adsResponse;
        this.adsHolder = adsHolder;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // The spinner hides once the page has finished loading.
        AdapterListNews.ViewHolderWebViewAds.getPbBanner(adsHolder).setVisibility(View.GONE);
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // The spinner shows while the page loads.
        AdapterListNews.ViewHolderWebViewAds.getPbBanner(adsHolder).setVisibility(View.VISIBLE);
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        AdapterListNews adapterListNews = this.newsAdapter;
        AdapterListNews.getListener(adapterListNews).onBannerAdsClicked(adsResponse);
        // Each navigation first reports the ad click to the adapter's listener, then passes the
        // url to UriManager. Returning true stops the WebView from loading the url itself, so the
        // page loads inside the ad only when the status is 4.
        return new UriManager(AdapterListNews.getContext(adapterListNews)).checkLinkForced(new CheckUriModel(url, null, null, "")).status != 4;
    }
}
