/*
 * Binds the delete-participant dialog, whose FrameLayout root holds title and content text, a
 * RelativeLayout toolbar background, a send-SMS checkbox with a LinearLayout, and cancel and
 * delete buttons. inflate inflates the layout and hands the root to bind. bind looks up seven
 * children by id and fills a holder of final non-null fields, or throws naming the first missing
 * id. One field, dialogBehaviorMaterialLlRoot, is not looked up but taken from the root itself, so
 * it and getRoot return the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DeleteEventParticipantDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnCancel;

  @NonNull
  public final MaterialButtonMedium btnDelete;

  @NonNull
  public final MaterialCheckBox cbSendSms;

  /**
   * Same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final FrameLayout dialogBehaviorMaterialLlRoot;

  @NonNull
  public final LinearLayout llSendSms;

  @NonNull
  public final RelativeLayout rlBackgroundToolbar;

  @NonNull
  public final IranSansRegularTextView tvContent;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  private DeleteEventParticipantDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButtonMedium btnCancel, @NonNull MaterialButtonMedium btnDelete,
      @NonNull MaterialCheckBox cbSendSms, @NonNull FrameLayout dialogBehaviorMaterialLlRoot,
      @NonNull LinearLayout llSendSms, @NonNull RelativeLayout rlBackgroundToolbar,
      @NonNull IranSansRegularTextView tvContent, @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cbSendSms = cbSendSms;
    this.dialogBehaviorMaterialLlRoot = dialogBehaviorMaterialLlRoot;
    this.llSendSms = llSendSms;
    this.rlBackgroundToolbar = rlBackgroundToolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteEventParticipantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteEventParticipantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the dialog's root is what gets bound; it is attached to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.delete_event_participant_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteEventParticipantDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the exception, with id left on that
    // lookup.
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

      id = R.id.cbSendSms;
      MaterialCheckBox cbSendSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSendSms == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by id lookup, so this step can never break out; a
      // root that is not a FrameLayout throws ClassCastException here, before the remaining
      // lookups.
      FrameLayout dialogBehaviorMaterialLlRoot = (FrameLayout) rootView;

      id = R.id.llSendSms;
      LinearLayout llSendSms = ViewBindings.findChildViewById(rootView, id);
      if (llSendSms == null) {
        break missingId;
      }

      id = R.id.rlBackgroundToolbar;
      RelativeLayout rlBackgroundToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlBackgroundToolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      IranSansRegularTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and dialogBehaviorMaterialLlRoot are the same view, cast twice.
      return new DeleteEventParticipantDialogBinding((FrameLayout) rootView, btnCancel, btnDelete,
          cbSendSms, dialogBehaviorMaterialLlRoot, llSendSms, rlBackgroundToolbar, tvContent,
          tvTitle);
    }
    // E.g. a layout missing llSendSms passes the checks for btnCancel, btnDelete and cbSendSms,
    // then id is R.id.llSendSms and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
