/*
 * Wraps the bottom_sheet_event_participant_message layout as a holder of its ConstraintLayout root
 * and nine children: a close button, a status icon text view, a divider, a contact image, and text
 * views for contact name, phone number, preview, note and participant message. Both inflate
 * methods feed bind, and callers can also call bind directly on an existing tree. bind fails fast
 * if any of the nine is absent, so once a holder exists, every field holds a view. The fields are
 * final and are not changed here after the constructor runs.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetEventParticipantMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnClose;

  @NonNull
  public final FontIconTextView fitParticipateStatus;

  @NonNull
  public final View hLineDivider;

  /**
   * The image and the text view tvContactPreview below have separate ids and are both required.
   */
  @NonNull
  public final ImageView ivContactPreview;

  @NonNull
  public final IranSansMediumTextView tvContactName;

  @NonNull
  public final IranSansMediumTextView tvContactPhoneNumber;

  @NonNull
  public final IranSansMediumTextView tvContactPreview;

  @NonNull
  public final IranSansRegularTextView tvNote;

  @NonNull
  public final IranSansMediumTextView tvParticipantMessage;

  /**
   * Only bind calls this, and it passes views that have each been found.
   */
  private BottomSheetEventParticipantMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnClose, @NonNull FontIconTextView fitParticipateStatus,
      @NonNull View hLineDivider, @NonNull ImageView ivContactPreview,
      @NonNull IranSansMediumTextView tvContactName,
      @NonNull IranSansMediumTextView tvContactPhoneNumber,
      @NonNull IranSansMediumTextView tvContactPreview, @NonNull IranSansRegularTextView tvNote,
      @NonNull IranSansMediumTextView tvParticipantMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fitParticipateStatus = fitParticipateStatus;
    this.hLineDivider = hLineDivider;
    this.ivContactPreview = ivContactPreview;
    this.tvContactName = tvContactName;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvContactPreview = tvContactPreview;
    this.tvNote = tvNote;
    this.tvParticipantMessage = tvParticipantMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEventParticipantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEventParticipantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, because attachToRoot is false.
    View root = inflater.inflate(R.layout.bottom_sheet_event_participant_message, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEventParticipantMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow the constructor's argument order; a break stops at the first failure, so
    // later views are not checked.
    missingId: {
      id = R.id.btnClose;
      MaterialButtonMedium btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fitParticipateStatus;
      FontIconTextView fitParticipateStatus = ViewBindings.findChildViewById(rootView, id);
      if (fitParticipateStatus == null) {
        break missingId;
      }

      id = R.id.hLineDivider;
      View hLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (hLineDivider == null) {
        break missingId;
      }

      id = R.id.ivContactPreview;
      // The result takes the type of the local variable, so a view of another class under this id
      // causes a ClassCastException.
      ImageView ivContactPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPreview == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      IranSansMediumTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhoneNumber;
      IranSansMediumTextView tvContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvContactPreview;
      IranSansMediumTextView tvContactPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPreview == null) {
        break missingId;
      }

      id = R.id.tvNote;
      IranSansRegularTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvParticipantMessage;
      IranSansMediumTextView tvParticipantMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantMessage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new BottomSheetEventParticipantMessageBinding((ConstraintLayout) rootView, btnClose,
          fitParticipateStatus, hLineDivider, ivContactPreview, tvContactName, tvContactPhoneNumber,
          tvContactPreview, tvNote, tvParticipantMessage);
    }
    // For example, if tvNote is absent and the seven views before it are present, id is
    // R.id.tvNote here, and the message ends in id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
