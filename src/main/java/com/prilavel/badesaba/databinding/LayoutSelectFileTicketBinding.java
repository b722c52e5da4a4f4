/*
 * Binds layout_select_file_ticket: a ConstraintLayout root and eight required descendants, among
 * them a nested ConstraintLayout, a FrameLayout, a MaterialCardView, two FontIconTextView views,
 * two text labels and a plain View. bind looks them up in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its id; inflate always goes through bind,
 * so every returned instance has all fields set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutSelectFileTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconTextView btnRemoveAttachedFile;

  /**
   * Found by id among the root's children, so it is a separate view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clAttachment;

  @NonNull
  public final MaterialCardView cvFileContainer;

  @NonNull
  public final FontIconTextView fiAttachedFile;

  @NonNull
  public final FrameLayout flAttachment;

  @NonNull
  public final IranSansLightTextView tvErrorMessage;

  @NonNull
  public final IranSansMediumTextView tvFileName;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View vLine;

  private LayoutSelectFileTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconTextView btnRemoveAttachedFile, @NonNull ConstraintLayout clAttachment,
      @NonNull MaterialCardView cvFileContainer, @NonNull FontIconTextView fiAttachedFile,
      @NonNull FrameLayout flAttachment, @NonNull IranSansLightTextView tvErrorMessage,
      @NonNull IranSansMediumTextView tvFileName, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnRemoveAttachedFile = btnRemoveAttachedFile;
    this.clAttachment = clAttachment;
    this.cvFileContainer = cvFileContainer;
    this.fiAttachedFile = fiAttachedFile;
    this.flAttachment = flAttachment;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFileName = tvFileName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectFileTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectFileTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; attaching with addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_file_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectFileTicketBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was not
    // found. Example: if btnRemoveAttachedFile and clAttachment exist but cvFileContainer does
    // not, the chain breaks at the third step and the message names cvFileContainer; the five
    // later ids are not searched.
    missingId: {
      id = R.id.btnRemoveAttachedFile;
      FontIconTextView btnRemoveAttachedFile = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAttachedFile == null) {
        break missingId;
      }

      id = R.id.clAttachment;
      ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
      if (clAttachment == null) {
        break missingId;
      }

      id = R.id.cvFileContainer;
      MaterialCardView cvFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvFileContainer == null) {
        break missingId;
      }

      id = R.id.fiAttachedFile;
      FontIconTextView fiAttachedFile = ViewBindings.findChildViewById(rootView, id);
      if (fiAttachedFile == null) {
        break missingId;
      }

      id = R.id.flAttachment;
      FrameLayout flAttachment = ViewBindings.findChildViewById(rootView, id);
      if (flAttachment == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      IranSansLightTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      IranSansMediumTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; this can
      // happen only after all eight lookups pass.
      return new LayoutSelectFileTicketBinding((ConstraintLayout) rootView,
          btnRemoveAttachedFile, clAttachment, cvFileContainer, fiAttachedFile, flAttachment,
          tvErrorMessage, tvFileName, vLine);
    }
    // getResourceName resolves the int id to its package:type/entry name, so the message shows the
    // view's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
