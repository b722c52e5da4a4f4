/*
 * Binds the fragment_theme_detail layout to typed fields, including a nested ToolbarPublicBinding
 * for the included toolbar. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks each required child in a fixed order and throws on the first that is absent. When
 * all are found, it wraps the toolbar view in its own binding and then constructs this one.
 * frgDetailPreviewThemeLlRoot and getRoot refer to the same RelativeLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentThemeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionLl;

  @NonNull
  public final IranSansMediumButton btnAction;

  @NonNull
  public final RelativeLayout frgDetailPreviewThemeLlRoot;

  @NonNull
  public final RecyclerView frgDetailPreviewThemeRvImage;

  @NonNull
  public final IranSansMediumTextView removeCurrentThemeTv;

  @NonNull
  public final IranSansMediumButton removeOldThemeBtn;

  @NonNull
  public final LinearLayout themeAppliedLl;

  @NonNull
  public final IranSansMediumTextView themeAppliedTv;

  @NonNull
  public final IranSansMediumTextView themeDownloadCountTv;

  @NonNull
  public final LinearLayout themeInfoLl;

  @NonNull
  public final IranSansMediumTextView themeNameTv;

  @NonNull
  public final IranSansMediumTextView themeReleaseDateTv;

  @NonNull
  public final IranSansMediumTextView themeVolumeTv;

  @NonNull
  public final LinearLayout themeWarningLl;

  /**
   * A binding rather than a view: the toolbar's own children are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolbarPublicBinding toolbar;

  /**
   * Reached only from bind, after every view has been found and the toolbar binding built.
   */
  private FragmentThemeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionLl, @NonNull IranSansMediumButton btnAction,
      @NonNull RelativeLayout frgDetailPreviewThemeLlRoot,
      @NonNull RecyclerView frgDetailPreviewThemeRvImage,
      @NonNull IranSansMediumTextView removeCurrentThemeTv,
      @NonNull IranSansMediumButton removeOldThemeBtn, @NonNull LinearLayout themeAppliedLl,
      @NonNull IranSansMediumTextView themeAppliedTv,
      @NonNull IranSansMediumTextView themeDownloadCountTv, @NonNull LinearLayout themeInfoLl,
      @NonNull IranSansMediumTextView themeNameTv,
      @NonNull IranSansMediumTextView themeReleaseDateTv,
      @NonNull IranSansMediumTextView themeVolumeTv, @NonNull LinearLayout themeWarningLl,
      @NonNull ToolbarPublicBinding toolbar) {
    this.rootView = rootView;
    this.actionLl = actionLl;
    this.btnAction = btnAction;
    this.frgDetailPreviewThemeLlRoot = frgDetailPreviewThemeLlRoot;
    this.frgDetailPreviewThemeRvImage = frgDetailPreviewThemeRvImage;
    this.removeCurrentThemeTv = removeCurrentThemeTv;
    this.removeOldThemeBtn = removeOldThemeBtn;
    this.themeAppliedLl = themeAppliedLl;
    this.themeAppliedTv = themeAppliedTv;
    this.themeDownloadCountTv = themeDownloadCountTv;
    this.themeInfoLl = themeInfoLl;
    this.themeNameTv = themeNameTv;
    this.themeReleaseDateTv = themeReleaseDateTv;
    this.themeVolumeTv = themeVolumeTv;
    this.themeWarningLl = themeWarningLl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below instead of by the inflater, so a true value with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeDetailBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    // Any failed lookup breaks here with id left on the view that was missing, and that id names
    // the error thrown after the block. Lookups follow field order. For example, with action_ll
    // present and btn_action absent, the message names btn_action and nothing after it is checked.
    missingId: {
      id = R.id.action_ll;
      LinearLayout actionLl = ViewBindings.findChildViewById(rootView, id);
      if (actionLl == null) {
        break missingId;
      }

      id = R.id.btn_action;
      IranSansMediumButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so a root of the wrong type throws
      // ClassCastException only after action_ll and btn_action have been found.
      RelativeLayout frgDetailPreviewThemeLlRoot = (RelativeLayout) rootView;

      id = R.id.frg_detail_preview_theme_rv_image;
      RecyclerView frgDetailPreviewThemeRvImage = ViewBindings.findChildViewById(rootView, id);
      if (frgDetailPreviewThemeRvImage == null) {
        break missingId;
      }

      id = R.id.remove_current_theme_tv;
      IranSansMediumTextView removeCurrentThemeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeCurrentThemeTv == null) {
        break missingId;
      }

      id = R.id.remove_old_theme_btn;
      IranSansMediumButton removeOldThemeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeOldThemeBtn == null) {
        break missingId;
      }

      id = R.id.theme_applied_ll;
      LinearLayout themeAppliedLl = ViewBindings.findChildViewById(rootView, id);
      if (themeAppliedLl == null) {
        break missingId;
      }

      id = R.id.theme_applied_tv;
      IranSansMediumTextView themeAppliedTv = ViewBindings.findChildViewById(rootView, id);
      if (themeAppliedTv == null) {
        break missingId;
      }

      id = R.id.theme_download_count_tv;
      IranSansMediumTextView themeDownloadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (themeDownloadCountTv == null) {
        break missingId;
      }

      id = R.id.theme_info_ll;
      LinearLayout themeInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (themeInfoLl == null) {
        break missingId;
      }

      id = R.id.theme_name_tv;
      IranSansMediumTextView themeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTv == null) {
        break missingId;
      }

      id = R.id.theme_release_date_tv;
      IranSansMediumTextView themeReleaseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (themeReleaseDateTv == null) {
        break missingId;
      }

      id = R.id.theme_volume_tv;
      IranSansMediumTextView themeVolumeTv = ViewBindings.findChildViewById(rootView, id);
      if (themeVolumeTv == null) {
        break missingId;
      }

      id = R.id.theme_warning_ll;
      LinearLayout themeWarningLl = ViewBindings.findChildViewById(rootView, id);
      if (themeWarningLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the nested binding's bind call, not this class, decides
      // how the toolbar's contents are typed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after every other required view here has been found, so a missing view in this
      // layout is reported before anything inside the toolbar is looked at.
      ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

      return new FragmentThemeDetailBinding((RelativeLayout) rootView, actionLl, btnAction,
          frgDetailPreviewThemeLlRoot, frgDetailPreviewThemeRvImage, removeCurrentThemeTv,
          removeOldThemeBtn, themeAppliedLl, themeAppliedTv, themeDownloadCountTv, themeInfoLl,
          themeNameTv, themeReleaseDateTv, themeVolumeTv, themeWarningLl, binding_toolbar);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
