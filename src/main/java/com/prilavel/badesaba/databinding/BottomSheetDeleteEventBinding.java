/*
 * Wraps the bottom_sheet_delete_event layout as a holder of its ConstraintLayout root and eleven
 * children: two buttons, a Group, two divider views, a SwitchMaterial and five text views. Callers
 * get an instance from inflate, which inflates the layout and may attach it to a parent, or from
 * bind when the tree already exists. bind looks up every child before building the holder, so a
 * holder that exists has all of its views. The fields are final and are only read after
 * construction.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetDeleteEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnCancel;

  @NonNull
  public final MaterialButtonMedium btnDelete;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding gpSms
   * hides those views together.
   */
  @NonNull
  public final Group gpSms;

  @NonNull
  public final View hLineDivider;

  @NonNull
  public final View hLineDivider2;

  /**
   * Both the switch and its state belong to the inflated view; this field only points at it.
   */
  @NonNull
  public final SwitchMaterial switchSendSms;

  @NonNull
  public final IranSansRegularTextView tvDeleteDescription;

  @NonNull
  public final IranSansRegularTextView tvDeleteQuestion;

  @NonNull
  public final IranSansMediumTextView tvNotifyChangesBySMS;

  @NonNull
  public final IranSansRegularTextView tvNotifyChangesBySMSDescription;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Private, so bind is the only way in, and it passes views only after each has been found.
   */
  private BottomSheetDeleteEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnCancel, @NonNull MaterialButtonMedium btnDelete,
      @NonNull Group gpSms, @NonNull View hLineDivider, @NonNull View hLineDivider2,
      @NonNull SwitchMaterial switchSendSms, @NonNull IranSansRegularTextView tvDeleteDescription,
      @NonNull IranSansRegularTextView tvDeleteQuestion,
      @NonNull IranSansMediumTextView tvNotifyChangesBySMS,
      @NonNull IranSansRegularTextView tvNotifyChangesBySMSDescription,
      @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.gpSms = gpSms;
    this.hLineDivider = hLineDivider;
    this.hLineDivider2 = hLineDivider2;
    this.switchSendSms = switchSendSms;
    this.tvDeleteDescription = tvDeleteDescription;
    this.tvDeleteQuestion = tvDeleteQuestion;
    this.tvNotifyChangesBySMS = tvNotifyChangesBySMS;
    this.tvNotifyChangesBySMSDescription = tvNotifyChangesBySMSDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_event, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and goes to the error path with id set to
    // the view that failed. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.btnCancel;
      MaterialButtonMedium btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButtonMedium btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The lookup has a generic return type, so the result is typed as whatever the local
      // variable declares; a view of another class under this id would fail with a
      // ClassCastException.
      id = R.id.gpSms;
      Group gpSms = ViewBindings.findChildViewById(rootView, id);
      if (gpSms == null) {
        break missingId;
      }

      id = R.id.hLineDivider;
      View hLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (hLineDivider == null) {
        break missingId;
      }

      id = R.id.hLineDivider2;
      View hLineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (hLineDivider2 == null) {
        break missingId;
      }

      id = R.id.switchSendSms;
      SwitchMaterial switchSendSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSendSms == null) {
        break missingId;
      }

      id = R.id.tvDeleteDescription;
      IranSansRegularTextView tvDeleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDescription == null) {
        break missingId;
      }

      id = R.id.tvDeleteQuestion;
      IranSansRegularTextView tvDeleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteQuestion == null) {
        break missingId;
      }

      id = R.id.tvNotifyChangesBySMS;
      IranSansMediumTextView tvNotifyChangesBySMS = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyChangesBySMS == null) {
        break missingId;
      }

      id = R.id.tvNotifyChangesBySMSDescription;
      IranSansRegularTextView tvNotifyChangesBySMSDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyChangesBySMSDescription == null) {
        break missingId;
      }

      // The id is tv_title, unlike the field name tvTitle.
      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new BottomSheetDeleteEventBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          gpSms, hLineDivider, hLineDivider2, switchSendSms, tvDeleteDescription, tvDeleteQuestion,
          tvNotifyChangesBySMS, tvNotifyChangesBySMSDescription, tvTitle);
    }
    // For example, if switchSendSms is absent but the views before it are present, id still holds
    // R.id.switchSendSms here, and the message ends in id/switchSendSms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
