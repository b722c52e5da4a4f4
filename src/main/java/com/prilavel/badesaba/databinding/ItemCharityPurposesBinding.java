/*
 * Wraps the card-rooted item_charity_purposes layout in an object whose final fields expose the
 * root card, an inner constraint layout, an icon and a title. Both inflate overloads end in bind.
 * bind looks up each required child by ID and throws if one is absent, so any instance it returns
 * holds every view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemCharityPurposesBinding implements ViewBinding {

  /**
   * The same object as cvParent, since bind casts the root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final MaterialCardView cvParent;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  private ItemCharityPurposesBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clParent, @NonNull MaterialCardView cvParent,
      @NonNull AppCompatImageView ivIcon, @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvParent = cvParent;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharityPurposesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params, but inflation never attaches.
   * Attaching is done afterwards with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemCharityPurposesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_charity_purposes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharityPurposesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID being searched for. The
    // code after the block turns that ID into the error message.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so it is cast rather than searched for. A root
      // of another type throws ClassCastException here.
      MaterialCardView cvParent = (MaterialCardView) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCharityPurposesBinding((MaterialCardView) rootView, clParent, cvParent, ivIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
