/*
 * Holds direct references to the views of a religious-times widget layout. bind looks up each
 * child view by id under a given root in a fixed order inside a labeled block. The first required
 * view that is missing breaks out of the block, and the id variable, set before each lookup, names
 * that view in the failure message. When every required view is present, a private constructor
 * stores most of them in public final fields, and the root, cast to RelativeLayout, becomes
 * rootView and is returned by getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

import unnamed.BindingErrors;

public final class WidgetReligiousTimesBinding implements ViewBinding {
  /**
   * The same object passed to bind, held as a RelativeLayout.
   */
  public final RelativeLayout rootView;

  /**
   * Bound from llAsrTime; this and llIshaTime hold LinearLayout containers rather than single
   * text views.
   */
  public final LinearLayout llAsrTime;

  public final TextView tvCityLocationNameReligiousTimesWidget;

  /**
   * Kept as a plain View, because bind applies no cast for this id.
   */
  public final View tvClockReligiousTimesWidget;

  public final ImageView cvRootReligiousTimes;

  public final TextView tvDateReligiousTimesWidget;

  /**
   * Each prayer period has a time text and a title text, bound from ids such as
   * tvReligiousTimeEvening and tvReligiousTimeEveningTitle.
   */
  public final TextView tvReligiousTimeEvening;

  public final TextView tvReligiousTimeEveningTitle;

  public final ImageView icSettingReligiousTimesWidget;

  public final TextView tvReligiousTimeIsha;

  public final LinearLayout llIshaTime;

  public final TextView tvReligiousTimeIshaTitle;

  public final ImageView ivLocation;

  public final TextView tvReligiousTimeMaghreb;

  public final TextView tvReligiousTimeMaghrebTitle;

  public final TextView tvReligiousTimeMidnight;

  public final TextView tvReligiousTimeMidnightTitle;

  public final TextView tvReligiousTimeMorning;

  public final TextView tvReligiousTimeMorningTitle;

  public final TextView tvReligiousTimeNoon;

  public final TextView tvReligiousTimeNoonTitle;

  public final TextView tvReligiousTimeSunrise;

  public final TextView tvReligiousTimeSunriseTitle;

  public final TextView tvReligiousTimeSunset;

  public final TextView tvReligiousTimeSunsetTitle;

  /**
   * Typed as ImageView although it is bound from llToolbarReligiousTimes.
   */
  public final ImageView llToolbarReligiousTimes;

  public final TextView tvUntilToNextReligiousTimeReligiousTimesWidget;

  /**
   * Bound together with tvUntilToNextReligiousTimeReligiousTimesWidget from the two UntilToNextReligiousTime ids.
   */
  public final ProgressBar progressBarUntilToNextReligiousTimeReligiousTimesWidget;

  /**
   * Private, so instances come only from bind. The two border views, the refresh icon and
   * parentLayoutReligiousTimes are received but not kept in fields.
   */
  private WidgetReligiousTimesBinding(RelativeLayout rootView,
      ImageView cvRootReligiousTimes, ImageView cvRootReligiousTimesBorder,
      ImageView icSettingReligiousTimesWidget, ImageView ivLocation,
      ImageView ivRefreshReligiousWidget, LinearLayout llAsrTime,
      LinearLayout llIshaTime, ImageView llToolbarReligiousTimes,
      LinearLayout toolbarReligiousTimesBorder, ProgressBar progressBarUntilToNextReligiousTimeReligiousTimesWidget,
      RelativeLayout parentLayoutReligiousTimes, TextView tvCityLocationNameReligiousTimesWidget, View tvClockReligiousTimesWidget,
      TextView tvDateReligiousTimesWidget, TextView tvReligiousTimeEvening, TextView tvReligiousTimeEveningTitle, TextView tvReligiousTimeIsha,
      TextView tvReligiousTimeIshaTitle, TextView tvReligiousTimeMaghreb, TextView tvReligiousTimeMaghrebTitle, TextView tvReligiousTimeMidnight,
      TextView tvReligiousTimeMidnightTitle, TextView tvReligiousTimeMorning, TextView tvReligiousTimeMorningTitle, TextView tvReligiousTimeNoon,
      TextView tvReligiousTimeNoonTitle, TextView tvReligiousTimeSunrise, TextView tvReligiousTimeSunriseTitle, TextView tvReligiousTimeSunset,
      TextView tvReligiousTimeSunsetTitle, TextView tvUntilToNextReligiousTimeReligiousTimesWidget) {
    this.rootView = rootView;
    this.cvRootReligiousTimes = cvRootReligiousTimes;
    this.icSettingReligiousTimesWidget = icSettingReligiousTimesWidget;
    this.ivLocation = ivLocation;
    this.llAsrTime = llAsrTime;
    this.llIshaTime = llIshaTime;
    this.llToolbarReligiousTimes = llToolbarReligiousTimes;
    this.progressBarUntilToNextReligiousTimeReligiousTimesWidget = progressBarUntilToNextReligiousTimeReligiousTimesWidget;
    this.tvCityLocationNameReligiousTimesWidget = tvCityLocationNameReligiousTimesWidget;
    this.tvClockReligiousTimesWidget = tvClockReligiousTimesWidget;
    this.tvDateReligiousTimesWidget = tvDateReligiousTimesWidget;
    this.tvReligiousTimeEvening = tvReligiousTimeEvening;
    this.tvReligiousTimeEveningTitle = tvReligiousTimeEveningTitle;
    this.tvReligiousTimeIsha = tvReligiousTimeIsha;
    this.tvReligiousTimeIshaTitle = tvReligiousTimeIshaTitle;
    this.tvReligiousTimeMaghreb = tvReligiousTimeMaghreb;
    this.tvReligiousTimeMaghrebTitle = tvReligiousTimeMaghrebTitle;
    this.tvReligiousTimeMidnight = tvReligiousTimeMidnight;
    this.tvReligiousTimeMidnightTitle = tvReligiousTimeMidnightTitle;
    this.tvReligiousTimeMorning = tvReligiousTimeMorning;
    this.tvReligiousTimeMorningTitle = tvReligiousTimeMorningTitle;
    this.tvReligiousTimeNoon = tvReligiousTimeNoon;
    this.tvReligiousTimeNoonTitle = tvReligiousTimeNoonTitle;
    this.tvReligiousTimeSunrise = tvReligiousTimeSunrise;
    this.tvReligiousTimeSunriseTitle = tvReligiousTimeSunriseTitle;
    this.tvReligiousTimeSunset = tvReligiousTimeSunset;
    this.tvReligiousTimeSunsetTitle = tvReligiousTimeSunsetTitle;
    this.tvUntilToNextReligiousTimeReligiousTimesWidget = tvUntilToNextReligiousTimeReligiousTimesWidget;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static WidgetReligiousTimesBinding bind(View rootView) {
    // Set before each required lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // Every break missingId skips the return at the end of the block and reaches the failure code
    // below; finishing the block normally always returns.
    missingId: {
      id = R.id.cvRootReligiousTimes;
      // Searches the descendants of rootView for the id; a null result is the only sign that the
      // view is absent.
      ImageView cvRootReligiousTimes = ViewBindings.findChildViewById(rootView, id);
      if (cvRootReligiousTimes == null) {
        break missingId;
      }

      id = R.id.cvRootReligiousTimesBorder;
      ImageView cvRootReligiousTimesBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvRootReligiousTimesBorder == null) {
        break missingId;
      }

      id = R.id.icSettingReligiousTimesWidget;
      ImageView icSettingReligiousTimesWidget = ViewBindings.findChildViewById(rootView, id);
      if (icSettingReligiousTimesWidget == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // optional view
      ImageView ivRefreshReligiousWidget = ViewBindings.findChildViewById(rootView,
          R.id.iv_refresh_religious_widget);

      id = R.id.llAsrTime;
      LinearLayout llAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (llAsrTime == null) {
        break missingId;
      }

      id = R.id.llIshaTime;
      LinearLayout llIshaTime = ViewBindings.findChildViewById(rootView, id);
      if (llIshaTime == null) {
        break missingId;
      }

      id = R.id.llToolbarReligiousTimes;
      // A view of another type under this id throws ClassCastException instead of taking the
      // missing-view path.
      ImageView llToolbarReligiousTimes = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarReligiousTimes == null) {
        break missingId;
      }

      id = R.id.llToolbarReligiousTimesBorder;
      LinearLayout toolbarReligiousTimesBorder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReligiousTimesBorder == null) {
        break missingId;
      }

      id = R.id.progressBarUntilToNextReligiousTimeReligiousTimesWidget;
      ProgressBar progressBarUntilToNextReligiousTimeReligiousTimesWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUntilToNextReligiousTimeReligiousTimesWidget == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException and is never reported as missing.
      RelativeLayout parentLayoutReligiousTimes = (RelativeLayout) rootView;

      id = R.id.tvCityLocationNameReligiousTimesWidget;
      TextView tvCityLocationNameReligiousTimesWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLocationNameReligiousTimesWidget == null) {
        break missingId;
      }

      id = R.id.tvClockReligiousTimesWidget;
      // No cast here, matching the field's plain View type.
      View tvClockReligiousTimesWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvClockReligiousTimesWidget == null) {
        break missingId;
      }

      id = R.id.tvDateReligiousTimesWidget;
      TextView tvDateReligiousTimesWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvDateReligiousTimesWidget == null) {
        break missingId;
      }

      // Time and title are checked separately, so one missing half of a pair fails the whole bind.
      id = R.id.tvReligiousTimeEvening;
      TextView tvReligiousTimeEvening = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeEvening == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeEveningTitle;
      TextView tvReligiousTimeEveningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeEveningTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeIsha;
      TextView tvReligiousTimeIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeIsha == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeIshaTitle;
      TextView tvReligiousTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeIshaTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMaghreb;
      TextView tvReligiousTimeMaghreb = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeMaghreb == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMaghrebTitle;
      TextView tvReligiousTimeMaghrebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeMaghrebTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMidnight;
      TextView tvReligiousTimeMidnight = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeMidnight == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMidnightTitle;
      TextView tvReligiousTimeMidnightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeMidnightTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMorning;
      TextView tvReligiousTimeMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeMorning == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMorningTitle;
      TextView tvReligiousTimeMorningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeMorningTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeNoon;
      TextView tvReligiousTimeNoon = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeNoon == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeNoonTitle;
      TextView tvReligiousTimeNoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeNoonTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunrise;
      TextView tvReligiousTimeSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeSunrise == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunriseTitle;
      TextView tvReligiousTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeSunriseTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunset;
      TextView tvReligiousTimeSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeSunset == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunsetTitle;
      TextView tvReligiousTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReligiousTimeSunsetTitle == null) {
        break missingId;
      }

      id = R.id.tvUntilToNextReligiousTimeReligiousTimesWidget;
      TextView tvUntilToNextReligiousTimeReligiousTimesWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvUntilToNextReligiousTimeReligiousTimesWidget == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as parentLayoutReligiousTimes.
      return new WidgetReligiousTimesBinding(parentLayoutReligiousTimes, cvRootReligiousTimes,
          cvRootReligiousTimesBorder, icSettingReligiousTimesWidget, ivLocation,
          ivRefreshReligiousWidget, llAsrTime, llIshaTime, llToolbarReligiousTimes,
          toolbarReligiousTimesBorder, progressBarUntilToNextReligiousTimeReligiousTimesWidget, parentLayoutReligiousTimes,
          tvCityLocationNameReligiousTimesWidget, tvClockReligiousTimesWidget, tvDateReligiousTimesWidget, tvReligiousTimeEvening, tvReligiousTimeEveningTitle, tvReligiousTimeIsha, tvReligiousTimeIshaTitle,
          tvReligiousTimeMaghreb, tvReligiousTimeMaghrebTitle, tvReligiousTimeMidnight, tvReligiousTimeMidnightTitle, tvReligiousTimeMorning, tvReligiousTimeMorningTitle,
          tvReligiousTimeNoon, tvReligiousTimeNoonTitle, tvReligiousTimeSunrise, tvReligiousTimeSunriseTitle, tvReligiousTimeSunset, tvReligiousTimeSunsetTitle, tvUntilToNextReligiousTimeReligiousTimesWidget);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource
    // name, so when only llIshaTime is absent the message names llIshaTime.
    String missingId = rootView.getResources().getResourceName(id);
    // If fail returns normally, bind returns null.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
