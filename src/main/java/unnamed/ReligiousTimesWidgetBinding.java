/*
 * Holds direct references to the views of a religious-times widget layout. bind looks up each
 * child view by id under a given root in a fixed order inside a labeled block. The first required
 * view that is missing breaks out of the block, and the id variable, set before each lookup, names
 * that view in the failure message. When every required view is present, a private constructor
 * stores most of them in public final fields, and the root, cast to RelativeLayout, becomes
 * rootView and is returned by getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public final class ReligiousTimesWidgetBinding implements ViewBinding {
  /**
   * The same object passed to bind, held as a RelativeLayout.
   */
  public final RelativeLayout rootView;

  /**
   * Bound from llAsrTime; this and ishaTimeLayout hold LinearLayout containers rather than single
   * text views.
   */
  public final LinearLayout asrTimeLayout;

  public final TextView cityLocationName;

  /**
   * Kept as a plain View, because bind applies no cast for this id.
   */
  public final View clockView;

  public final ImageView cvRootReligiousTimes;

  public final TextView dateText;

  /**
   * Each prayer period has a time text and a title text, bound from ids such as
   * tvReligiousTimeEvening and tvReligiousTimeEveningTitle.
   */
  public final TextView eveningTime;

  public final TextView eveningTitle;

  public final ImageView icSettingReligiousTimesWidget;

  public final TextView ishaTime;

  public final LinearLayout ishaTimeLayout;

  public final TextView ishaTitle;

  public final ImageView ivLocation;

  public final TextView maghrebTime;

  public final TextView maghrebTitle;

  public final TextView midnightTime;

  public final TextView midnightTitle;

  public final TextView morningTime;

  public final TextView morningTitle;

  public final TextView noonTime;

  public final TextView noonTitle;

  public final TextView sunriseTime;

  public final TextView sunriseTitle;

  public final TextView sunsetTime;

  public final TextView sunsetTitle;

  /**
   * Typed as ImageView although it is bound from llToolbarReligiousTimes.
   */
  public final ImageView toolbarReligiousTimes;

  public final TextView untilNextText;

  /**
   * Bound together with untilNextText from the two UntilToNextReligiousTime ids.
   */
  public final ProgressBar untilNextProgressBar;

  /**
   * Private, so instances come only from bind. The two border views, the refresh icon and
   * parentLayoutReligiousTimes are received but not kept in fields.
   */
  private ReligiousTimesWidgetBinding(RelativeLayout rootView,
      ImageView cvRootReligiousTimes, ImageView cvRootReligiousTimesBorder,
      ImageView icSettingReligiousTimesWidget, ImageView ivLocation,
      ImageView ivRefreshReligiousWidget, LinearLayout asrTimeLayout,
      LinearLayout ishaTimeLayout, ImageView toolbarReligiousTimes,
      LinearLayout toolbarReligiousTimesBorder, ProgressBar untilNextProgressBar,
      RelativeLayout parentLayoutReligiousTimes, TextView cityLocationName, View clockView,
      TextView dateText, TextView eveningTime, TextView eveningTitle, TextView ishaTime,
      TextView ishaTitle, TextView maghrebTime, TextView maghrebTitle, TextView midnightTime,
      TextView midnightTitle, TextView morningTime, TextView morningTitle, TextView noonTime,
      TextView noonTitle, TextView sunriseTime, TextView sunriseTitle, TextView sunsetTime,
      TextView sunsetTitle, TextView untilNextText) {
    this.rootView = rootView;
    this.cvRootReligiousTimes = cvRootReligiousTimes;
    this.icSettingReligiousTimesWidget = icSettingReligiousTimesWidget;
    this.ivLocation = ivLocation;
    this.asrTimeLayout = asrTimeLayout;
    this.ishaTimeLayout = ishaTimeLayout;
    this.toolbarReligiousTimes = toolbarReligiousTimes;
    this.untilNextProgressBar = untilNextProgressBar;
    this.cityLocationName = cityLocationName;
    this.clockView = clockView;
    this.dateText = dateText;
    this.eveningTime = eveningTime;
    this.eveningTitle = eveningTitle;
    this.ishaTime = ishaTime;
    this.ishaTitle = ishaTitle;
    this.maghrebTime = maghrebTime;
    this.maghrebTitle = maghrebTitle;
    this.midnightTime = midnightTime;
    this.midnightTitle = midnightTitle;
    this.morningTime = morningTime;
    this.morningTitle = morningTitle;
    this.noonTime = noonTime;
    this.noonTitle = noonTitle;
    this.sunriseTime = sunriseTime;
    this.sunriseTitle = sunriseTitle;
    this.sunsetTime = sunsetTime;
    this.sunsetTitle = sunsetTitle;
    this.untilNextText = untilNextText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ReligiousTimesWidgetBinding bind(View rootView) {
    // Set before each required lookup so that, after a break, it holds the id of the view that was
    // missing.
    int id;
    // Every break missingId skips the return at the end of the block and reaches the failure code
    // below; finishing the block normally always returns.
    missingId: {
      id = R.id.cvRootReligiousTimes;
      // Searches the descendants of rootView for the id; a null result is the only sign that the
      // view is absent.
      ImageView cvRootReligiousTimes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvRootReligiousTimes == null) {
        break missingId;
      }

      id = R.id.cvRootReligiousTimesBorder;
      ImageView cvRootReligiousTimesBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvRootReligiousTimesBorder == null) {
        break missingId;
      }

      id = R.id.icSettingReligiousTimesWidget;
      ImageView icSettingReligiousTimesWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSettingReligiousTimesWidget == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // optional view
      ImageView ivRefreshReligiousWidget = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_refresh_religious_widget);

      id = R.id.llAsrTime;
      LinearLayout asrTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (asrTimeLayout == null) {
        break missingId;
      }

      id = R.id.llIshaTime;
      LinearLayout ishaTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ishaTimeLayout == null) {
        break missingId;
      }

      id = R.id.llToolbarReligiousTimes;
      // A view of another type under this id throws ClassCastException instead of taking the
      // missing-view path.
      ImageView toolbarReligiousTimes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarReligiousTimes == null) {
        break missingId;
      }

      id = R.id.llToolbarReligiousTimesBorder;
      LinearLayout toolbarReligiousTimesBorder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarReligiousTimesBorder == null) {
        break missingId;
      }

      id = R.id.progressBarUntilToNextReligiousTimeReligiousTimesWidget;
      ProgressBar untilNextProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (untilNextProgressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException and is never reported as missing.
      RelativeLayout parentLayoutReligiousTimes = (RelativeLayout) rootView;

      id = R.id.tvCityLocationNameReligiousTimesWidget;
      TextView cityLocationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityLocationName == null) {
        break missingId;
      }

      id = R.id.tvClockReligiousTimesWidget;
      // No cast here, matching the field's plain View type.
      View clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.tvDateReligiousTimesWidget;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Time and title are checked separately, so one missing half of a pair fails the whole bind.
      id = R.id.tvReligiousTimeEvening;
      TextView eveningTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eveningTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeEveningTitle;
      TextView eveningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eveningTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeIsha;
      TextView ishaTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ishaTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeIshaTitle;
      TextView ishaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ishaTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMaghreb;
      TextView maghrebTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maghrebTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMaghrebTitle;
      TextView maghrebTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maghrebTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMidnight;
      TextView midnightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (midnightTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMidnightTitle;
      TextView midnightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (midnightTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMorning;
      TextView morningTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (morningTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeMorningTitle;
      TextView morningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (morningTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeNoon;
      TextView noonTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noonTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeNoonTitle;
      TextView noonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noonTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunrise;
      TextView sunriseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunriseTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunriseTitle;
      TextView sunriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunriseTitle == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunset;
      TextView sunsetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunsetTime == null) {
        break missingId;
      }

      id = R.id.tvReligiousTimeSunsetTitle;
      TextView sunsetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunsetTitle == null) {
        break missingId;
      }

      id = R.id.tvUntilToNextReligiousTimeReligiousTimesWidget;
      TextView untilNextText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (untilNextText == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as parentLayoutReligiousTimes.
      return new ReligiousTimesWidgetBinding(parentLayoutReligiousTimes, cvRootReligiousTimes,
          cvRootReligiousTimesBorder, icSettingReligiousTimesWidget, ivLocation,
          ivRefreshReligiousWidget, asrTimeLayout, ishaTimeLayout, toolbarReligiousTimes,
          toolbarReligiousTimesBorder, untilNextProgressBar, parentLayoutReligiousTimes,
          cityLocationName, clockView, dateText, eveningTime, eveningTitle, ishaTime, ishaTitle,
          maghrebTime, maghrebTitle, midnightTime, midnightTitle, morningTime, morningTitle,
          noonTime, noonTitle, sunriseTime, sunriseTitle, sunsetTime, sunsetTitle, untilNextText);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource
    // name, so when only llIshaTime is absent the message names llIshaTime.
    String missingId = rootView.getResources().getResourceName(id);
    // If fail returns normally, bind returns null.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
