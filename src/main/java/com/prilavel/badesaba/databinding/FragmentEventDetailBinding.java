/*
 * Binds the fragment_event_detail layout, rooted at a CoordinatorLayout, to typed references.
 * These cover its app bar, scrolling content, helper views, icons, texts and participant list,
 * plus two nested bindings for included layouts. inflate builds the view tree and always delegates
 * to bind, which resolves each id below the root in a fixed order. It constructs the binding only
 * after every lookup succeeds. The two included layouts are found as plain views by their include
 * ids and then passed to their own binding classes' bind. All fields are final and are set once,
 * from that single successful pass.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Each of the 36 child references is public and final, so callers read them directly and cannot
 * swap them; inflating the layout again yields a new binding with new references.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind looks this up under R.id.appbar, whose spelling differs from the field name, so renaming
   * the id in the layout means changing that lookup too.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView cardSelectedColor;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group is a helper view whose visibility applies to the views it references,
   * so one field can show or hide a whole section.
   */
  @NonNull
  public final Group groupDescription;

  @NonNull
  public final Group groupLink;

  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Group groupRecurrence;

  /**
   * Guidelines are invisible positioning helpers, yet they are still required: removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds a nested binding, not a View: bind passes the include's root view to
   * GeneralHintLayoutBinding.bind and stores the result.
   */
  @NonNull
  public final GeneralHintLayoutBinding includeHint;

  /**
   * Built the same way as includeHint, from the view found under include_participate_bottom_sheet.
   */
  @NonNull
  public final LayoutParticipationBottomSheetBinding includeParticipateBottomSheet;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivEditAlarm;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivParticipants;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View separatorLink;

  @NonNull
  public final View separatorLocation;

  @NonNull
  public final View separatorTitle;

  /**
   * bind looks this up under the id seperator4 exactly as spelled, so the layout id must keep that
   * spelling.
   */
  @NonNull
  public final View seperator4;

  @NonNull
  public final View seperator5;

  @NonNull
  public final View seperator6;

  @NonNull
  public final IranSansRegularTextView tvAlarmTitle;

  @NonNull
  public final IranSansMediumTextView tvCurrentAlarm;

  @NonNull
  public final IranSansMediumTextView tvCurrentRepeat;

  @NonNull
  public final IranSansRegularTextView tvEventDescription;

  @NonNull
  public final IranSansRegularTextView tvLink;

  @NonNull
  public final IranSansRegularTextView tvLocation;

  @NonNull
  public final IranSansRegularTextView tvParticipantsStatus;

  @NonNull
  public final IranSansRegularTextView tvParticipantsTitle;

  @NonNull
  public final IranSansRegularTextView tvRepeatTitle;

  @NonNull
  public final IranSansRegularTextView tvTime;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Takes the root and all 36 children in field order; since it is private, only bind calls it,
   * with references already checked for null.
   */
  private FragmentEventDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView cardSelectedColor,
      @NonNull ConstraintLayout clContent, @NonNull Group groupDescription,
      @NonNull Group groupLink, @NonNull Group groupLocation, @NonNull Group groupRecurrence,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull GeneralHintLayoutBinding includeHint,
      @NonNull LayoutParticipationBottomSheetBinding includeParticipateBottomSheet,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivEditAlarm, @NonNull ImageView ivLink,
      @NonNull ImageView ivLocation, @NonNull ImageView ivParticipants, @NonNull ImageView ivRepeat,
      @NonNull RecyclerView rvParticipants, @NonNull NestedScrollView scrollView,
      @NonNull View separatorLink, @NonNull View separatorLocation, @NonNull View separatorTitle,
      @NonNull View seperator4, @NonNull View seperator5, @NonNull View seperator6,
      @NonNull IranSansRegularTextView tvAlarmTitle, @NonNull IranSansMediumTextView tvCurrentAlarm,
      @NonNull IranSansMediumTextView tvCurrentRepeat,
      @NonNull IranSansRegularTextView tvEventDescription, @NonNull IranSansRegularTextView tvLink,
      @NonNull IranSansRegularTextView tvLocation,
      @NonNull IranSansRegularTextView tvParticipantsStatus,
      @NonNull IranSansRegularTextView tvParticipantsTitle,
      @NonNull IranSansRegularTextView tvRepeatTitle, @NonNull IranSansRegularTextView tvTime,
      @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardSelectedColor = cardSelectedColor;
    this.clContent = clContent;
    this.groupDescription = groupDescription;
    this.groupLink = groupLink;
    this.groupLocation = groupLocation;
    this.groupRecurrence = groupRecurrence;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeHint = includeHint;
    this.includeParticipateBottomSheet = includeParticipateBottomSheet;
    this.ivAlarm = ivAlarm;
    this.ivEditAlarm = ivEditAlarm;
    this.ivLink = ivLink;
    this.ivLocation = ivLocation;
    this.ivParticipants = ivParticipants;
    this.ivRepeat = ivRepeat;
    this.rvParticipants = rvParticipants;
    this.scrollView = scrollView;
    this.separatorLink = separatorLink;
    this.separatorLocation = separatorLocation;
    this.separatorTitle = separatorTitle;
    this.seperator4 = seperator4;
    this.seperator5 = seperator5;
    this.seperator6 = seperator6;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvCurrentAlarm = tvCurrentAlarm;
    this.tvCurrentRepeat = tvCurrentRepeat;
    this.tvEventDescription = tvEventDescription;
    this.tvLink = tvLink;
    this.tvLocation = tvLocation;
    this.tvParticipantsStatus = tvParticipantsStatus;
    this.tvParticipantsTitle = tvParticipantsTitle;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; the inflater uses parent only for layout
    // params, and attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    // Throws from addView if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break reaches the throw at the end with id still set to the lookup that failed; because
    // lookups run in the order below, only the first missing view, starting from appbar, is
    // reported when several are absent.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, so none of
      // these ids can match the root.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_selected_color;
      MaterialCardView cardSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedColor == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.group_description;
      Group groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.group_link;
      Group groupLink = ViewBindings.findChildViewById(rootView, id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.group_location;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.group_recurrence;
      Group groupRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurrence == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.include_hint;
      // The include tag gives the included layout's root the include's own id, which is why a
      // plain View lookup by include_hint finds it.
      View includeHint = ViewBindings.findChildViewById(rootView, id);
      if (includeHint == null) {
        break missingId;
      }
      // Any exception from GeneralHintLayoutBinding.bind propagates straight out of this method
      // and bypasses the missing-id message below.
      GeneralHintLayoutBinding binding_includeHint = GeneralHintLayoutBinding.bind(includeHint);

      id = R.id.include_participate_bottom_sheet;
      View includeParticipateBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeParticipateBottomSheet == null) {
        break missingId;
      }
      // Bound as soon as its lookup succeeds, before the remaining ids are checked, so a later
      // missing view still throws after this nested binding was built and then dropped.
      LayoutParticipationBottomSheetBinding binding_includeParticipateBottomSheet = LayoutParticipationBottomSheetBinding.bind(includeParticipateBottomSheet);

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_edit_alarm;
      ImageView ivEditAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAlarm == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_participants;
      ImageView ivParticipants = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipants == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.rv_participants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      // This NestedScrollView is a descendant found by id, separate from the CoordinatorLayout
      // root.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator_link;
      View separatorLink = ViewBindings.findChildViewById(rootView, id);
      if (separatorLink == null) {
        break missingId;
      }

      id = R.id.separator_location;
      View separatorLocation = ViewBindings.findChildViewById(rootView, id);
      if (separatorLocation == null) {
        break missingId;
      }

      id = R.id.separator_title;
      View separatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (separatorTitle == null) {
        break missingId;
      }

      id = R.id.seperator4;
      View seperator4 = ViewBindings.findChildViewById(rootView, id);
      if (seperator4 == null) {
        break missingId;
      }

      id = R.id.seperator5;
      View seperator5 = ViewBindings.findChildViewById(rootView, id);
      if (seperator5 == null) {
        break missingId;
      }

      id = R.id.seperator6;
      View seperator6 = ViewBindings.findChildViewById(rootView, id);
      if (seperator6 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      IranSansRegularTextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_alarm;
      IranSansMediumTextView tvCurrentAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAlarm == null) {
        break missingId;
      }

      id = R.id.tv_current_repeat;
      IranSansMediumTextView tvCurrentRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRepeat == null) {
        break missingId;
      }

      id = R.id.tv_event_description;
      IranSansRegularTextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tvLink;
      IranSansRegularTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      IranSansRegularTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_participants_status;
      IranSansRegularTextView tvParticipantsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsStatus == null) {
        break missingId;
      }

      id = R.id.tv_participants_title;
      IranSansRegularTextView tvParticipantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsTitle == null) {
        break missingId;
      }

      id = R.id.tvRepeatTitle;
      IranSansRegularTextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      IranSansRegularTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed; the two nested bindings are passed instead of
      // their raw views, and the cast throws ClassCastException unless the layout root is a
      // CoordinatorLayout.
      return new FragmentEventDetailBinding((CoordinatorLayout) rootView, appBar,
          cardSelectedColor, clContent, groupDescription, groupLink, groupLocation,
          groupRecurrence, guidelineEnd, guidelineStart, binding_includeHint,
          binding_includeParticipateBottomSheet, ivAlarm, ivEditAlarm, ivLink, ivLocation,
          ivParticipants, ivRepeat, rvParticipants, scrollView, separatorLink, separatorLocation,
          separatorTitle, seperator4, seperator5, seperator6, tvAlarmTitle, tvCurrentAlarm,
          tvCurrentRepeat, tvEventDescription, tvLink, tvLocation, tvParticipantsStatus,
          tvParticipantsTitle, tvRepeatTitle, tvTime, tvTitle);
    }
    // getResourceName turns the int into a package:id/entry name; e.g. a missing tv_title is
    // reported by that entry name, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
