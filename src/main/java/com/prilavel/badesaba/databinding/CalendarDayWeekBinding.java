/*
 * Wraps an inflated calendar_day_week layout in an object with typed references to its views. It
 * uses the same ids as the day-tag layout, but each of the seven day slots here is a single
 * IranSansRegularTextView, not a nested binding. Both inflate overloads end in bind. bind looks up
 * every required child by id and returns an instance only when all are found. If any lookup fails,
 * it throws a NullPointerException carrying the resource name of that view.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CalendarDayWeekBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as
   * calendarDayTagLlRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven day labels, first through seventh, are declared and looked up in alphabetical name
   * order rather than day order.
   */
  @NonNull
  public final IranSansRegularTextView calendarDayTagFifth;

  @NonNull
  public final IranSansRegularTextView calendarDayTagFirst;

  @NonNull
  public final FrameLayout calendarDayTagFlParentContent;

  @NonNull
  public final IranSansRegularTextView calendarDayTagForth;

  /**
   * Same object as rootView, kept under its layout id.
   */
  @NonNull
  public final LinearLayout calendarDayTagLlRoot;

  @NonNull
  public final IranSansRegularTextView calendarDayTagSecond;

  @NonNull
  public final IranSansRegularTextView calendarDayTagSeventh;

  @NonNull
  public final IranSansRegularTextView calendarDayTagSixth;

  @NonNull
  public final IranSansRegularTextView calendarDayTagThird;

  @NonNull
  public final View calendarDayTagViewSeparator;

  @NonNull
  public final LinearLayout tldaysTag;

  /**
   * Only bind calls this, once every lookup has returned a view, so each argument is non-null.
   */
  private CalendarDayWeekBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularTextView calendarDayTagFifth,
      @NonNull IranSansRegularTextView calendarDayTagFirst,
      @NonNull FrameLayout calendarDayTagFlParentContent,
      @NonNull IranSansRegularTextView calendarDayTagForth,
      @NonNull LinearLayout calendarDayTagLlRoot,
      @NonNull IranSansRegularTextView calendarDayTagSecond,
      @NonNull IranSansRegularTextView calendarDayTagSeventh,
      @NonNull IranSansRegularTextView calendarDayTagSixth,
      @NonNull IranSansRegularTextView calendarDayTagThird,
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
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static CalendarDayWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false so that parent only supplies layout params; attaching happens
   * by hand afterwards. A true attachToParent with a null parent makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static CalendarDayWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that, after a break out of the labelled block, it identifies
   * the view that was not found. Lookups stop at the first miss: with both the sixth and seventh
   * labels absent, the seventh is reported because it is checked first.
   */
  @NonNull
  public static CalendarDayWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_day_tag_fifth;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id. The generic result is assigned straight to the expected widget type,
      // so a view of another class under this id fails with ClassCastException.
      IranSansRegularTextView calendarDayTagFifth = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagFifth == null) {
        break missingId;
      }

      id = R.id.calendar_day_tag_first;
      IranSansRegularTextView calendarDayTagFirst = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagFirst == null) {
        break missingId;
      }

      id = R.id.calendar_day_tag_fl_parent_content;
      FrameLayout calendarDayTagFlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagFlParentContent == null) {
        break missingId;
      }

      id = R.id.calendar_day_tag_forth;
      IranSansRegularTextView calendarDayTagForth = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagForth == null) {
        break missingId;
      }

      // The root itself holds this id and is skipped by the child search, so it is cast rather
      // than looked up; a non-LinearLayout root throws ClassCastException.
      LinearLayout calendarDayTagLlRoot = (LinearLayout) rootView;

      id = R.id.calendar_day_tag_second;
      IranSansRegularTextView calendarDayTagSecond = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagSecond == null) {
        break missingId;
      }

      id = R.id.calendar_day_tag_seventh;
      IranSansRegularTextView calendarDayTagSeventh = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagSeventh == null) {
        break missingId;
      }

      id = R.id.calendar_day_tag_sixth;
      IranSansRegularTextView calendarDayTagSixth = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagSixth == null) {
        break missingId;
      }

      id = R.id.calendar_day_tag_third;
      IranSansRegularTextView calendarDayTagThird = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTagThird == null) {
        break missingId;
      }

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

      // Reached only after all ten child lookups succeeded.
      return new CalendarDayWeekBinding((LinearLayout) rootView, calendarDayTagFifth,
          calendarDayTagFirst, calendarDayTagFlParentContent, calendarDayTagForth,
          calendarDayTagLlRoot, calendarDayTagSecond, calendarDayTagSeventh, calendarDayTagSixth,
          calendarDayTagThird, calendarDayTagViewSeparator, tldaysTag);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
