/*
 * View binding for the update-message sheet. inflate loads the layout and hands its root to bind,
 * which looks up two buttons, three image views and a RecyclerView by id. bind stores them, with
 * the ConstraintLayout root, in final fields. Callers reach the views only through these public
 * fields and getRoot; the binding keeps no other state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

public final class BottomSheetUpdateMessageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnCancel;

  @NonNull
  public final MaterialButtonMedium btnConfirm;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final RecyclerView rvUpdate;

  private BottomSheetUpdateMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnCancel, @NonNull MaterialButtonMedium btnConfirm,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLogo, @NonNull ImageView ivShadow,
      @NonNull RecyclerView rvUpdate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivShadow = ivShadow;
    this.rvUpdate = rvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to size the root's layout params; attaching stays
    // manual so that bind always receives the root view itself.
    View root = inflater.inflate(R.layout.bottom_sheet_update_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Views are looked up in this order: cancel, confirm, header, logo, shadow, list. If, for
      // example, both iv_header and rv_update were absent, the exception would name only
      // iv_header, because the break at the first miss ends the search.
      MaterialButtonMedium btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      // Each assignment relies on the generic return of findChildViewById, so a view of a
      // different class under this id fails with ClassCastException before the null check.
      MaterialButtonMedium btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }

      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      ImageView ivShadow = ViewBindings.findChildViewById(rootView, R.id.iv_shadow);
      if (ivShadow == null) {
        id = R.id.iv_shadow;
        break missingId;
      }

      RecyclerView rvUpdate = ViewBindings.findChildViewById(rootView, R.id.rv_update);
      if (rvUpdate == null) {
        id = R.id.rv_update;
        break missingId;
      }

      // The root's ConstraintLayout cast happens last, after every child lookup has succeeded.
      return new BottomSheetUpdateMessageBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivHeader, ivLogo, ivShadow, rvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException thrown from bind, and so also from either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
