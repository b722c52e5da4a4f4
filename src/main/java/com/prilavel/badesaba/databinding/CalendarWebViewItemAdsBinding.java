/*
 * Wraps a card view that holds a close icon and a close container, and exposes both as typed
 * fields only after checking that they exist. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Every path ends in bind, which looks up each
 * child by id and throws if one is absent.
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

public final class CalendarWebViewItemAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeAdsBannerIv;

  @NonNull
  public final LinearLayout closeAdsBannerLl;

  private CalendarWebViewItemAdsBinding(@NonNull CardView rootView,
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
  public static CalendarWebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWebViewItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params. Attaching happens only through addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_web_view_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWebViewItemAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names the first missing view.
    // The exception then reports that view's resource name.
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

      // The root is cast to CardView, so a root of another type fails with ClassCastException.
      return new CalendarWebViewItemAdsBinding((CardView) rootView, closeAdsBannerIv,
          closeAdsBannerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
