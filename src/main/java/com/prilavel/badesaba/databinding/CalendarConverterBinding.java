/*
 * View binding for the calendar converter screen. bind resolves twenty-five child views of a
 * LinearLayout root by id: spinners for calendar type, day and month, an edit text for the year,
 * labels, cards, separators and nested layouts. It stores them with the root in final public
 * fields. Both inflate overloads route through bind, so every path to an instance runs the same
 * lookups. The lookups happen in a fixed order, and the first missing id aborts construction with
 * an exception naming that id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;

public final class CalendarConverterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarConverterLlParentContent;

  @NonNull
  public final ScrollView calendarConverterSvParentContent;

  /**
   * Each spinner below (calendar type, day, month) has a matching name TextView; the binding only
   * holds references and sets no text or adapters.
   */
  @NonNull
  public final TextView calendarTypeName;

  @NonNull
  public final Spinner calendarTypeSpinner;

  /**
   * The two cards are only referenced here; their content layouts are exposed separately as
   * calenderConverterLlFirstRootCard and calenderConverterLlSecondRootCard.
   */
  @NonNull
  public final CardView calenderConverterCardFirst;

  @NonNull
  public final CardView calenderConverterCardSecond;

  @NonNull
  public final LinearLayout calenderConverterDay;

  @NonNull
  public final LinearLayout calenderConverterLlCalenderType;

  @NonNull
  public final LinearLayout calenderConverterLlFirstRootCard;

  @NonNull
  public final LinearLayout calenderConverterLlMonth;

  @NonNull
  public final LinearLayout calenderConverterLlSecondRootCard;

  @NonNull
  public final LinearLayout calenderConverterLlYear;

  @NonNull
  public final TextView calenderConverterTvEqualWith;

  @NonNull
  public final TextView calenderConverterTvSelectDate;

  /**
   * Both separators are declared as plain View, so the lookup checks only that a view with the id
   * exists, not its class.
   */
  @NonNull
  public final View calenderConverterViewSecondSeparator;

  @NonNull
  public final View calenderConverterViewSeparator;

  @NonNull
  public final TextView convert1Tv;

  @NonNull
  public final TextView convert2Tv;

  /**
   * Like every field, this is final and set once in the constructor; the binding never replaces a
   * view after bind returns.
   */
  @NonNull
  public final TextView convertedDateTextView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final Spinner daySpinner;

  /**
   * This is not a separate child: bind assigns the root itself here, so this field, rootView and
   * getRoot all refer to one object.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final Spinner monthSpinner;

  /**
   * The year comes from a custom edit text, while day and month come from spinners, so year input
   * arrives as free text.
   */
  @NonNull
  public final IranSansLightEditText yearEdit;

  @NonNull
  public final TextView yearName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. The constructor just stores the 27 arguments, which cover 26
   * distinct views because the root is passed twice.
   */
  private CalendarConverterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarConverterLlParentContent,
      @NonNull ScrollView calendarConverterSvParentContent, @NonNull TextView calendarTypeName,
      @NonNull Spinner calendarTypeSpinner, @NonNull CardView calenderConverterCardFirst,
      @NonNull CardView calenderConverterCardSecond, @NonNull LinearLayout calenderConverterDay,
      @NonNull LinearLayout calenderConverterLlCalenderType,
      @NonNull LinearLayout calenderConverterLlFirstRootCard,
      @NonNull LinearLayout calenderConverterLlMonth,
      @NonNull LinearLayout calenderConverterLlSecondRootCard,
      @NonNull LinearLayout calenderConverterLlYear,
      @NonNull TextView calenderConverterTvEqualWith,
      @NonNull TextView calenderConverterTvSelectDate,
      @NonNull View calenderConverterViewSecondSeparator,
      @NonNull View calenderConverterViewSeparator, @NonNull TextView convert1Tv,
      @NonNull TextView convert2Tv, @NonNull TextView convertedDateTextView,
      @NonNull TextView dayName, @NonNull Spinner daySpinner, @NonNull LinearLayout linearLayout,
      @NonNull TextView monthName, @NonNull Spinner monthSpinner,
      @NonNull IranSansLightEditText yearEdit, @NonNull TextView yearName) {
    this.rootView = rootView;
    this.calendarConverterLlParentContent = calendarConverterLlParentContent;
    this.calendarConverterSvParentContent = calendarConverterSvParentContent;
    this.calendarTypeName = calendarTypeName;
    this.calendarTypeSpinner = calendarTypeSpinner;
    this.calenderConverterCardFirst = calenderConverterCardFirst;
    this.calenderConverterCardSecond = calenderConverterCardSecond;
    this.calenderConverterDay = calenderConverterDay;
    this.calenderConverterLlCalenderType = calenderConverterLlCalenderType;
    this.calenderConverterLlFirstRootCard = calenderConverterLlFirstRootCard;
    this.calenderConverterLlMonth = calenderConverterLlMonth;
    this.calenderConverterLlSecondRootCard = calenderConverterLlSecondRootCard;
    this.calenderConverterLlYear = calenderConverterLlYear;
    this.calenderConverterTvEqualWith = calenderConverterTvEqualWith;
    this.calenderConverterTvSelectDate = calenderConverterTvSelectDate;
    this.calenderConverterViewSecondSeparator = calenderConverterViewSecondSeparator;
    this.calenderConverterViewSeparator = calenderConverterViewSeparator;
    this.convert1Tv = convert1Tv;
    this.convert2Tv = convert2Tv;
    this.convertedDateTextView = convertedDateTextView;
    this.dayName = dayName;
    this.daySpinner = daySpinner;
    this.linearLayout = linearLayout;
    this.monthName = monthName;
    this.monthSpinner = monthSpinner;
    this.yearEdit = yearEdit;
    this.yearName = yearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater. When the caller asks, the root is
    // added with addView afterwards, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.calendar_converter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarConverterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order below, and a break at any miss jumps past the return to the
      // exception, so only the first absent view is reported. Example: if both day_spinner and
      // year_edit are missing, the message names day_spinner, since it is checked first.
      LinearLayout calendarConverterLlParentContent = ViewBindings.findChildViewById(rootView, R.id.calendar_converter_ll_parent_content);
      if (calendarConverterLlParentContent == null) {
        id = R.id.calendar_converter_ll_parent_content;
        break missingId;
      }

      ScrollView calendarConverterSvParentContent = ViewBindings.findChildViewById(rootView, R.id.calendar_converter_sv_parent_content);
      if (calendarConverterSvParentContent == null) {
        id = R.id.calendar_converter_sv_parent_content;
        break missingId;
      }

      // findChildViewById returns its result typed to the variable's declared class. A view of a
      // different class under this id fails with ClassCastException at the assignment instead of
      // reaching the null check.
      TextView calendarTypeName = ViewBindings.findChildViewById(rootView, R.id.calendar_type_name);
      if (calendarTypeName == null) {
        id = R.id.calendar_type_name;
        break missingId;
      }

      Spinner calendarTypeSpinner = ViewBindings.findChildViewById(rootView, R.id.calendar_type_spinner);
      if (calendarTypeSpinner == null) {
        id = R.id.calendar_type_spinner;
        break missingId;
      }

      // CardView here is the androidx class, so the layout's view under this id must be that class
      // for the assignment to succeed.
      CardView calenderConverterCardFirst = ViewBindings.findChildViewById(rootView, R.id.calender_converter_card_first);
      if (calenderConverterCardFirst == null) {
        id = R.id.calender_converter_card_first;
        break missingId;
      }

      CardView calenderConverterCardSecond = ViewBindings.findChildViewById(rootView, R.id.calender_converter_card_second);
      if (calenderConverterCardSecond == null) {
        id = R.id.calender_converter_card_second;
        break missingId;
      }

      LinearLayout calenderConverterDay = ViewBindings.findChildViewById(rootView, R.id.calender_converter_day);
      if (calenderConverterDay == null) {
        id = R.id.calender_converter_day;
        break missingId;
      }

      LinearLayout calenderConverterLlCalenderType = ViewBindings.findChildViewById(rootView, R.id.calender_converter_ll_calender_type);
      if (calenderConverterLlCalenderType == null) {
        id = R.id.calender_converter_ll_calender_type;
        break missingId;
      }

      LinearLayout calenderConverterLlFirstRootCard = ViewBindings.findChildViewById(rootView, R.id.calender_converter_ll_first_root_card);
      if (calenderConverterLlFirstRootCard == null) {
        id = R.id.calender_converter_ll_first_root_card;
        break missingId;
      }

      LinearLayout calenderConverterLlMonth = ViewBindings.findChildViewById(rootView, R.id.calender_converter_ll_month);
      if (calenderConverterLlMonth == null) {
        id = R.id.calender_converter_ll_month;
        break missingId;
      }

      LinearLayout calenderConverterLlSecondRootCard = ViewBindings.findChildViewById(rootView, R.id.calender_converter_ll_second_root_card);
      if (calenderConverterLlSecondRootCard == null) {
        id = R.id.calender_converter_ll_second_root_card;
        break missingId;
      }

      LinearLayout calenderConverterLlYear = ViewBindings.findChildViewById(rootView, R.id.calender_converter_ll_year);
      if (calenderConverterLlYear == null) {
        id = R.id.calender_converter_ll_year;
        break missingId;
      }

      TextView calenderConverterTvEqualWith = ViewBindings.findChildViewById(rootView, R.id.calender_converter_tv_equal_with);
      if (calenderConverterTvEqualWith == null) {
        id = R.id.calender_converter_tv_equal_with;
        break missingId;
      }

      TextView calenderConverterTvSelectDate = ViewBindings.findChildViewById(rootView, R.id.calender_converter_tv_select_date);
      if (calenderConverterTvSelectDate == null) {
        id = R.id.calender_converter_tv_select_date;
        break missingId;
      }

      // Because this and the next lookup use plain View, a view of any class with these ids
      // passes.
      View calenderConverterViewSecondSeparator = ViewBindings.findChildViewById(rootView, R.id.calender_converter_view_second_separator);
      if (calenderConverterViewSecondSeparator == null) {
        id = R.id.calender_converter_view_second_separator;
        break missingId;
      }

      View calenderConverterViewSeparator = ViewBindings.findChildViewById(rootView, R.id.calender_converter_view_separator);
      if (calenderConverterViewSeparator == null) {
        id = R.id.calender_converter_view_separator;
        break missingId;
      }

      TextView convert1Tv = ViewBindings.findChildViewById(rootView, R.id.convert_1_tv);
      if (convert1Tv == null) {
        id = R.id.convert_1_tv;
        break missingId;
      }

      TextView convert2Tv = ViewBindings.findChildViewById(rootView, R.id.convert_2_tv);
      if (convert2Tv == null) {
        id = R.id.convert_2_tv;
        break missingId;
      }

      TextView convertedDateTextView = ViewBindings.findChildViewById(rootView, R.id.converted_date_text_view);
      if (convertedDateTextView == null) {
        id = R.id.converted_date_text_view;
        break missingId;
      }

      TextView dayName = ViewBindings.findChildViewById(rootView, R.id.day_name);
      if (dayName == null) {
        id = R.id.day_name;
        break missingId;
      }

      // day_spinner is the last id checked before the root cast below, so a root that is not a
      // LinearLayout is only detected once all earlier views were found.
      Spinner daySpinner = ViewBindings.findChildViewById(rootView, R.id.day_spinner);
      if (daySpinner == null) {
        id = R.id.day_spinner;
        break missingId;
      }

      // The root is cast rather than searched for, so linearLayout can never be reported missing;
      // a non-LinearLayout root throws ClassCastException here instead.
      LinearLayout linearLayout = (LinearLayout) rootView;

      TextView monthName = ViewBindings.findChildViewById(rootView, R.id.month_name);
      if (monthName == null) {
        id = R.id.month_name;
        break missingId;
      }

      Spinner monthSpinner = ViewBindings.findChildViewById(rootView, R.id.month_spinner);
      if (monthSpinner == null) {
        id = R.id.month_spinner;
        break missingId;
      }

      // year_edit must be the custom IranSansLightEditText rather than a plain edit text, or the
      // assignment fails.
      IranSansLightEditText yearEdit = ViewBindings.findChildViewById(rootView, R.id.year_edit);
      if (yearEdit == null) {
        id = R.id.year_edit;
        break missingId;
      }

      // year_name is the last lookup; reaching the return means all twenty-five ids were present
      // with matching classes.
      TextView yearName = ViewBindings.findChildViewById(rootView, R.id.year_name);
      if (yearName == null) {
        id = R.id.year_name;
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root appears twice,
      // first as rootView and again through linearLayout.
      return new CalendarConverterBinding((LinearLayout) rootView, calendarConverterLlParentContent,
          calendarConverterSvParentContent, calendarTypeName, calendarTypeSpinner,
          calenderConverterCardFirst, calenderConverterCardSecond, calenderConverterDay,
          calenderConverterLlCalenderType, calenderConverterLlFirstRootCard, calenderConverterLlMonth,
          calenderConverterLlSecondRootCard, calenderConverterLlYear, calenderConverterTvEqualWith,
          calenderConverterTvSelectDate, calenderConverterViewSecondSeparator,
          calenderConverterViewSeparator, convert1Tv, convert2Tv, convertedDateTextView, dayName,
          daySpinner, linearLayout, monthName, monthSpinner, yearEdit, yearName);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException thrown from bind, and therefore also from
    // either inflate overload, so a screen with an incomplete layout fails at binding time rather
    // than later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
