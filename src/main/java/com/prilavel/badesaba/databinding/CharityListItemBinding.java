/*
 * Binds a card list item whose root is a MaterialCardView and exposes a ConstraintLayout, two
 * FontIconTextView views, a picture and two text views. Both inflate overloads end in bind, which
 * checks the six children one by one. bind throws a NullPointerException with the resource name of
 * the first missing id. A binding is created only after all six lookups succeed, so every final
 * field is non-null.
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

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CharityListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FontIconTextView fiArrowLeft;

  @NonNull
  public final FontIconTextView fiLocation;

  @NonNull
  public final ImageView ivCharityPicture;

  @NonNull
  public final IranSansRegularTextView tvCharityName;

  @NonNull
  public final IranSansRegularTextView tvLocation;

  /**
   * Private, because bind is the only caller and passes views it has already null-checked.
   */
  private CharityListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull FontIconTextView fiArrowLeft,
      @NonNull FontIconTextView fiLocation, @NonNull ImageView ivCharityPicture,
      @NonNull IranSansRegularTextView tvCharityName, @NonNull IranSansRegularTextView tvLocation) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.fiArrowLeft = fiArrowLeft;
    this.fiLocation = fiLocation;
    this.ivCharityPicture = ivCharityPicture;
    this.tvCharityName = tvCharityName;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView below does it when requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.charity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order of the constructor parameters, cl_parent first and tv_location
    // last. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.fi_arrow_left;
      // The result is assigned to a FontIconTextView, so a view of another type under this id
      // fails with ClassCastException rather than a null break.
      FontIconTextView fiArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (fiArrowLeft == null) {
        break missingId;
      }

      id = R.id.fi_location;
      FontIconTextView fiLocation = ViewBindings.findChildViewById(rootView, id);
      if (fiLocation == null) {
        break missingId;
      }

      id = R.id.iv_charity_picture;
      ImageView ivCharityPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCharityPicture == null) {
        break missingId;
      }

      id = R.id.tv_charity_name;
      IranSansRegularTextView tvCharityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharityName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      IranSansRegularTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a MaterialCardView.
      return new CharityListItemBinding((MaterialCardView) rootView, clParent, fiArrowLeft,
          fiLocation, ivCharityPicture, tvCharityName, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
