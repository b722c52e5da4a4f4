/*
 * Binds the item_calender_info3_card_event layout, whose root is a CardView, to sixteen typed
 * fields. These are two RecyclerViews, four FontIconTextViews, five IranSansMediumTextViews, three
 * plain Views, a ConstraintLayout, and the root card itself. Either inflate overload builds the
 * tree and calls bind. bind casts the root for its own field, then searches the fifteen remaining
 * ids one after another. It returns a binding holding every view, or throws a NullPointerException
 * naming the first id missing from the inflated layout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemCalenderInfo3CardEventBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for this id.
   */
  @NonNull
  public final CardView calendarInfo2CardEvent;

  @NonNull
  public final ConstraintLayout calendarInfo2CardSession;

  /**
   * This and the other plain View fields accept any widget type with their id, since they are held
   * only as View.
   */
  @NonNull
  public final View calendarInfo2ViewFifthSeparator;

  /**
   * bind requires both this RecyclerView and rvEvent; each is found by its own id.
   */
  @NonNull
  public final RecyclerView calenderInfo3RvEvent;

  @NonNull
  public final FontIconTextView fiArrowLeft;

  @NonNull
  public final FontIconTextView fiArrowLeftSession;

  @NonNull
  public final FontIconTextView fiMore;

  @NonNull
  public final FontIconTextView fiSession;

  @NonNull
  public final View remindSeparator;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final IranSansMediumTextView tvReminderNoteTitle;

  @NonNull
  public final IranSansMediumTextView tvReminderTitle;

  @NonNull
  public final IranSansMediumTextView tvSessionTitle;

  @NonNull
  public final IranSansMediumTextView tvShowMoreRemind;

  @NonNull
  public final IranSansMediumTextView tvShowMoreSession;

  @NonNull
  public final View viewEventCardTitleClick;

  /**
   * Takes the root plus its sixteen views in the order bind resolves them. Fields are assigned one
   * to one with no checks. The constructor is private, and bind, its only caller, has already
   * rejected every null.
   */
  private ItemCalenderInfo3CardEventBinding(@NonNull CardView rootView,
      @NonNull CardView calendarInfo2CardEvent, @NonNull ConstraintLayout calendarInfo2CardSession,
      @NonNull View calendarInfo2ViewFifthSeparator, @NonNull RecyclerView calenderInfo3RvEvent,
      @NonNull FontIconTextView fiArrowLeft, @NonNull FontIconTextView fiArrowLeftSession,
      @NonNull FontIconTextView fiMore, @NonNull FontIconTextView fiSession,
      @NonNull View remindSeparator, @NonNull RecyclerView rvEvent,
      @NonNull IranSansMediumTextView tvReminderNoteTitle,
      @NonNull IranSansMediumTextView tvReminderTitle, @NonNull IranSansMediumTextView tvSessionTitle,
      @NonNull IranSansMediumTextView tvShowMoreRemind,
      @NonNull IranSansMediumTextView tvShowMoreSession, @NonNull View viewEventCardTitleClick) {
    this.rootView = rootView;
    this.calendarInfo2CardEvent = calendarInfo2CardEvent;
    this.calendarInfo2CardSession = calendarInfo2CardSession;
    this.calendarInfo2ViewFifthSeparator = calendarInfo2ViewFifthSeparator;
    this.calenderInfo3RvEvent = calenderInfo3RvEvent;
    this.fiArrowLeft = fiArrowLeft;
    this.fiArrowLeftSession = fiArrowLeftSession;
    this.fiMore = fiMore;
    this.fiSession = fiSession;
    this.remindSeparator = remindSeparator;
    this.rvEvent = rvEvent;
    this.tvReminderNoteTitle = tvReminderNoteTitle;
    this.tvReminderTitle = tvReminderTitle;
    this.tvSessionTitle = tvSessionTitle;
    this.tvShowMoreRemind = tvShowMoreRemind;
    this.tvShowMoreSession = tvShowMoreSession;
    this.viewEventCardTitleClick = viewEventCardTitleClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderInfo3CardEventBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is returned detached, and without a parent its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderInfo3CardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create the card's layout params. false makes
    // inflate return the card rather than parent. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_calender_info3_card_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderInfo3CardEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails here with
      // ClassCastException rather than a missing-view error. id is still unassigned at this point.
      // The next statement sets it before any break can reach the error path that reads it.
      CardView calendarInfo2CardEvent = (CardView) rootView;

      // Each lookup stores its id first. A null result breaks out of the labelled block with id
      // naming the view that was missing, and the remaining ids are not searched.
      id = R.id.calendarInfo2CardSession;
      ConstraintLayout calendarInfo2CardSession = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2CardSession == null) {
        break missingId;
      }

      id = R.id.calendarInfo2ViewFifthSeparator;
      View calendarInfo2ViewFifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calendarInfo2ViewFifthSeparator == null) {
        break missingId;
      }

      id = R.id.calenderInfo3RvEvent;
      RecyclerView calenderInfo3RvEvent = ViewBindings.findChildViewById(rootView, id);
      if (calenderInfo3RvEvent == null) {
        break missingId;
      }

      id = R.id.fiArrowLeft;
      FontIconTextView fiArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (fiArrowLeft == null) {
        break missingId;
      }

      id = R.id.fiArrowLeftSession;
      FontIconTextView fiArrowLeftSession = ViewBindings.findChildViewById(rootView, id);
      if (fiArrowLeftSession == null) {
        break missingId;
      }

      id = R.id.fiMore;
      FontIconTextView fiMore = ViewBindings.findChildViewById(rootView, id);
      if (fiMore == null) {
        break missingId;
      }

      id = R.id.fiSession;
      FontIconTextView fiSession = ViewBindings.findChildViewById(rootView, id);
      if (fiSession == null) {
        break missingId;
      }

      id = R.id.remindSeparator;
      View remindSeparator = ViewBindings.findChildViewById(rootView, id);
      if (remindSeparator == null) {
        break missingId;
      }

      // rvEvent is a separate RecyclerView from calenderInfo3RvEvent; both must be present for
      // binding to succeed.
      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.tvReminderNoteTitle;
      IranSansMediumTextView tvReminderNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvReminderTitle;
      IranSansMediumTextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTitle == null) {
        break missingId;
      }

      id = R.id.tvSessionTitle;
      IranSansMediumTextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      id = R.id.tvShowMoreRemind;
      IranSansMediumTextView tvShowMoreRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreRemind == null) {
        break missingId;
      }

      id = R.id.tvShowMoreSession;
      IranSansMediumTextView tvShowMoreSession = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreSession == null) {
        break missingId;
      }

      // This is the last of the fifteen searched ids, so it is reported only when every earlier
      // view was found.
      id = R.id.viewEventCardTitleClick;
      View viewEventCardTitleClick = ViewBindings.findChildViewById(rootView, id);
      if (viewEventCardTitleClick == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field. It is the same object as
      // calendarInfo2CardEvent, so this cast cannot fail once the first one succeeded.
      return new ItemCalenderInfo3CardEventBinding((CardView) rootView, calendarInfo2CardEvent,
          calendarInfo2CardSession, calendarInfo2ViewFifthSeparator, calenderInfo3RvEvent,
          fiArrowLeft, fiArrowLeftSession, fiMore, fiSession, remindSeparator, rvEvent,
          tvReminderNoteTitle, tvReminderTitle, tvSessionTitle, tvShowMoreRemind, tvShowMoreSession,
          viewEventCardTitleClick);
    }
    // Example: if tvSessionTitle is absent but every earlier id was found, the message reads
    // "Missing required view with ID: <package>:id/tvSessionTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
