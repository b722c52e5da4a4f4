/*
 * Gives typed fields for the hamayeshmian_frg layout. Its LinearLayout root contains an
 * AppBarLayout, a CoordinatorLayout, an ImageSlider and a ViewPager. The inflate overloads create
 * the tree and hand its root to bind, which looks up those four views and throws an exception
 * naming the first missing id. tabLayoutMainLinear is the root itself, so it and rootView are one
 * object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class HamayeshmianFrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageSlider hamayeshMainImageSlider;

  @NonNull
  public final ViewPager hamayeshMainVpMonth;

  /**
   * Refers to the same LinearLayout as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout tabLayoutMainLinear;

  private HamayeshmianFrgBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageSlider hamayeshMainImageSlider,
      @NonNull ViewPager hamayeshMainVpMonth, @NonNull LinearLayout tabLayoutMainLinear) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.hamayeshMainImageSlider = hamayeshMainImageSlider;
    this.hamayeshMainVpMonth = hamayeshMainVpMonth;
    this.tabLayoutMainLinear = tabLayoutMainLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HamayeshmianFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static HamayeshmianFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own LinearLayout root, which bind casts
    // twice.
    View root = inflater.inflate(R.layout.hamayeshmian_frg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HamayeshmianFrgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      // The lookups run appBar, coordinator, slider, pager. If two of these views are missing, the
      // earlier one is the one reported.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.hamayesh_main_image_slider;
      ImageSlider hamayeshMainImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshMainImageSlider == null) {
        break missingId;
      }

      id = R.id.hamayesh_main_vp_month;
      ViewPager hamayeshMainVpMonth = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshMainVpMonth == null) {
        break missingId;
      }

      // Taken from the root without a search, since findChildViewById only looks below the root.
      // No null check applies.
      LinearLayout tabLayoutMainLinear = (LinearLayout) rootView;

      return new HamayeshmianFrgBinding((LinearLayout) rootView, appBar, coordinator,
          hamayeshMainImageSlider, hamayeshMainVpMonth, tabLayoutMainLinear);
    }
    // For example, a layout without the pager passes the first three lookups and reports
    // hamayesh_main_vp_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
