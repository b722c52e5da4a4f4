/*
 * Binds the news_web_view_item_ads layout, whose root is a CardView, to its close image and the
 * LinearLayout around it. bind checks the image first and then the layout, so when both are absent
 * the error names close_ads_banner_iv.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NewsWebViewItemAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeAdsBannerIv;

  @NonNull
  public final LinearLayout closeAdsBannerLl;

  private NewsWebViewItemAdsBinding(@NonNull CardView rootView,
      @NonNull ImageView closeAdsBannerIv, @NonNull LinearLayout closeAdsBannerLl) {
    this.rootView = rootView;
    this.closeAdsBannerIv = closeAdsBannerIv;
    this.closeAdsBannerLl = closeAdsBannerLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsWebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsWebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are generated for that container.
    // attachToRoot false keeps the inflater returning the root itself.
    View root = inflater.inflate(R.layout.news_web_view_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsWebViewItemAdsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_ads_banner_iv;
      ImageView closeAdsBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (closeAdsBannerIv == null) {
        break missingId;
      }

      id = R.id.close_ads_banner_ll;
      LinearLayout closeAdsBannerLl = ViewBindings.findChildViewById(rootView, id);
      if (closeAdsBannerLl == null) {
        break missingId;
      }

      // The layout's root element must be a CardView for this cast to succeed.
      return new NewsWebViewItemAdsBinding((CardView) rootView, closeAdsBannerIv,
          closeAdsBannerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
