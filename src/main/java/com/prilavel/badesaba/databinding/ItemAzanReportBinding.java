/*
 * Binds the item_azan_report layout, whose root is a ConstraintLayout, to typed fields: two
 * Guidelines, an AppCompatImageView and two IranSansRegularTextView widgets. inflate builds the
 * tree and calls bind. bind checks the five ids in order and either returns an instance holding
 * them with the root, or throws naming the first id it did not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemAzanReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing, yet bind still requires both guideline ids to be present in the
   * layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivAdhanStatus;

  @NonNull
  public final IranSansRegularTextView tvAdhanName;

  @NonNull
  public final IranSansRegularTextView tvAdhanStatus;

  private ItemAzanReportBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView ivAdhanStatus,
      @NonNull IranSansRegularTextView tvAdhanName, @NonNull IranSansRegularTextView tvAdhanStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivAdhanStatus = ivAdhanStatus;
    this.tvAdhanName = tvAdhanName;
    this.tvAdhanStatus = tvAdhanStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast to that type.
    return rootView;
  }

  @NonNull
  public static ItemAzanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and ignores its XML layout params, since there is no parent to build
    // them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAzanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root rather than parent. parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_azan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAzanReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id holding that view's id, so any
    // later ids are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivAdhanStatus;
      AppCompatImageView ivAdhanStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhanStatus == null) {
        break missingId;
      }

      id = R.id.tvAdhanName;
      IranSansRegularTextView tvAdhanName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhanName == null) {
        break missingId;
      }

      id = R.id.tvAdhanStatus;
      IranSansRegularTextView tvAdhanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdhanStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is any other type, even when all five
      // children were found.
      return new ItemAzanReportBinding((ConstraintLayout) rootView, guideline, guideline2,
          ivAdhanStatus, tvAdhanName, tvAdhanStatus);
    }
    // Example: if tvAdhanName is missing, id is R.id.tvAdhanName, and the message reads "Missing
    // required view with ID: <package>:id/tvAdhanName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
