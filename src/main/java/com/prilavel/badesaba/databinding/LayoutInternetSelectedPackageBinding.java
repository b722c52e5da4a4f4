/*
 * Binds the selected internet package card to eleven typed child fields plus the root. inflate
 * builds the view tree and passes its root to bind. bind resolves ten children by id in field
 * order and throws, naming the id, at the first one that is missing. The field internetDetailCv is
 * not looked up at all: it is the root card itself, so it always equals getRoot() and can never
 * cause a missing-view error.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutInternetSelectedPackageBinding implements ViewBinding {
  /**
   * The same object as internetDetailCv; both are set from the one rootView passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvNewSimCard;

  @NonNull
  public final ConstraintLayout internetDetailCL;

  /**
   * Holds the root card under a second name, so this field and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final MaterialCardView internetDetailCv;

  @NonNull
  public final IranSansRegularTextView selectedInternetPackageBulkTv;

  @NonNull
  public final IranSansRegularTextView selectedInternetPackageDescriptionTv;

  @NonNull
  public final MaterialCardView selectedInternetPackageDurationCv;

  @NonNull
  public final IranSansMediumTextView selectedInternetPackageDurationTv;

  @NonNull
  public final IranSansLightTextView selectedInternetPackagePriceRialTv;

  @NonNull
  public final IranSansMediumTextView selectedInternetPackagePriceTv;

  @NonNull
  public final IranSansRegularTextView selectedInternetPackageTitle;

  @NonNull
  public final IranSansMediumTextView tvNewUser;

  /**
   * The parameter order must match the argument order in bind. Several neighbouring parameters
   * share a type, so a swapped pair would still compile and would mix up the views.
   */
  private LayoutInternetSelectedPackageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvNewSimCard, @NonNull ConstraintLayout internetDetailCL,
      @NonNull MaterialCardView internetDetailCv,
      @NonNull IranSansRegularTextView selectedInternetPackageBulkTv,
      @NonNull IranSansRegularTextView selectedInternetPackageDescriptionTv,
      @NonNull MaterialCardView selectedInternetPackageDurationCv,
      @NonNull IranSansMediumTextView selectedInternetPackageDurationTv,
      @NonNull IranSansLightTextView selectedInternetPackagePriceRialTv,
      @NonNull IranSansMediumTextView selectedInternetPackagePriceTv,
      @NonNull IranSansRegularTextView selectedInternetPackageTitle,
      @NonNull IranSansMediumTextView tvNewUser) {
    this.rootView = rootView;
    this.cvNewSimCard = cvNewSimCard;
    this.internetDetailCL = internetDetailCL;
    this.internetDetailCv = internetDetailCv;
    this.selectedInternetPackageBulkTv = selectedInternetPackageBulkTv;
    this.selectedInternetPackageDescriptionTv = selectedInternetPackageDescriptionTv;
    this.selectedInternetPackageDurationCv = selectedInternetPackageDurationCv;
    this.selectedInternetPackageDurationTv = selectedInternetPackageDurationTv;
    this.selectedInternetPackagePriceRialTv = selectedInternetPackagePriceRialTv;
    this.selectedInternetPackagePriceTv = selectedInternetPackagePriceTv;
    this.selectedInternetPackageTitle = selectedInternetPackageTitle;
    this.tvNewUser = tvNewUser;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternetSelectedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card is returned on its own and bind
    // still validates all its children.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternetSelectedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below when
    // attachToParent is true, and then a non-null parent is needed.
    View root = inflater.inflate(R.layout.layout_internet_selected_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternetSelectedPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names only the
      // earliest one in this sequence.
      id = R.id.cv_new_sim_card;
      MaterialCardView cvNewSimCard = ViewBindings.findChildViewById(rootView, id);
      if (cvNewSimCard == null) {
        break missingId;
      }

      id = R.id.internetDetailCL;
      ConstraintLayout internetDetailCL = ViewBindings.findChildViewById(rootView, id);
      if (internetDetailCL == null) {
        break missingId;
      }

      // This step assigns no id and does no lookup, so if a later check fails, id names that later
      // view and never this one. The cast throws ClassCastException before the remaining lookups
      // if the root is not a MaterialCardView.
      MaterialCardView internetDetailCv = (MaterialCardView) rootView;

      id = R.id.selected_internet_package_bulk_tv;
      IranSansRegularTextView selectedInternetPackageBulkTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetPackageBulkTv == null) {
        break missingId;
      }

      id = R.id.selected_internet_package_description_tv;
      IranSansRegularTextView selectedInternetPackageDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetPackageDescriptionTv == null) {
        break missingId;
      }

      id = R.id.selected_internet_package_duration_cv;
      MaterialCardView selectedInternetPackageDurationCv = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetPackageDurationCv == null) {
        break missingId;
      }

      id = R.id.selected_internet_package_duration_tv;
      IranSansMediumTextView selectedInternetPackageDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetPackageDurationTv == null) {
        break missingId;
      }

      id = R.id.selected_internet_package_price_rial_tv;
      IranSansLightTextView selectedInternetPackagePriceRialTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetPackagePriceRialTv == null) {
        break missingId;
      }

      id = R.id.selected_internet_package_price_tv;
      IranSansMediumTextView selectedInternetPackagePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetPackagePriceTv == null) {
        break missingId;
      }

      id = R.id.selected_internet_package_title;
      IranSansRegularTextView selectedInternetPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedInternetPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      IranSansMediumTextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      // rootView and internetDetailCv arrive here as the same card, cast once above and once on
      // this line.
      return new LayoutInternetSelectedPackageBinding((MaterialCardView) rootView, cvNewSimCard,
          internetDetailCL, internetDetailCv, selectedInternetPackageBulkTv,
          selectedInternetPackageDescriptionTv, selectedInternetPackageDurationCv,
          selectedInternetPackageDurationTv, selectedInternetPackagePriceRialTv,
          selectedInternetPackagePriceTv, selectedInternetPackageTitle, tvNewUser);
    }
    // Example: with every view present except tv_new_user, id is R.id.tv_new_user here after nine
    // successful lookups, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
