/*
 * Holds typed references to the views of the item_weekly_schedual layout: a LinearLayout root and
 * six slots, named First through Sixth, each made of a FrameLayout, an ImageView and an
 * IranSansLightTextView. Callers either inflate the layout through one of the inflate overloads or
 * wrap an already inflated view with bind. Both paths end in bind, which looks up all eighteen
 * child views and passes them to the private constructor. Once built, every field is final and
 * non-null, so callers can read them without checks for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class ItemWeeklySchedualBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and bind
   * fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six FrameLayout fields are declared in alphabetical order of their suffix (Fifth, First,
   * Forth, Second, Sixth, Third), not slot order. The ImageView and text view groups below follow
   * the same order.
   */
  @NonNull
  public final FrameLayout itemWeeklyScheduleFlFifth;

  @NonNull
  public final FrameLayout itemWeeklyScheduleFlFirst;

  @NonNull
  public final FrameLayout itemWeeklyScheduleFlForth;

  @NonNull
  public final FrameLayout itemWeeklyScheduleFlSecond;

  @NonNull
  public final FrameLayout itemWeeklyScheduleFlSixth;

  @NonNull
  public final FrameLayout itemWeeklyScheduleFlThird;

  @NonNull
  public final ImageView itemWeeklyScheduleIvFifth;

  @NonNull
  public final ImageView itemWeeklyScheduleIvFirst;

  @NonNull
  public final ImageView itemWeeklyScheduleIvForth;

  @NonNull
  public final ImageView itemWeeklyScheduleIvSecond;

  @NonNull
  public final ImageView itemWeeklyScheduleIvSixth;

  @NonNull
  public final ImageView itemWeeklyScheduleIvThird;

  @NonNull
  public final IranSansLightTextView itemWeeklyScheduleTvFifth;

  @NonNull
  public final IranSansLightTextView itemWeeklyScheduleTvFirst;

  @NonNull
  public final IranSansLightTextView itemWeeklyScheduleTvForth;

  @NonNull
  public final IranSansLightTextView itemWeeklyScheduleTvSecond;

  @NonNull
  public final IranSansLightTextView itemWeeklyScheduleTvSixth;

  @NonNull
  public final IranSansLightTextView itemWeeklyScheduleTvThird;

  /**
   * Private so that instances come only from bind, which passes a view only after it has been
   * found. The eighteen view parameters share three types and are matched by position, so
   * reordering them here or in the call in bind would still compile but attach views to the wrong
   * fields.
   */
  private ItemWeeklySchedualBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemWeeklyScheduleFlFifth,
      @NonNull FrameLayout itemWeeklyScheduleFlFirst,
      @NonNull FrameLayout itemWeeklyScheduleFlForth,
      @NonNull FrameLayout itemWeeklyScheduleFlSecond,
      @NonNull FrameLayout itemWeeklyScheduleFlSixth,
      @NonNull FrameLayout itemWeeklyScheduleFlThird,
      @NonNull ImageView itemWeeklyScheduleIvFifth, @NonNull ImageView itemWeeklyScheduleIvFirst,
      @NonNull ImageView itemWeeklyScheduleIvForth, @NonNull ImageView itemWeeklyScheduleIvSecond,
      @NonNull ImageView itemWeeklyScheduleIvSixth, @NonNull ImageView itemWeeklyScheduleIvThird,
      @NonNull IranSansLightTextView itemWeeklyScheduleTvFifth,
      @NonNull IranSansLightTextView itemWeeklyScheduleTvFirst,
      @NonNull IranSansLightTextView itemWeeklyScheduleTvForth,
      @NonNull IranSansLightTextView itemWeeklyScheduleTvSecond,
      @NonNull IranSansLightTextView itemWeeklyScheduleTvSixth,
      @NonNull IranSansLightTextView itemWeeklyScheduleTvThird) {
    this.rootView = rootView;
    this.itemWeeklyScheduleFlFifth = itemWeeklyScheduleFlFifth;
    this.itemWeeklyScheduleFlFirst = itemWeeklyScheduleFlFirst;
    this.itemWeeklyScheduleFlForth = itemWeeklyScheduleFlForth;
    this.itemWeeklyScheduleFlSecond = itemWeeklyScheduleFlSecond;
    this.itemWeeklyScheduleFlSixth = itemWeeklyScheduleFlSixth;
    this.itemWeeklyScheduleFlThird = itemWeeklyScheduleFlThird;
    this.itemWeeklyScheduleIvFifth = itemWeeklyScheduleIvFifth;
    this.itemWeeklyScheduleIvFirst = itemWeeklyScheduleIvFirst;
    this.itemWeeklyScheduleIvForth = itemWeeklyScheduleIvForth;
    this.itemWeeklyScheduleIvSecond = itemWeeklyScheduleIvSecond;
    this.itemWeeklyScheduleIvSixth = itemWeeklyScheduleIvSixth;
    this.itemWeeklyScheduleIvThird = itemWeeklyScheduleIvThird;
    this.itemWeeklyScheduleTvFifth = itemWeeklyScheduleTvFifth;
    this.itemWeeklyScheduleTvFirst = itemWeeklyScheduleTvFirst;
    this.itemWeeklyScheduleTvForth = itemWeeklyScheduleTvForth;
    this.itemWeeklyScheduleTvSecond = itemWeeklyScheduleTvSecond;
    this.itemWeeklyScheduleTvSixth = itemWeeklyScheduleTvSixth;
    this.itemWeeklyScheduleTvThird = itemWeeklyScheduleTvThird;
  }

  /**
   * Returns the same LinearLayout that bind cast from its input, so this is the view callers
   * attach to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is supplied, LayoutInflater does
   * not turn the layout root's layout_* attributes into LayoutParams.
   */
  @NonNull
  public static ItemWeeklySchedualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklySchedualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent from the root's attributes. The actual attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_weekly_schedual, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklySchedualBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A labelled block: every failed lookup breaks out of it, which skips the constructor call and
    // leaves id set to the view that could not be found. Success returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      // Lookups run in field order, so if several views are missing, only the first is reported.
      // Here that is the fifth FrameLayout.
      id = R.id.item_weekly_schedule_fl_fifth;
      // findChildViewById searches the views beneath rootView, not rootView itself. It yields null
      // when rootView is not a ViewGroup, which also ends in the missing-view error.
      FrameLayout itemWeeklyScheduleFlFifth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleFlFifth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_fl_first;
      FrameLayout itemWeeklyScheduleFlFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleFlFirst == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_fl_forth;
      FrameLayout itemWeeklyScheduleFlForth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleFlForth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_fl_second;
      FrameLayout itemWeeklyScheduleFlSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleFlSecond == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_fl_sixth;
      FrameLayout itemWeeklyScheduleFlSixth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleFlSixth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_fl_third;
      FrameLayout itemWeeklyScheduleFlThird = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleFlThird == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_iv_fifth;
      // The result is cast to the declared type at this assignment. A view that has this id but is
      // not an ImageView throws ClassCastException here rather than the missing-view error.
      ImageView itemWeeklyScheduleIvFifth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleIvFifth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_iv_first;
      ImageView itemWeeklyScheduleIvFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleIvFirst == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_iv_forth;
      ImageView itemWeeklyScheduleIvForth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleIvForth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_iv_second;
      ImageView itemWeeklyScheduleIvSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleIvSecond == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_iv_sixth;
      ImageView itemWeeklyScheduleIvSixth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleIvSixth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_iv_third;
      ImageView itemWeeklyScheduleIvThird = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleIvThird == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_tv_fifth;
      IranSansLightTextView itemWeeklyScheduleTvFifth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleTvFifth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_tv_first;
      IranSansLightTextView itemWeeklyScheduleTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleTvFirst == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_tv_forth;
      IranSansLightTextView itemWeeklyScheduleTvForth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleTvForth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_tv_second;
      IranSansLightTextView itemWeeklyScheduleTvSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleTvSecond == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_tv_sixth;
      IranSansLightTextView itemWeeklyScheduleTvSixth = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleTvSixth == null) {
        break missingId;
      }

      id = R.id.item_weekly_schedule_tv_third;
      IranSansLightTextView itemWeeklyScheduleTvThird = ViewBindings.findChildViewById(rootView, id);
      if (itemWeeklyScheduleTvThird == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given something other than a
      // LinearLayout. The arguments follow the constructor's alphabetical order.
      return new ItemWeeklySchedualBinding((LinearLayout) rootView, itemWeeklyScheduleFlFifth,
          itemWeeklyScheduleFlFirst, itemWeeklyScheduleFlForth, itemWeeklyScheduleFlSecond,
          itemWeeklyScheduleFlSixth, itemWeeklyScheduleFlThird, itemWeeklyScheduleIvFifth,
          itemWeeklyScheduleIvFirst, itemWeeklyScheduleIvForth, itemWeeklyScheduleIvSecond,
          itemWeeklyScheduleIvSixth, itemWeeklyScheduleIvThird, itemWeeklyScheduleTvFifth,
          itemWeeklyScheduleTvFirst, itemWeeklyScheduleTvForth, itemWeeklyScheduleTvSecond,
          itemWeeklyScheduleTvSixth, itemWeeklyScheduleTvThird);
    }
    // getResourceName turns the saved id into its full name in package:type/entry form. For
    // example, a failed lookup of the third text view yields a name ending in
    // id/item_weekly_schedule_tv_third.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of building a partial binding, so no field can ever
    // hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
