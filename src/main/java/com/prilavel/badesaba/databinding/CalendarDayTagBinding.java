/*
 * Wraps an inflated calendar_day_tag layout in an object that holds typed references to its views,
 * so callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind finds each required child by id, wraps the seven day slots in DaytagBinding objects,
 * and builds the instance only when every view is present. If a view is missing, bind throws a
 * NullPointerException naming its resource id, so a layout edit that drops or renames one of these
 * ids fails at bind time.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CalendarDayTagBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * calendarDayTagLlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven day slots, first through seventh, are each an included layout bound through
   * DaytagBinding; fields and lookups follow alphabetical name order, not day order.
   */
  @NonNull
  public final DaytagBinding calendarDayTagFifth;

  @NonNull
  public final DaytagBinding calendarDayTagFirst;

  @NonNull
  public final FrameLayout calendarDayTagFlParentContent;

  @NonNull
  public final DaytagBinding calendarDayTagForth;

  /**
   * Same object as rootView, kept under its layout id so callers can use either name.
   */
  @NonNull
  public final LinearLayout calendarDayTagLlRoot;

  @NonNull
  public final DaytagBinding calendarDayTagSecond;

  @NonNull
  public final DaytagBinding calendarDayTagSeventh;

  @NonNull
  public final DaytagBinding calendarDayTagSixth;

  @NonNull
  public final DaytagBinding calendarDayTagThird;

  @NonNull
  public final View calendarDayTagViewSeparator;

  @NonNull
  public final LinearLayout tldaysTag;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private CalendarDayTagBinding(@NonNull LinearLayout rootView,
      @NonNull DaytagBinding calendarDayTagFifth, @NonNull DaytagBinding calendarDayTagFirst,
      @NonNull FrameLayout calendarDayTagFlParentContent,
      @NonNull DaytagBinding calendarDayTagForth, @NonNull LinearLayout calendarDayTagLlRoot,
      @NonNull DaytagBinding calendarDayTagSecond, @NonNull DaytagBinding calendarDayTagSeventh,
      @NonNull DaytagBinding calendarDayTagSixth, @NonNull DaytagBinding calendarDayTagThird,
      @NonNull View calendarDayTagViewSeparator, @NonNull LinearLayout tldaysTag) {
    this.rootView = rootView;
    this.calendarDayTagFifth = calendarDayTagFifth;
    this.calendarDayTagFirst = calendarDayTagFirst;
    this.calendarDayTagFlParentContent = calendarDayTagFlParentContent;
    this.calendarDayTagForth = calendarDayTagForth;
    this.calendarDayTagLlRoot = calendarDayTagLlRoot;
    this.calendarDayTagSecond = calendarDayTagSecond;
    this.calendarDayTagSeventh = calendarDayTagSeventh;
    this.calendarDayTagSixth = calendarDayTagSixth;
    this.calendarDayTagThird = calendarDayTagThird;
    this.calendarDayTagViewSeparator = calendarDayTagViewSeparator;
    this.tldaysTag = tldaysTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CalendarDayTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so parent still supplies layout params and
   * the view is then added by hand. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static CalendarDayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before every lookup, so when a lookup returns null and breaks out of the labelled
   * block, id still names the view that was missing. Only the first missing view in lookup order
   * is reported: if both the fifth and third slots are absent, the message names
   * calendar_day_tag_fifth because it is checked earlier.
   */
  @NonNull
  public static CalendarDayTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_day_tag_fifth;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      View calendarDayTagFifth = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagFifth == null) {
        break missingId;
      }
      // Each slot is wrapped as soon as it is found, so its nested binding exists before the later
      // lookups run.
      DaytagBinding binding_calendarDayTagFifth = DaytagBinding.bind(calendarDayTagFifth);

      id = R.id.calendar_day_tag_first;
      View calendarDayTagFirst = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagFirst == null) {
        break missingId;
      }
      DaytagBinding binding_calendarDayTagFirst = DaytagBinding.bind(calendarDayTagFirst);

      id = R.id.calendar_day_tag_fl_parent_content;
      FrameLayout calendarDayTagFlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagFlParentContent == null) {
        break missingId;
      }

      id = R.id.calendar_day_tag_forth;
      View calendarDayTagForth = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagForth == null) {
        break missingId;
      }
      DaytagBinding binding_calendarDayTagForth = DaytagBinding.bind(calendarDayTagForth);

      // The root carries this id itself, and the child search skips the root, so the root is taken
      // by cast. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout calendarDayTagLlRoot = (LinearLayout) rootView;

      id = R.id.calendar_day_tag_second;
      View calendarDayTagSecond = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagSecond == null) {
        break missingId;
      }
      DaytagBinding binding_calendarDayTagSecond = DaytagBinding.bind(calendarDayTagSecond);

      id = R.id.calendar_day_tag_seventh;
      View calendarDayTagSeventh = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagSeventh == null) {
        break missingId;
      }
      DaytagBinding binding_calendarDayTagSeventh = DaytagBinding.bind(calendarDayTagSeventh);

      id = R.id.calendar_day_tag_sixth;
      View calendarDayTagSixth = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagSixth == null) {
        break missingId;
      }
      DaytagBinding binding_calendarDayTagSixth = DaytagBinding.bind(calendarDayTagSixth);

      id = R.id.calendar_day_tag_third;
      View calendarDayTagThird = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagThird == null) {
        break missingId;
      }
      DaytagBinding binding_calendarDayTagThird = DaytagBinding.bind(calendarDayTagThird);

      id = R.id.calendar_day_tag_view_separator;
      View calendarDayTagViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagViewSeparator == null) {
        break missingId;
      }

      id = R.id.tldays_tag;
      LinearLayout tldaysTag = ViewBindings.findChildViewById(rootView, id);
      if (tldaysTag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new CalendarDayTagBinding((LinearLayout) rootView, binding_calendarDayTagFifth,
          binding_calendarDayTagFirst, calendarDayTagFlParentContent, binding_calendarDayTagForth,
          calendarDayTagLlRoot, binding_calendarDayTagSecond, binding_calendarDayTagSeventh,
          binding_calendarDayTagSixth, binding_calendarDayTagThird, calendarDayTagViewSeparator,
          tldaysTag);
    }
    // getResourceName turns the id of the missing view into its full resource name, which becomes
    // the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
