/*
 * Wraps the inflated event-details layout in an object whose public final fields give typed access
 * to each required child view, so callers need no repeated id lookups. Either inflate method
 * builds the view tree from R.layout.fragment_event_details and hands its root to bind. bind finds
 * every required id under the root, wraps the three included sub-layouts in their own binding
 * classes and passes everything to the private constructor. If any id is absent, bind stops at the
 * first one and throws a NullPointerException naming that id, so a half-filled binding is never
 * returned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Holds one reference per required view; all fields are final and set once in the constructor, so
 * they stay tied to the single view tree passed to bind.
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included sub-layout held as its own binding object rather than as a plain View; its children
   * are reached through that binding's fields.
   */
  @NonNull
  public final AlertHintLayoutBinding alertHint;

  @NonNull
  public final FrameLayout flFooter;

  /**
   * ConstraintLayout Group: changing its visibility applies to every view the group references in
   * the layout, so one call can show or hide a whole block of views.
   */
  @NonNull
  public final Group gpDesc;

  @NonNull
  public final Group gpEventInfo;

  @NonNull
  public final Group gpLink;

  @NonNull
  public final Group gpLocation;

  @NonNull
  public final Group gpRecurrence;

  @NonNull
  public final Group gpRemind;

  /**
   * Second included sub-layout, bound the same way as alertHint.
   */
  @NonNull
  public final LayoutStatusParticipationMeetingBinding includeParticipateStatusLayout;

  @NonNull
  public final ImageView ivEditParticipant;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llHostFooter;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llSendSms;

  /**
   * Third included sub-layout, wrapped by its own binding class in bind.
   */
  @NonNull
  public final LayoutEventNotFoundBinding notFoundLayout;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IranSansMediumTextView tvAlarm;

  @NonNull
  public final IranSansMediumTextView tvAlarmLabel;

  @NonNull
  public final IranSansMediumTextView tvDesc;

  @NonNull
  public final IranSansMediumTextView tvDescLabel;

  @NonNull
  public final IranSansMediumTextView tvEndDate;

  @NonNull
  public final IranSansMediumTextView tvEndDateLabel;

  @NonNull
  public final IranSansMediumTextView tvGeneralInfo;

  @NonNull
  public final IranSansMediumTextView tvLink;

  @NonNull
  public final IranSansMediumTextView tvLinkLabel;

  @NonNull
  public final IranSansMediumTextView tvLocation;

  @NonNull
  public final IranSansMediumTextView tvLocationLabel;

  @NonNull
  public final IranSansMediumTextView tvParticipant;

  @NonNull
  public final IranSansMediumTextView tvRecurrence;

  @NonNull
  public final IranSansMediumTextView tvRecurrenceLabel;

  @NonNull
  public final IranSansMediumTextView tvStartDate;

  @NonNull
  public final IranSansMediumTextView tvStartDateLabel;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  @NonNull
  public final IranSansMediumTextView tvTitleLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself copies the references without checks.
   */
  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertHintLayoutBinding alertHint, @NonNull FrameLayout flFooter,
      @NonNull Group gpDesc, @NonNull Group gpEventInfo, @NonNull Group gpLink,
      @NonNull Group gpLocation, @NonNull Group gpRecurrence, @NonNull Group gpRemind,
      @NonNull LayoutStatusParticipationMeetingBinding includeParticipateStatusLayout,
      @NonNull ImageView ivEditParticipant, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llHostFooter,
      @NonNull LinearLayout llRemind, @NonNull LinearLayout llSendSms,
      @NonNull LayoutEventNotFoundBinding notFoundLayout, @NonNull RecyclerView rvContacts,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull IranSansMediumTextView tvAlarm,
      @NonNull IranSansMediumTextView tvAlarmLabel, @NonNull IranSansMediumTextView tvDesc,
      @NonNull IranSansMediumTextView tvDescLabel, @NonNull IranSansMediumTextView tvEndDate,
      @NonNull IranSansMediumTextView tvEndDateLabel,
      @NonNull IranSansMediumTextView tvGeneralInfo, @NonNull IranSansMediumTextView tvLink,
      @NonNull IranSansMediumTextView tvLinkLabel, @NonNull IranSansMediumTextView tvLocation,
      @NonNull IranSansMediumTextView tvLocationLabel,
      @NonNull IranSansMediumTextView tvParticipant,
      @NonNull IranSansMediumTextView tvRecurrence,
      @NonNull IranSansMediumTextView tvRecurrenceLabel,
      @NonNull IranSansMediumTextView tvStartDate,
      @NonNull IranSansMediumTextView tvStartDateLabel, @NonNull IranSansMediumTextView tvTitle,
      @NonNull IranSansMediumTextView tvTitleLabel) {
    this.rootView = rootView;
    this.alertHint = alertHint;
    this.flFooter = flFooter;
    this.gpDesc = gpDesc;
    this.gpEventInfo = gpEventInfo;
    this.gpLink = gpLink;
    this.gpLocation = gpLocation;
    this.gpRecurrence = gpRecurrence;
    this.gpRemind = gpRemind;
    this.includeParticipateStatusLayout = includeParticipateStatusLayout;
    this.ivEditParticipant = ivEditParticipant;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llHostFooter = llHostFooter;
    this.llRemind = llRemind;
    this.llSendSms = llSendSms;
    this.notFoundLayout = notFoundLayout;
    this.rvContacts = rvContacts;
    this.swipeRefresh = swipeRefresh;
    this.tvAlarm = tvAlarm;
    this.tvAlarmLabel = tvAlarmLabel;
    this.tvDesc = tvDesc;
    this.tvDescLabel = tvDescLabel;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvGeneralInfo = tvGeneralInfo;
    this.tvLink = tvLink;
    this.tvLinkLabel = tvLinkLabel;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvParticipant = tvParticipant;
    this.tvRecurrence = tvRecurrence;
    this.tvRecurrenceLabel = tvRecurrenceLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  /**
   * Returns the root as cast in bind, so callers get the ConstraintLayout type without casting
   * again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params until some other code adds it to a parent.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root itself rather
    // than the parent; a given parent is still used to build layout params from the root's
    // attributes, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView,
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on exit from the labeled block, it holds the id of the
    // view that was not found.
    int id;
    // Labeled block used as a single exit path: each failed lookup breaks out to the error code
    // after the block, and only the final return leaves with a result.
    missingId: {
      id = R.id.alertHint;
      // The lookup searches the root's children and their descendants; a null result means no view
      // with this id exists there.
      View alertHint = ViewBindings.findChildViewById(rootView, id);
      if (alertHint == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views and can throw its own
      // NullPointerException, which leaves this method without reaching the error code below.
      AlertHintLayoutBinding binding_alertHint = AlertHintLayoutBinding.bind(alertHint);

      id = R.id.flFooter;
      FrameLayout flFooter = ViewBindings.findChildViewById(rootView, id);
      if (flFooter == null) {
        break missingId;
      }

      id = R.id.gpDesc;
      Group gpDesc = ViewBindings.findChildViewById(rootView, id);
      if (gpDesc == null) {
        break missingId;
      }

      id = R.id.gpEventInfo;
      Group gpEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpEventInfo == null) {
        break missingId;
      }

      id = R.id.gpLink;
      Group gpLink = ViewBindings.findChildViewById(rootView, id);
      if (gpLink == null) {
        break missingId;
      }

      id = R.id.gpLocation;
      Group gpLocation = ViewBindings.findChildViewById(rootView, id);
      if (gpLocation == null) {
        break missingId;
      }

      id = R.id.gpRecurrence;
      Group gpRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (gpRecurrence == null) {
        break missingId;
      }

      id = R.id.gpRemind;
      Group gpRemind = ViewBindings.findChildViewById(rootView, id);
      if (gpRemind == null) {
        break missingId;
      }

      // The include id here is snake_case, while the field keeps the camelCase name
      // includeParticipateStatusLayout.
      id = R.id.include_participate_status_layout;
      View includeParticipateStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipateStatusLayout == null) {
        break missingId;
      }
      LayoutStatusParticipationMeetingBinding binding_includeParticipateStatusLayout = LayoutStatusParticipationMeetingBinding.bind(includeParticipateStatusLayout);

      id = R.id.ivEditParticipant;
      ImageView ivEditParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivEditParticipant == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llHostFooter;
      LinearLayout llHostFooter = ViewBindings.findChildViewById(rootView, id);
      if (llHostFooter == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.llSendSms;
      LinearLayout llSendSms = ViewBindings.findChildViewById(rootView, id);
      if (llSendSms == null) {
        break missingId;
      }

      id = R.id.not_found_layout;
      View notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }
      LayoutEventNotFoundBinding binding_notFoundLayout = LayoutEventNotFoundBinding.bind(notFoundLayout);

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      IranSansMediumTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvAlarmLabel;
      IranSansMediumTextView tvAlarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLabel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      IranSansMediumTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescLabel;
      IranSansMediumTextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      IranSansMediumTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateLabel;
      IranSansMediumTextView tvEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tvGeneralInfo;
      IranSansMediumTextView tvGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralInfo == null) {
        break missingId;
      }

      id = R.id.tvLink;
      IranSansMediumTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLinkLabel;
      IranSansMediumTextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      IranSansMediumTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      IranSansMediumTextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvParticipant;
      IranSansMediumTextView tvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tvRecurrence;
      IranSansMediumTextView tvRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurrence == null) {
        break missingId;
      }

      id = R.id.tvRecurrenceLabel;
      IranSansMediumTextView tvRecurrenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurrenceLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      IranSansMediumTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateLabel;
      IranSansMediumTextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      IranSansMediumTextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here even after every id was found.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView, binding_alertHint,
          flFooter, gpDesc, gpEventInfo, gpLink, gpLocation, gpRecurrence, gpRemind,
          binding_includeParticipateStatusLayout, ivEditParticipant, llDelete, llEdit,
          llHostFooter, llRemind, llSendSms, binding_notFoundLayout, rvContacts, swipeRefresh,
          tvAlarm, tvAlarmLabel, tvDesc, tvDescLabel, tvEndDate, tvEndDateLabel, tvGeneralInfo,
          tvLink, tvLinkLabel, tvLocation, tvLocationLabel, tvParticipant, tvRecurrence,
          tvRecurrenceLabel, tvStartDate, tvStartDateLabel, tvTitle, tvTitleLabel);
    }
    // Reached only through a break, with id still set to the failed lookup. Example: if tvLink is
    // absent, every earlier view is found, id equals R.id.tvLink when the block is left,
    // getResourceName returns a name of the form package:id/tvLink, and the message becomes
    // Missing required view with ID: followed by that name. Views found before the failure are
    // dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
