/*
 * Binds the item_event_list layout. inflate builds the view tree from that resource and hands its
 * root to bind, which looks up ten child views by id. bind stores them, with the root, in public
 * final fields. Callers then reach each child through those fields and the whole tree through
 * getRoot. After construction a binding holds fixed references and does no more lookups.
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
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Only bind creates instances, because the constructor is private, so each field has passed its
 * null check before an instance exists.
 */
public final class ItemEventListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FontIconTextView fiReminderIcon;

  @NonNull
  public final FontIconTextView fiRepeatIcon;

  @NonNull
  public final ImageView ivParticipantCountStatus;

  @NonNull
  public final LinearLayout llEventIcons;

  @NonNull
  public final View separatorView;

  @NonNull
  public final IranSansMediumTextView tvDate;

  @NonNull
  public final IranSansRegularTextView tvEventTitle;

  @NonNull
  public final IranSansRegularTextView tvParticipantStatus;

  @NonNull
  public final IranSansLightTextView tvStatusLabel;

  @NonNull
  public final IranSansMediumTextView tvTime;

  /**
   * Stores the views exactly as bind found them and checks nothing, so the null checks in bind are
   * the only guard.
   */
  private ItemEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull FontIconTextView fiReminderIcon,
      @NonNull FontIconTextView fiRepeatIcon, @NonNull ImageView ivParticipantCountStatus,
      @NonNull LinearLayout llEventIcons, @NonNull View separatorView,
      @NonNull IranSansMediumTextView tvDate, @NonNull IranSansRegularTextView tvEventTitle,
      @NonNull IranSansRegularTextView tvParticipantStatus,
      @NonNull IranSansLightTextView tvStatusLabel, @NonNull IranSansMediumTextView tvTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.fiReminderIcon = fiReminderIcon;
    this.fiRepeatIcon = fiRepeatIcon;
    this.ivParticipantCountStatus = ivParticipantCountStatus;
    this.llEventIcons = llEventIcons;
    this.separatorView = separatorView;
    this.tvDate = tvDate;
    this.tvEventTitle = tvEventTitle;
    this.tvParticipantStatus = tvParticipantStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params. Attaching is done by
    // hand next, so bind gets the item root rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      // When the flag is true, the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block after setting id and skips the return.
    // Only the first missing view in this order is reported: if tv_date and tv_time are both
    // absent, the message names tv_date.
    missingId: {
      // If the root is not a ConstraintLayout, this throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // id is updated before each lookup so the code after the block knows which one failed.
      id = R.id.fi_reminder_icon;
      FontIconTextView fiReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiReminderIcon == null) {
        break missingId;
      }

      id = R.id.fi_repeat_icon;
      FontIconTextView fiRepeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiRepeatIcon == null) {
        break missingId;
      }

      id = R.id.iv_participant_count_status;
      ImageView ivParticipantCountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipantCountStatus == null) {
        break missingId;
      }

      id = R.id.ll_event_icons;
      LinearLayout llEventIcons = ViewBindings.findChildViewById(rootView, id);
      if (llEventIcons == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      IranSansMediumTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      IranSansRegularTextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_participant_status;
      IranSansRegularTextView tvParticipantStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      IranSansLightTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      IranSansMediumTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so rootView and clParent point to the same
      // layout.
      return new ItemEventListBinding((ConstraintLayout) rootView, clParent, fiReminderIcon,
          fiRepeatIcon, ivParticipantCountStatus, llEventIcons, separatorView, tvDate, tvEventTitle,
          tvParticipantStatus, tvStatusLabel, tvTime);
    }
    // getResourceName turns the int id into a package:type/entry string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a view this binding requires, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
