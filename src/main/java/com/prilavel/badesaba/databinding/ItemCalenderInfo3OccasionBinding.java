/*
 * Holds typed references to the views of the item_calender_info_3_occasion layout, whose root is a
 * CardView. inflate builds the tree and passes its root to bind. bind runs one lookup per required
 * child in field order and casts the root partway through. It calls the private constructor only
 * when all nine lookups succeed. The first lookup that finds nothing stops the sequence, and its
 * id is turned into a resource name for a NullPointerException. Callers then reach the views
 * through the public final fields, for example to set up the RecyclerView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemCalenderInfo3OccasionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View calendarDayTagViewSeparator;

  /**
   * The root view itself, the same object as rootView and getRoot(), obtained by casting rather
   * than by lookup.
   */
  @NonNull
  public final CardView calendarInfo3CardOccasion;

  @NonNull
  public final FontIconTextView itemCalendarInfo3OccasionAddIv;

  @NonNull
  public final FontIconTextView itemCalendarInfo3OccasionIconIv;

  /**
   * bind only locates this RecyclerView. Nothing here sets an adapter or layout manager, so the
   * caller must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView itemCalendarInfo3OccasionItemsRv;

  @NonNull
  public final LinearLayout itemCalendarInfo3OccasionLeftLl;

  @NonNull
  public final LinearLayout itemCalendarInfo3OccasionRightLl;

  @NonNull
  public final FontIconTextView itemCalendarInfo3OccasionSmsIv;

  @NonNull
  public final IranSansMediumTextView itemCalendarInfo3OccasionTitleTv;

  @NonNull
  public final FontIconTextView itemOccasionMoreIv;

  /**
   * Private, so bind is the only way to obtain an instance. That guarantees every argument passed
   * here was non-null.
   */
  private ItemCalenderInfo3OccasionBinding(@NonNull CardView rootView,
      @NonNull View calendarDayTagViewSeparator, @NonNull CardView calendarInfo3CardOccasion,
      @NonNull FontIconTextView itemCalendarInfo3OccasionAddIv,
      @NonNull FontIconTextView itemCalendarInfo3OccasionIconIv,
      @NonNull RecyclerView itemCalendarInfo3OccasionItemsRv,
      @NonNull LinearLayout itemCalendarInfo3OccasionLeftLl,
      @NonNull LinearLayout itemCalendarInfo3OccasionRightLl,
      @NonNull FontIconTextView itemCalendarInfo3OccasionSmsIv,
      @NonNull IranSansMediumTextView itemCalendarInfo3OccasionTitleTv,
      @NonNull FontIconTextView itemOccasionMoreIv) {
    this.rootView = rootView;
    this.calendarDayTagViewSeparator = calendarDayTagViewSeparator;
    this.calendarInfo3CardOccasion = calendarInfo3CardOccasion;
    this.itemCalendarInfo3OccasionAddIv = itemCalendarInfo3OccasionAddIv;
    this.itemCalendarInfo3OccasionIconIv = itemCalendarInfo3OccasionIconIv;
    this.itemCalendarInfo3OccasionItemsRv = itemCalendarInfo3OccasionItemsRv;
    this.itemCalendarInfo3OccasionLeftLl = itemCalendarInfo3OccasionLeftLl;
    this.itemCalendarInfo3OccasionRightLl = itemCalendarInfo3OccasionRightLl;
    this.itemCalendarInfo3OccasionSmsIv = itemCalendarInfo3OccasionSmsIv;
    this.itemCalendarInfo3OccasionTitleTv = itemCalendarInfo3OccasionTitleTv;
    this.itemOccasionMoreIv = itemOccasionMoreIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderInfo3OccasionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderInfo3OccasionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_calender_info_3_occasion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderInfo3OccasionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return to the error code below, with id still holding
    // the id that was just searched for.
    missingId: {
      id = R.id.calendar_day_tag_view_separator;
      // This lookup runs before the root cast, so a layout missing calendar_day_tag_view_separator
      // is reported as a missing view even if its root is not a CardView.
      View calendarDayTagViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagViewSeparator == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, before the remaining eight lookups
      // run.
      CardView calendarInfo3CardOccasion = (CardView) rootView;

      id = R.id.item_calendarInfo3_occasion_add_iv;
      FontIconTextView itemCalendarInfo3OccasionAddIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarInfo3OccasionAddIv == null) {
        break missingId;
      }

      id = R.id.item_calendarInfo3_occasion_icon_iv;
      FontIconTextView itemCalendarInfo3OccasionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarInfo3OccasionIconIv == null) {
        break missingId;
      }

      id = R.id.item_calendarInfo3_occasion_items_rv;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView throws
      // ClassCastException at this assignment. Only a view that is absent reaches the missing-view
      // message.
      RecyclerView itemCalendarInfo3OccasionItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarInfo3OccasionItemsRv == null) {
        break missingId;
      }

      id = R.id.item_calendarInfo3_occasion_left_ll;
      LinearLayout itemCalendarInfo3OccasionLeftLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarInfo3OccasionLeftLl == null) {
        break missingId;
      }

      id = R.id.item_calendarInfo3_occasion_right_ll;
      LinearLayout itemCalendarInfo3OccasionRightLl = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarInfo3OccasionRightLl == null) {
        break missingId;
      }

      id = R.id.item_calendarInfo3_occasion_sms_iv;
      FontIconTextView itemCalendarInfo3OccasionSmsIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarInfo3OccasionSmsIv == null) {
        break missingId;
      }

      id = R.id.item_calendarInfo3_occasion_title_tv;
      IranSansMediumTextView itemCalendarInfo3OccasionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendarInfo3OccasionTitleTv == null) {
        break missingId;
      }

      id = R.id.item_occasion_more_iv;
      FontIconTextView itemOccasionMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOccasionMoreIv == null) {
        break missingId;
      }

      // rootView is cast again and stored both as rootView and as calendarInfo3CardOccasion, so
      // both fields hold the same object.
      return new ItemCalenderInfo3OccasionBinding((CardView) rootView, calendarDayTagViewSeparator,
          calendarInfo3CardOccasion, itemCalendarInfo3OccasionAddIv, itemCalendarInfo3OccasionIconIv,
          itemCalendarInfo3OccasionItemsRv, itemCalendarInfo3OccasionLeftLl,
          itemCalendarInfo3OccasionRightLl, itemCalendarInfo3OccasionSmsIv,
          itemCalendarInfo3OccasionTitleTv, itemOccasionMoreIv);
    }
    // Reached only through a break, when id names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
