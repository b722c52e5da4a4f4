/*
 * Binds the simple adhan settings layout, a LinearLayout root with an included toolbar, a
 * TabLayout and a ViewPager2. inflate builds the tree and calls bind. bind finds the three
 * children by id in order, wraps the toolbar include in an AdhanSettingToolbarBinding, and returns
 * a holder with all of them or throws naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.R;

public final class FragmentMainSimpleAdhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested holder of the included toolbar, not the included view. The toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final AdhanSettingToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout tlSimpleSetting;

  @NonNull
  public final ViewPager2 vpSimpleSetting;

  private FragmentMainSimpleAdhanBinding(@NonNull LinearLayout rootView,
      @NonNull AdhanSettingToolbarBinding includeToolbar, @NonNull TabLayout tlSimpleSetting,
      @NonNull ViewPager2 vpSimpleSetting) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tlSimpleSetting = tlSimpleSetting;
    this.vpSimpleSetting = vpSimpleSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSimpleAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and is not attached. The caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSimpleAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_simple_adhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSimpleAdhanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This holder is built before the tab and pager checks, so a later miss throws it away.
      AdhanSettingToolbarBinding binding_includeToolbar = AdhanSettingToolbarBinding.bind(includeToolbar);

      id = R.id.tl_simpleSetting;
      TabLayout tlSimpleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tlSimpleSetting == null) {
        break missingId;
      }

      id = R.id.vp_simpleSetting;
      ViewPager2 vpSimpleSetting = ViewBindings.findChildViewById(rootView, id);
      if (vpSimpleSetting == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to pass.
      return new FragmentMainSimpleAdhanBinding((LinearLayout) rootView, binding_includeToolbar,
          tlSimpleSetting, vpSimpleSetting);
    }
    // For example, if only vp_simpleSetting is absent, the first two lookups pass and id stays
    // vp_simpleSetting, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
