/*
 * Binds the web_view_item_ads layout: a CardView root around a WebView, a progress bar, a frame
 * container, and a close control made of a LinearLayout with an image. inflate loads the layout
 * and passes the root to bind. bind checks the five children by ID in a fixed order and returns
 * the holder, or throws naming the first absent ID. The root is kept privately and returned by
 * getRoot; every other reference is public, final and set once.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class WebViewItemAdsBinding implements ViewBinding {

    /**
     * The layout root, typed as CardView, because bind casts the root to that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final WebView adsWebView;

    @NonNull
    public final ImageView closeAdsBannerIv;

    @NonNull
    public final LinearLayout closeAdsBannerLl;

    @NonNull
    public final ProgressBar itemNewsListAdsPbBanner;

    @NonNull
    public final FrameLayout itemNewsListAdsRlParentBanner;

    private WebViewItemAdsBinding(@NonNull CardView rootView, @NonNull WebView adsWebView,
                @NonNull ImageView closeAdsBannerIv, @NonNull LinearLayout closeAdsBannerLl,
                @NonNull ProgressBar itemNewsListAdsPbBanner,
                @NonNull FrameLayout itemNewsListAdsRlParentBanner) {
        this.rootView = rootView;
        this.adsWebView = adsWebView;
        this.closeAdsBannerIv = closeAdsBannerIv;
        this.closeAdsBannerLl = closeAdsBannerLl;
        this.itemNewsListAdsPbBanner = itemNewsListAdsPbBanner;
        this.itemNewsListAdsRlParentBanner = itemNewsListAdsRlParentBanner;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the card's layout_ attributes are ignored until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so bind always receives the card itself, never the
        // parent.
        View root = inflater.inflate(R.layout.web_view_item_ads, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewItemAdsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order follows field names, and each ID is stored in id before the search. If the
        // WebView and the progress bar are both missing, the search stops at adsWebView and the
        // error reports that view.
        missingId: {
            id = R.id.adsWebView;
            WebView adsWebView = ViewBindings.findChildViewById(rootView, id);
            if (adsWebView != null) {
                id = R.id.close_ads_banner_iv;
                ImageView closeAdsBannerIv = ViewBindings.findChildViewById(rootView, id);
                if (closeAdsBannerIv != null) {
                    id = R.id.close_ads_banner_ll;
                    LinearLayout closeAdsBannerLl = ViewBindings.findChildViewById(rootView, id);
                    if (closeAdsBannerLl != null) {
                        id = R.id.itemNewsList_ads_pb_banner;
                        ProgressBar itemNewsListAdsPbBanner = ViewBindings.findChildViewById(rootView, id);
                        if (itemNewsListAdsPbBanner != null) {
                            id = R.id.itemNewsList_ads_rl_parent_banner;
                            FrameLayout itemNewsListAdsRlParentBanner = ViewBindings.findChildViewById(rootView, id);
                            if (itemNewsListAdsRlParentBanner != null) {
                                // Reached only when all five children exist; a root that is not a
                                // CardView throws ClassCastException here.
                                return new WebViewItemAdsBinding((CardView) rootView, adsWebView, closeAdsBannerIv, closeAdsBannerLl, itemNewsListAdsPbBanner, itemNewsListAdsRlParentBanner);
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null, and it is turned into a full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
