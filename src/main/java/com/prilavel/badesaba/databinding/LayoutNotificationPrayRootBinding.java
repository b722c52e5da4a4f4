/*
 * Holds direct references to the 33 child views of a RelativeLayout-rooted layout, so callers can
 * reach each one without repeated id lookups. The inflate overloads build the tree from
 * R.layout.layout_notification_pray_root and pass its root to bind, the single place instances are
 * created. The children form eight named groups, each made of one RelativeLayout field and two or
 * three ImageView fields sharing the group's name. There is also one ivBackground image and one
 * LinearLayout, llPrayTimesRoot. bind resolves every id in a fixed order and returns a binding
 * only when all are present; the object holds no other state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class LayoutNotificationPrayRootBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the passed view to RelativeLayout, so this
   * field's type is what the layout root must be.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each ImageView field below is non-null once construction finishes, because bind refuses to
   * build a binding if any lookup returns null.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * Within a group the fields follow one pattern: the bare name, a Separator variant and a Title
   * variant, tied to ids of the form iv_time followed by the group name and suffix.
   */
  @NonNull
  public final ImageView ivTimeAsr;

  @NonNull
  public final ImageView ivTimeAsrSeparator;

  @NonNull
  public final ImageView ivTimeAsrTitle;

  @NonNull
  public final ImageView ivTimeFajr;

  @NonNull
  public final ImageView ivTimeFajrSeparator;

  @NonNull
  public final ImageView ivTimeFajrTitle;

  @NonNull
  public final ImageView ivTimeIsha;

  @NonNull
  public final ImageView ivTimeIshaSeparator;

  @NonNull
  public final ImageView ivTimeIshaTitle;

  @NonNull
  public final ImageView ivTimeMaghrib;

  @NonNull
  public final ImageView ivTimeMaghribSeparator;

  @NonNull
  public final ImageView ivTimeMaghribTitle;

  /**
   * The Midnight group has only the bare and Title images. There is no ivTimeMidnightSeparator
   * field or lookup, so code looping over all eight groups cannot assume a separator for each.
   */
  @NonNull
  public final ImageView ivTimeMidnight;

  @NonNull
  public final ImageView ivTimeMidnightTitle;

  @NonNull
  public final ImageView ivTimeSunrise;

  @NonNull
  public final ImageView ivTimeSunriseSeparator;

  @NonNull
  public final ImageView ivTimeSunriseTitle;

  @NonNull
  public final ImageView ivTimeSunset;

  @NonNull
  public final ImageView ivTimeSunsetSeparator;

  @NonNull
  public final ImageView ivTimeSunsetTitle;

  @NonNull
  public final ImageView ivTimeZohr;

  @NonNull
  public final ImageView ivTimeZohrSeparator;

  @NonNull
  public final ImageView ivTimeZohrTitle;

  /**
   * The only LinearLayout child; its id is ll_pray_times_root in snake case, unlike the
   * RelativeLayout ids below, which match their field names exactly.
   */
  @NonNull
  public final LinearLayout llPrayTimesRoot;

  /**
   * Eight RelativeLayout fields, one per group name used by the image fields above, looked up
   * after all image views and the LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlAsr;

  @NonNull
  public final RelativeLayout rlFajr;

  @NonNull
  public final RelativeLayout rlIsha;

  @NonNull
  public final RelativeLayout rlMaghrib;

  @NonNull
  public final RelativeLayout rlMidnight;

  @NonNull
  public final RelativeLayout rlSunrise;

  @NonNull
  public final RelativeLayout rlSunset;

  @NonNull
  public final RelativeLayout rlZohr;

  /**
   * Takes the root and 33 children in the same order bind finds them; being private, its only
   * caller is bind, so every argument has already passed its null check.
   */
  private LayoutNotificationPrayRootBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivTimeAsr,
      @NonNull ImageView ivTimeAsrSeparator, @NonNull ImageView ivTimeAsrTitle,
      @NonNull ImageView ivTimeFajr, @NonNull ImageView ivTimeFajrSeparator,
      @NonNull ImageView ivTimeFajrTitle, @NonNull ImageView ivTimeIsha,
      @NonNull ImageView ivTimeIshaSeparator, @NonNull ImageView ivTimeIshaTitle,
      @NonNull ImageView ivTimeMaghrib, @NonNull ImageView ivTimeMaghribSeparator,
      @NonNull ImageView ivTimeMaghribTitle, @NonNull ImageView ivTimeMidnight,
      @NonNull ImageView ivTimeMidnightTitle, @NonNull ImageView ivTimeSunrise,
      @NonNull ImageView ivTimeSunriseSeparator, @NonNull ImageView ivTimeSunriseTitle,
      @NonNull ImageView ivTimeSunset, @NonNull ImageView ivTimeSunsetSeparator,
      @NonNull ImageView ivTimeSunsetTitle, @NonNull ImageView ivTimeZohr,
      @NonNull ImageView ivTimeZohrSeparator, @NonNull ImageView ivTimeZohrTitle,
      @NonNull LinearLayout llPrayTimesRoot, @NonNull RelativeLayout rlAsr,
      @NonNull RelativeLayout rlFajr, @NonNull RelativeLayout rlIsha,
      @NonNull RelativeLayout rlMaghrib, @NonNull RelativeLayout rlMidnight,
      @NonNull RelativeLayout rlSunrise, @NonNull RelativeLayout rlSunset,
      @NonNull RelativeLayout rlZohr) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivTimeAsr = ivTimeAsr;
    this.ivTimeAsrSeparator = ivTimeAsrSeparator;
    this.ivTimeAsrTitle = ivTimeAsrTitle;
    this.ivTimeFajr = ivTimeFajr;
    this.ivTimeFajrSeparator = ivTimeFajrSeparator;
    this.ivTimeFajrTitle = ivTimeFajrTitle;
    this.ivTimeIsha = ivTimeIsha;
    this.ivTimeIshaSeparator = ivTimeIshaSeparator;
    this.ivTimeIshaTitle = ivTimeIshaTitle;
    this.ivTimeMaghrib = ivTimeMaghrib;
    this.ivTimeMaghribSeparator = ivTimeMaghribSeparator;
    this.ivTimeMaghribTitle = ivTimeMaghribTitle;
    this.ivTimeMidnight = ivTimeMidnight;
    this.ivTimeMidnightTitle = ivTimeMidnightTitle;
    this.ivTimeSunrise = ivTimeSunrise;
    this.ivTimeSunriseSeparator = ivTimeSunriseSeparator;
    this.ivTimeSunriseTitle = ivTimeSunriseTitle;
    this.ivTimeSunset = ivTimeSunset;
    this.ivTimeSunsetSeparator = ivTimeSunsetSeparator;
    this.ivTimeSunsetTitle = ivTimeSunsetTitle;
    this.ivTimeZohr = ivTimeZohr;
    this.ivTimeZohrSeparator = ivTimeZohrSeparator;
    this.ivTimeZohrTitle = ivTimeZohrTitle;
    this.llPrayTimesRoot = llPrayTimesRoot;
    this.rlAsr = rlAsr;
    this.rlFajr = rlFajr;
    this.rlIsha = rlIsha;
    this.rlMaghrib = rlMaghrib;
    this.rlMidnight = rlMidnight;
    this.rlSunrise = rlSunrise;
    this.rlSunset = rlSunset;
    this.rlZohr = rlZohr;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root's layout_ attributes get no
   * LayoutParams, and placing getRoot anywhere is left to the caller.
   */
  @NonNull
  public static LayoutNotificationPrayRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationPrayRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than parent; parent, if given, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.layout_notification_pray_root, parent, false);
    if (attachToParent) {
      // Attachment is done manually, and addView is called on parent directly, so parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the view is already in parent, so a missing id throws with the view still
    // attached.
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationPrayRootBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after any early exit it names the view that was not found.
    int id;
    // Breaking out of the labeled block skips the return and lands on the exception; the success
    // path leaves only through the return inside it.
    missingId: {
      id = R.id.iv_background;
      // findChildViewById looks only below rootView. A view of a non-ImageView class under one of
      // these ids throws ClassCastException at the assignment rather than being skipped.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_timeAsr;
      ImageView ivTimeAsr = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAsr == null) {
        break missingId;
      }

      id = R.id.iv_timeAsrSeparator;
      ImageView ivTimeAsrSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAsrSeparator == null) {
        break missingId;
      }

      id = R.id.iv_timeAsrTitle;
      ImageView ivTimeAsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeAsrTitle == null) {
        break missingId;
      }

      id = R.id.iv_timeFajr;
      ImageView ivTimeFajr = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeFajr == null) {
        break missingId;
      }

      id = R.id.iv_timeFajrSeparator;
      ImageView ivTimeFajrSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeFajrSeparator == null) {
        break missingId;
      }

      id = R.id.iv_timeFajrTitle;
      ImageView ivTimeFajrTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeFajrTitle == null) {
        break missingId;
      }

      id = R.id.iv_timeIsha;
      ImageView ivTimeIsha = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIsha == null) {
        break missingId;
      }

      id = R.id.iv_timeIshaSeparator;
      ImageView ivTimeIshaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIshaSeparator == null) {
        break missingId;
      }

      id = R.id.iv_timeIshaTitle;
      ImageView ivTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIshaTitle == null) {
        break missingId;
      }

      id = R.id.iv_timeMaghrib;
      ImageView ivTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMaghrib == null) {
        break missingId;
      }

      id = R.id.iv_timeMaghribSeparator;
      ImageView ivTimeMaghribSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMaghribSeparator == null) {
        break missingId;
      }

      id = R.id.iv_timeMaghribTitle;
      ImageView ivTimeMaghribTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMaghribTitle == null) {
        break missingId;
      }

      id = R.id.iv_timeMidnight;
      ImageView ivTimeMidnight = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMidnight == null) {
        break missingId;
      }

      id = R.id.iv_timeMidnightTitle;
      ImageView ivTimeMidnightTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeMidnightTitle == null) {
        break missingId;
      }

      id = R.id.iv_timeSunrise;
      ImageView ivTimeSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunrise == null) {
        break missingId;
      }

      id = R.id.iv_timeSunriseSeparator;
      ImageView ivTimeSunriseSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunriseSeparator == null) {
        break missingId;
      }

      id = R.id.iv_timeSunriseTitle;
      ImageView ivTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunriseTitle == null) {
        break missingId;
      }

      id = R.id.iv_timeSunset;
      ImageView ivTimeSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunset == null) {
        break missingId;
      }

      id = R.id.iv_timeSunsetSeparator;
      ImageView ivTimeSunsetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunsetSeparator == null) {
        break missingId;
      }

      id = R.id.iv_timeSunsetTitle;
      ImageView ivTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeSunsetTitle == null) {
        break missingId;
      }

      id = R.id.iv_timeZohr;
      ImageView ivTimeZohr = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZohr == null) {
        break missingId;
      }

      id = R.id.iv_timeZohrSeparator;
      ImageView ivTimeZohrSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZohrSeparator == null) {
        break missingId;
      }

      id = R.id.iv_timeZohrTitle;
      ImageView ivTimeZohrTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZohrTitle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both
      // ll_pray_times_root and rlAsr missing, the message names ll_pray_times_root because it is
      // checked first.
      id = R.id.ll_pray_times_root;
      LinearLayout llPrayTimesRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPrayTimesRoot == null) {
        break missingId;
      }

      id = R.id.rlAsr;
      RelativeLayout rlAsr = ViewBindings.findChildViewById(rootView, id);
      if (rlAsr == null) {
        break missingId;
      }

      id = R.id.rlFajr;
      RelativeLayout rlFajr = ViewBindings.findChildViewById(rootView, id);
      if (rlFajr == null) {
        break missingId;
      }

      id = R.id.rlIsha;
      RelativeLayout rlIsha = ViewBindings.findChildViewById(rootView, id);
      if (rlIsha == null) {
        break missingId;
      }

      id = R.id.rlMaghrib;
      RelativeLayout rlMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (rlMaghrib == null) {
        break missingId;
      }

      id = R.id.rlMidnight;
      RelativeLayout rlMidnight = ViewBindings.findChildViewById(rootView, id);
      if (rlMidnight == null) {
        break missingId;
      }

      id = R.id.rlSunrise;
      RelativeLayout rlSunrise = ViewBindings.findChildViewById(rootView, id);
      if (rlSunrise == null) {
        break missingId;
      }

      id = R.id.rlSunset;
      RelativeLayout rlSunset = ViewBindings.findChildViewById(rootView, id);
      if (rlSunset == null) {
        break missingId;
      }

      id = R.id.rlZohr;
      RelativeLayout rlZohr = ViewBindings.findChildViewById(rootView, id);
      if (rlZohr == null) {
        break missingId;
      }

      // Runs only after all 33 lookups succeeded; the cast requires the root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new LayoutNotificationPrayRootBinding((RelativeLayout) rootView, ivBackground,
          ivTimeAsr, ivTimeAsrSeparator, ivTimeAsrTitle, ivTimeFajr, ivTimeFajrSeparator,
          ivTimeFajrTitle, ivTimeIsha, ivTimeIshaSeparator, ivTimeIshaTitle, ivTimeMaghrib,
          ivTimeMaghribSeparator, ivTimeMaghribTitle, ivTimeMidnight, ivTimeMidnightTitle,
          ivTimeSunrise, ivTimeSunriseSeparator, ivTimeSunriseTitle, ivTimeSunset,
          ivTimeSunsetSeparator, ivTimeSunsetTitle, ivTimeZohr, ivTimeZohrSeparator, ivTimeZohrTitle,
          llPrayTimesRoot, rlAsr, rlFajr, rlIsha, rlMaghrib, rlMidnight, rlSunrise, rlSunset, rlZohr
      );
    }
    // Maps the numeric id left in id to its full resource name, such as one ending in id/rlZohr,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here as a NullPointerException with the resource name, raised before any
    // binding exists whose fields could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
