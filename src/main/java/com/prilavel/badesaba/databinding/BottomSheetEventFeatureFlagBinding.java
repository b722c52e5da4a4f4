/*
 * Wraps the bottom_sheet_event_feature_flag layout as a holder of its ConstraintLayout root, two
 * buttons, an icon, two text views and a separator. inflate creates the tree and optionally
 * attaches it before handing it to bind. bind finds every child and builds the holder, and it
 * throws if any child is missing. After construction the holder only keeps these references and
 * has no further state or behaviour.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetEventFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnFirst;

  @NonNull
  public final MaterialButtonRegular btnSecond;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final IranSansMediumTextView tvDescription;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * A plain View, as typed here, so code using it only gets View methods without a cast.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private; bind is the only caller, so every field holds a non-null view.
   */
  private BottomSheetEventFeatureFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnFirst, @NonNull MaterialButtonRegular btnSecond,
      @NonNull ImageView ivIcon, @NonNull IranSansMediumTextView tvDescription,
      @NonNull IranSansMediumTextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEventFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEventFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_event_feature_flag, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEventFeatureFlagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Checks run in the order below, which is also the constructor's order. If both tv_title and
    // vSeparator are missing, tv_title is reported, since it is checked first.
    missingId: {
      id = R.id.btnFirst;
      MaterialButtonRegular btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      MaterialButtonRegular btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      IranSansMediumTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The id is tv_title, not tvTitle.
      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws if it is another type.
      return new BottomSheetEventFeatureFlagBinding((ConstraintLayout) rootView, btnFirst,
          btnSecond, ivIcon, tvDescription, tvTitle, vSeparator);
    }
    // id holds the view whose lookup failed; a missing ivIcon gives a message ending in id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
