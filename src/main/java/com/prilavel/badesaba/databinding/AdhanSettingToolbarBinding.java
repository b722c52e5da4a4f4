/*
 * Binds the adhan_setting_toolbar layout, a FrameLayout root, to typed fields for a back icon, a
 * toggle button, a title, two RelativeLayout containers, a separator View and a left LinearLayout.
 * bind casts the root first for flHeader, then looks up seven children by id in order. The first
 * child that is missing aborts with a NullPointerException naming it. Because the cast comes
 * before any lookup, a root of the wrong type fails with ClassCastException before any view is
 * searched, and flHeader and getRoot return the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class AdhanSettingToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView rather than a looked-up child.
   */
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FontIconTextView headerActionNavigationBack;

  /**
   * Platform ToggleButton, so its checked state is read and set through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final ToggleButton headerActionToggle;

  @NonNull
  public final IranSansMediumTextView headerTitle;

  @NonNull
  public final RelativeLayout settingPraytimesRlParentRight;

  @NonNull
  public final RelativeLayout settingPraytimesRlToolbar;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the separator.
   */
  @NonNull
  public final View settingPraytimesViewSeparator;

  @NonNull
  public final LinearLayout toolbarLeftLayout;

  private AdhanSettingToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHeader, @NonNull FontIconTextView headerActionNavigationBack,
      @NonNull ToggleButton headerActionToggle, @NonNull IranSansMediumTextView headerTitle,
      @NonNull RelativeLayout settingPraytimesRlParentRight,
      @NonNull RelativeLayout settingPraytimesRlToolbar, @NonNull View settingPraytimesViewSeparator,
      @NonNull LinearLayout toolbarLeftLayout) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.headerActionNavigationBack = headerActionNavigationBack;
    this.headerActionToggle = headerActionToggle;
    this.headerTitle = headerTitle;
    this.settingPraytimesRlParentRight = settingPraytimesRlParentRight;
    this.settingPraytimesRlToolbar = settingPraytimesRlToolbar;
    this.settingPraytimesViewSeparator = settingPraytimesViewSeparator;
    this.toolbarLeftLayout = toolbarLeftLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhanSettingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhanSettingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated FrameLayout; the parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.adhan_setting_toolbar, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhanSettingToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Done before id is ever assigned; no break can come before the first id assignment, so the
      // exit path after the block always has an id to name.
      FrameLayout flHeader = (FrameLayout) rootView;

      id = R.id.header_action_navigation_back;
      FontIconTextView headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (headerActionNavigationBack == null) {
        break missingId;
      }

      id = R.id.header_action_toggle;
      ToggleButton headerActionToggle = ViewBindings.findChildViewById(rootView, id);
      if (headerActionToggle == null) {
        break missingId;
      }

      id = R.id.header_title;
      IranSansMediumTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.setting_praytimes_rl_parent_right;
      RelativeLayout settingPraytimesRlParentRight = ViewBindings.findChildViewById(rootView, id);
      if (settingPraytimesRlParentRight == null) {
        break missingId;
      }

      id = R.id.setting_praytimes_rl_toolbar;
      RelativeLayout settingPraytimesRlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingPraytimesRlToolbar == null) {
        break missingId;
      }

      id = R.id.setting_praytimes_view_separator;
      View settingPraytimesViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingPraytimesViewSeparator == null) {
        break missingId;
      }

      // Last lookup: a layout with all other views but no toolbar_left_layout reports
      // toolbar_left_layout after six successful finds.
      id = R.id.toolbar_left_layout;
      LinearLayout toolbarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftLayout == null) {
        break missingId;
      }

      return new AdhanSettingToolbarBinding((FrameLayout) rootView, flHeader,
          headerActionNavigationBack, headerActionToggle, headerTitle,
          settingPraytimesRlParentRight, settingPraytimesRlToolbar, settingPraytimesViewSeparator,
          toolbarLeftLayout);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
