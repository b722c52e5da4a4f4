/*
 * Binds the fragment_remove_event_participant layout, rooted at a ConstraintLayout, to fifteen
 * typed fields. One of the fields wraps an included hint layout in its own binding. Both inflate
 * overloads create the tree and hand it to bind, which resolves every id in the same order the
 * fields are declared. bind breaks out at the first absent id and calls the private constructor
 * only when all fifteen are found. Every field is final, so one instance stays tied to one
 * inflated tree.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.badesaba.R;

public final class FragmentRemoveEventParticipantBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a tree with any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnCancel;

  @NonNull
  public final MaterialButtonRegular btnDeleteMembers;

  /**
   * hLineButtons and the two dividers are typed as plain View, so any view class satisfies them;
   * bind checks only that they are present.
   */
  @NonNull
  public final View hLineButtons;

  @NonNull
  public final View hLineDivider1;

  @NonNull
  public final View hLineDivider2;

  /**
   * A nested binding rather than a view; the hint's own views are reached through this object's
   * fields.
   */
  @NonNull
  public final GeneralHintLayoutBinding includeHint;

  @NonNull
  public final ImageView ivEventColor;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final RecyclerView rvMembers;

  /**
   * Found like every other field by searching under rootView, so it need not be a direct child of
   * the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The layout must declare SwitchMaterial or a subclass under switch_sendSms, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchSendSms;

  @NonNull
  public final IranSansRegularTextView tvEventDateAndTime;

  @NonNull
  public final IranSansMediumTextView tvNotifyChangesBySMS;

  @NonNull
  public final IranSansRegularTextView tvNotifyChangesBySMSDescription;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Parameters follow field order. Only bind calls this, and every argument has already been
   * checked non-null.
   */
  private FragmentRemoveEventParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnCancel, @NonNull MaterialButtonRegular btnDeleteMembers,
      @NonNull View hLineButtons, @NonNull View hLineDivider1, @NonNull View hLineDivider2,
      @NonNull GeneralHintLayoutBinding includeHint, @NonNull ImageView ivEventColor,
      @NonNull ImageView ivSms, @NonNull RecyclerView rvMembers, @NonNull NestedScrollView scrollView,
      @NonNull SwitchMaterial switchSendSms, @NonNull IranSansRegularTextView tvEventDateAndTime,
      @NonNull IranSansMediumTextView tvNotifyChangesBySMS,
      @NonNull IranSansRegularTextView tvNotifyChangesBySMSDescription,
      @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteMembers = btnDeleteMembers;
    this.hLineButtons = hLineButtons;
    this.hLineDivider1 = hLineDivider1;
    this.hLineDivider2 = hLineDivider2;
    this.includeHint = includeHint;
    this.ivEventColor = ivEventColor;
    this.ivSms = ivSms;
    this.rvMembers = rvMembers;
    this.scrollView = scrollView;
    this.switchSendSms = switchSendSms;
    this.tvEventDateAndTime = tvEventDateAndTime;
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
  public static FragmentRemoveEventParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveEventParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent still supplies layout params for the root. The root is
    // added by hand only when attachToParent is true, which needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_remove_event_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveEventParticipantBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButtonRegular btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The ids mix styles (btn_deleteMembers, hLine_buttons, scrollView). Each R constant must
      // match the layout spelling, and a renamed id fails the build rather than this check.
      id = R.id.btn_deleteMembers;
      MaterialButtonRegular btnDeleteMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMembers == null) {
        break missingId;
      }

      id = R.id.hLine_buttons;
      View hLineButtons = ViewBindings.findChildViewById(rootView, id);
      if (hLineButtons == null) {
        break missingId;
      }

      id = R.id.hLine_divider1;
      View hLineDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (hLineDivider1 == null) {
        break missingId;
      }

      id = R.id.hLine_divider2;
      View hLineDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (hLineDivider2 == null) {
        break missingId;
      }

      id = R.id.include_hint;
      // The include is fetched as a plain View; its children are not looked up here.
      View includeHint = ViewBindings.findChildViewById(rootView, id);
      if (includeHint == null) {
        break missingId;
      }
      // The found include is handed to GeneralHintLayoutBinding.bind, which resolves the views
      // inside it.
      GeneralHintLayoutBinding binding_includeHint = GeneralHintLayoutBinding.bind(includeHint);

      id = R.id.iv_eventColor;
      ImageView ivEventColor = ViewBindings.findChildViewById(rootView, id);
      if (ivEventColor == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_sendSms;
      // As with every lookup, a null here exits the block with id = R.id.switch_sendSms, so the
      // message names this switch.
      SwitchMaterial switchSendSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSendSms == null) {
        break missingId;
      }

      id = R.id.tv_eventDateAndTime;
      IranSansRegularTextView tvEventDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_notify_changes_by_sms;
      IranSansMediumTextView tvNotifyChangesBySMS = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyChangesBySMS == null) {
        break missingId;
      }

      id = R.id.tv_notify_changes_by_sms_description;
      IranSansRegularTextView tvNotifyChangesBySMSDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyChangesBySMSDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The ConstraintLayout cast is the last
      // point that can fail.
      return new FragmentRemoveEventParticipantBinding((ConstraintLayout) rootView, btnCancel,
          btnDeleteMembers, hLineButtons, hLineDivider1, hLineDivider2, binding_includeHint,
          ivEventColor, ivSms, rvMembers, scrollView, switchSendSms, tvEventDateAndTime,
          tvNotifyChangesBySMS, tvNotifyChangesBySMSDescription, tvTitle);
    }
    // Example: if btn_cancel and tv_title are both missing, the first lookup breaks out with id =
    // R.id.btn_cancel, so only btn_cancel is named. Once it is restored, the next bind reports
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
