/*
 * Binds the views of the internet_package_top_buttons layout, whose root is a ConstraintLayout, to
 * typed fields: two IranSansMediumTextView widgets, an ImageView and two LinearLayouts. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each required id in
 * turn. It then either returns an instance holding all five views plus the root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class InternetPackageTopButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumTextView btnSelectPackPeriod;

  @NonNull
  public final IranSansMediumTextView btnSelectSimType;

  @NonNull
  public final ImageView imgSelectPeriodArrow;

  @NonNull
  public final LinearLayout llSelectPackPeriod;

  @NonNull
  public final LinearLayout llSimType;

  private InternetPackageTopButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumTextView btnSelectPackPeriod,
      @NonNull IranSansMediumTextView btnSelectSimType, @NonNull ImageView imgSelectPeriodArrow,
      @NonNull LinearLayout llSelectPackPeriod, @NonNull LinearLayout llSimType) {
    this.rootView = rootView;
    this.btnSelectPackPeriod = btnSelectPackPeriod;
    this.btnSelectSimType = btnSelectSimType;
    this.imgSelectPeriodArrow = imgSelectPeriodArrow;
    this.llSelectPackPeriod = llSelectPackPeriod;
    this.llSimType = llSimType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetPackageTopButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetPackageTopButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root. false makes
    // inflate return the inflated root rather than parent, which bind needs; attaching is done by
    // hand afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.internet_package_top_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetPackageTopButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a lookup fails and breaks out of this
    // labelled block, id therefore still names the missing view. Checks run in field order and
    // stop at the first failure, so later ids are never searched.
    missingId: {
      id = R.id.btnSelectPackPeriod;
      IranSansMediumTextView btnSelectPackPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPackPeriod == null) {
        break missingId;
      }

      id = R.id.btnSelectSimType;
      IranSansMediumTextView btnSelectSimType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSimType == null) {
        break missingId;
      }

      id = R.id.imgSelectPeriodArrow;
      ImageView imgSelectPeriodArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPeriodArrow == null) {
        break missingId;
      }

      id = R.id.llSelectPackPeriod;
      LinearLayout llSelectPackPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPackPeriod == null) {
        break missingId;
      }

      id = R.id.llSimType;
      LinearLayout llSimType = ViewBindings.findChildViewById(rootView, id);
      if (llSimType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new InternetPackageTopButtonsBinding((ConstraintLayout) rootView, btnSelectPackPeriod,
          btnSelectSimType, imgSelectPeriodArrow, llSelectPackPeriod, llSimType);
    }
    // Example: if llSimType is absent, id is R.id.llSimType, and the message reads "Missing
    // required view with ID: <package>:id/llSimType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
