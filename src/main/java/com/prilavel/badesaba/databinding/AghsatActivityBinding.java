/*
 * Binds the aghsat_activity layout, a LinearLayout root with a SlidingTabLayout and a ViewPager,
 * to typed fields. bind finds the two children by id, tabs first, and builds the instance only if
 * both exist; otherwise it throws a NullPointerException naming the first missing id. The root
 * cast is deferred to the constructor call, so a wrong root type shows up only after both lookups
 * succeed.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

public final class AghsatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayoutSlidingTabs;

  /**
   * The androidx.viewpager ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager tabLayoutViewPager;

  private AghsatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayoutSlidingTabs, @NonNull ViewPager tabLayoutViewPager) {
    this.rootView = rootView;
    this.tabLayoutSlidingTabs = tabLayoutSlidingTabs;
    this.tabLayoutViewPager = tabLayoutViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AghsatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AghsatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aghsat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AghsatActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabLayout_sliding_tabs;
      SlidingTabLayout tabLayoutSlidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSlidingTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout_view_pager;
      // Reached only when the tabs were found, so a message naming tabLayout_view_pager means the
      // tab strip exists but the pager does not.
      ViewPager tabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutViewPager == null) {
        break missingId;
      }

      return new AghsatActivityBinding((LinearLayout) rootView, tabLayoutSlidingTabs,
          tabLayoutViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
