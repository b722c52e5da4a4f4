/*
 * Exposes the views of the item_news_list_ads layout, whose root is a CardView, through typed
 * final fields. bind finds six descendants in order, takes the root itself as
 * itemNewsListAdsCvBanner, and builds the instance only when every lookup succeeds; otherwise it
 * throws an exception naming the first missing id. The inflate overloads create the tree from the
 * layout and then run bind, after optionally adding the root to a parent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemNewsListAdsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView closeAdsBannerIv;

    @NonNull
    public final LinearLayout closeAdsBannerLl;

    /**
     * Same object as rootView; bind obtains it by casting the root rather than by searching for
     * it.
     */
    @NonNull
    public final CardView itemNewsListAdsCvBanner;

    @NonNull
    public final ImageView itemNewsListAdsIvBanner;

    @NonNull
    public final ImageView itemNewsListAdsIvVideoMode;

    @NonNull
    public final ProgressBar itemNewsListAdsPbBanner;

    @NonNull
    public final FrameLayout itemNewsListAdsRlParentBanner;

    /**
     * Private; the first and fourth arguments are the same CardView whenever this is reached from
     * bind.
     */
    private ItemNewsListAdsBinding(@NonNull CardView rootView, @NonNull ImageView closeAdsBannerIv,
                    @NonNull LinearLayout closeAdsBannerLl, @NonNull CardView itemNewsListAdsCvBanner,
                    @NonNull ImageView itemNewsListAdsIvBanner, @NonNull ImageView itemNewsListAdsIvVideoMode,
                    @NonNull ProgressBar itemNewsListAdsPbBanner,
                    @NonNull FrameLayout itemNewsListAdsRlParentBanner) {
        this.rootView = rootView;
        this.closeAdsBannerIv = closeAdsBannerIv;
        this.closeAdsBannerLl = closeAdsBannerLl;
        this.itemNewsListAdsCvBanner = itemNewsListAdsCvBanner;
        this.itemNewsListAdsIvBanner = itemNewsListAdsIvBanner;
        this.itemNewsListAdsIvVideoMode = itemNewsListAdsIvVideoMode;
        this.itemNewsListAdsPbBanner = itemNewsListAdsPbBanner;
        this.itemNewsListAdsRlParentBanner = itemNewsListAdsRlParentBanner;
    }

    @NonNull
    public static ItemNewsListAdsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one happens only when the one before it found its
        // view.
        id = R.id.close_ads_banner_iv;
        ImageView closeAdsBannerIv = ViewBindings.findChildViewById(rootView, id);
        if(closeAdsBannerIv != null) {
            id = R.id.close_ads_banner_ll;
            LinearLayout closeAdsBannerLl = ViewBindings.findChildViewById(rootView, id);
            if(closeAdsBannerLl != null) {
                // The cast sits between lookups, so a root that is not a CardView throws
                // ClassCastException only after both close views have been found. If either close
                // view is missing, the missing-view exception below comes first.
                CardView itemNewsListAdsCvBanner = (CardView) rootView;
                id = R.id.itemNewsListAdsIvBanner;
                ImageView itemNewsListAdsIvBanner = ViewBindings.findChildViewById(rootView, id);
                if(itemNewsListAdsIvBanner != null) {
                    id = R.id.itemNewsListAdsIvVideoMode;
                    ImageView itemNewsListAdsIvVideoMode = ViewBindings.findChildViewById(rootView, id);
                    if(itemNewsListAdsIvVideoMode != null) {
                        id = R.id.itemNewsListAdsPbBanner;
                        ProgressBar itemNewsListAdsPbBanner = ViewBindings.findChildViewById(rootView, id);
                        if(itemNewsListAdsPbBanner != null) {
                            id = R.id.itemNewsListAdsRlParentBanner;
                            FrameLayout itemNewsListAdsRlParentBanner = ViewBindings.findChildViewById(rootView, id);
                            if(itemNewsListAdsRlParentBanner != null) {
                                // The root is passed twice: as the value getRoot returns and as
                                // the named banner card field.
                                return new ItemNewsListAdsBinding(itemNewsListAdsCvBanner, closeAdsBannerIv,
                                                closeAdsBannerLl, itemNewsListAdsCvBanner, itemNewsListAdsIvBanner,
                                                itemNewsListAdsIvVideoMode, itemNewsListAdsPbBanner,
                                                itemNewsListAdsRlParentBanner);
                            }
                        }
                    }
                }
            }
        }
        // Example: with both close views found but itemNewsListAdsIvBanner missing, id is
        // R.id.itemNewsListAdsIvBanner here, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));    }

    @NonNull
    public static ItemNewsListAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsListAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                    boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root, while parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_news_list_ads, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the return type to CardView, matching the cast done in bind.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
