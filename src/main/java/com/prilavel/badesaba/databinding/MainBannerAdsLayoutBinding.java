/*
 * Binds a banner layout whose root is a CardView. It exposes a close icon and its container, a
 * progress bar, a FrameLayout holder, the banner image and a video-mode image. Both inflate
 * overloads end in bind, which resolves six child ids in a fixed sequence and reuses the root card
 * as itemNewsListAdsCvBanner. An instance exists only when all six children were found. The first
 * absent id becomes the message of a NullPointerException.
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

public final class MainBannerAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeAdsBannerIv;

  @NonNull
  public final LinearLayout closeAdsBannerLl;

  /**
   * The same CardView as the private root. bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final CardView itemNewsListAdsCvBanner;

  @NonNull
  public final ProgressBar itemNewsListAdsPbBanner;

  @NonNull
  public final FrameLayout itemNewsListAdsRlParentBanner;

  @NonNull
  public final ImageView mainBannerAdsIvBanner;

  @NonNull
  public final ImageView mainBannerAdsIvVideoMode;

  private MainBannerAdsLayoutBinding(@NonNull CardView rootView, @NonNull ImageView closeAdsBannerIv,
      @NonNull LinearLayout closeAdsBannerLl, @NonNull CardView itemNewsListAdsCvBanner,
      @NonNull ProgressBar itemNewsListAdsPbBanner,
      @NonNull FrameLayout itemNewsListAdsRlParentBanner, @NonNull ImageView mainBannerAdsIvBanner,
      @NonNull ImageView mainBannerAdsIvVideoMode) {
    this.rootView = rootView;
    this.closeAdsBannerIv = closeAdsBannerIv;
    this.closeAdsBannerLl = closeAdsBannerLl;
    this.itemNewsListAdsCvBanner = itemNewsListAdsCvBanner;
    this.itemNewsListAdsPbBanner = itemNewsListAdsPbBanner;
    this.itemNewsListAdsRlParentBanner = itemNewsListAdsRlParentBanner;
    this.mainBannerAdsIvBanner = mainBannerAdsIvBanner;
    this.mainBannerAdsIvVideoMode = mainBannerAdsIvVideoMode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree attached to nothing, since the parent passed on is null and attaching is off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned binding always wraps the inflated card.
    // Requesting attachment with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.main_banner_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerAdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close_ads_banner_iv, close_ads_banner_ll, item_news_list_ads_pb_banner,
      // item_news_list_ads_rl_parent_banner, main_banner_ads_iv_banner,
      // main_banner_ads_iv_video_mode. The sequence stops at the first null.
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

      // Only a cast of the root, so it can't take the missing-view path. A root that is not a
      // CardView throws ClassCastException here.
      CardView itemNewsListAdsCvBanner = (CardView) rootView;

      id = R.id.item_news_list_ads_pb_banner;
      ProgressBar itemNewsListAdsPbBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsListAdsPbBanner == null) {
        break missingId;
      }

      id = R.id.item_news_list_ads_rl_parent_banner;
      // The holder is bound as a FrameLayout. A view of another type with this id throws
      // ClassCastException on assignment.
      FrameLayout itemNewsListAdsRlParentBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsListAdsRlParentBanner == null) {
        break missingId;
      }

      id = R.id.main_banner_ads_iv_banner;
      ImageView mainBannerAdsIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerAdsIvBanner == null) {
        break missingId;
      }

      id = R.id.main_banner_ads_iv_video_mode;
      ImageView mainBannerAdsIvVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerAdsIvVideoMode == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root card is passed twice, as
      // rootView and as itemNewsListAdsCvBanner.
      return new MainBannerAdsLayoutBinding((CardView) rootView, closeAdsBannerIv, closeAdsBannerLl,
          itemNewsListAdsCvBanner, itemNewsListAdsPbBanner, itemNewsListAdsRlParentBanner,
          mainBannerAdsIvBanner, mainBannerAdsIvVideoMode);
    }
    // For example, if only the video-mode image is missing, the five earlier lookups succeed and
    // id stays R.id.main_banner_ads_iv_video_mode. Its resource name is what the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
