/*
 * Binds the web-view banner layout, a FrameLayout root with a WebView and a ProgressBar. bind
 * searches for the two children and reuses the root itself as the third field before building the
 * binding. A missing child makes bind throw a NullPointerException naming it. Fields are final and
 * assigned once.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class LayoutWebViewBannersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView adsWebView;
    @NonNull
    public final ProgressBar itemNewsListAdsPbBanner;
    /**
     * The same object as rootView, exposed publicly under its own name while rootView stays
     * private.
     */
    @NonNull
    public final FrameLayout itemNewsListAdsRlParentBanner;

    private LayoutWebViewBannersBinding(@NonNull FrameLayout rootView, @NonNull WebView adsWebView,
                                        @NonNull ProgressBar itemNewsListAdsPbBanner, @NonNull FrameLayout itemNewsListAdsRlParentBanner) {
        this.rootView = rootView;
        this.adsWebView = adsWebView;
        this.itemNewsListAdsPbBanner = itemNewsListAdsPbBanner;
        this.itemNewsListAdsRlParentBanner = itemNewsListAdsRlParentBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWebViewBannersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWebViewBannersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, and the root is added below when requested,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_web_view_banners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWebViewBannersBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId:
        {
            // The WebView is checked first, so if both children are missing the message names
            // ads_web_view.
            id = R.id.ads_web_view;
            WebView adsWebView = ViewBindings.findChildViewById(rootView, id);
            if (adsWebView == null) {
                break missingId;
            }

            id = R.id.item_news_list_ads_pb_banner;
            ProgressBar itemNewsListAdsPbBanner = ViewBindings.findChildViewById(rootView, id);
            if (itemNewsListAdsPbBanner == null) {
                break missingId;
            }

            // Taken by cast rather than searched because findChildViewById looks only below the
            // root. Without an id lookup this step cannot break out, but a root that is not a
            // FrameLayout throws ClassCastException.
            FrameLayout itemNewsListAdsRlParentBanner = (FrameLayout) rootView;

            // The root is passed twice, once as rootView and once as the named field.
            return new LayoutWebViewBannersBinding((FrameLayout) rootView, adsWebView,
                    itemNewsListAdsPbBanner, itemNewsListAdsRlParentBanner);
        }
        // id here is either ads_web_view or item_news_list_ads_pb_banner, whichever lookup failed
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
