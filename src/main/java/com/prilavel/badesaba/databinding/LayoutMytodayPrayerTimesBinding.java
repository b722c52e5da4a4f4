/*
 * Holds direct references to the views of the prayer-times layout, so callers can fill in times,
 * titles and the city without repeated lookups. An instance can only be made through inflate or
 * bind. inflate builds the view tree from R.layout.layout_mytoday_prayer_times and passes its root
 * to bind. bind finds each of the twenty-one child views by ID and hands them to the private
 * constructor. If any one is absent, bind throws instead of returning a partial object, so every
 * field of a returned instance is set, and getRoot gives the top-level ConstraintLayout to place
 * on screen.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutMytodayPrayerTimesBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same view object that bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPrayerTimes;

  @NonNull
  public final ImageView ivSetting;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow titleFlow;

  /**
   * Time and title views come in pairs, such as tvAsrTime with tvAsrTitle; each view of a pair is
   * looked up on its own, and either one missing makes bind fail.
   */
  @NonNull
  public final IranSansRegularTextView tvAsrTime;

  @NonNull
  public final IranSansRegularTextView tvAsrTitle;

  @NonNull
  public final IranSansRegularTextView tvEshaTime;

  @NonNull
  public final IranSansRegularTextView tvEshaTitle;

  @NonNull
  public final IranSansRegularTextView tvMaqrebTime;

  @NonNull
  public final IranSansRegularTextView tvMaqrebTitle;

  @NonNull
  public final IranSansRegularTextView tvNimeshabTime;

  @NonNull
  public final IranSansRegularTextView tvNimeshabTitle;

  /**
   * Declared as IranSansMediumTextView, unlike the other text views; the layout must use that
   * class under this ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IranSansMediumTextView tvPrayerTimeCity;

  @NonNull
  public final IranSansRegularTextView tvQorobTime;

  @NonNull
  public final IranSansRegularTextView tvQorobTitle;

  @NonNull
  public final IranSansRegularTextView tvSobhTime;

  @NonNull
  public final IranSansRegularTextView tvSobhTitle;

  @NonNull
  public final IranSansRegularTextView tvToloTitle;

  @NonNull
  public final IranSansRegularTextView tvTolooTime;

  @NonNull
  public final IranSansRegularTextView tvZohrTime;

  @NonNull
  public final IranSansRegularTextView tvZohrTitle;

  /**
   * A container view found by ID like the others; it is a FrameLayout, not the root.
   */
  @NonNull
  public final FrameLayout viewPrayerTimes;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private LayoutMytodayPrayerTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPrayerTimes, @NonNull ImageView ivSetting,
      @NonNull Flow titleFlow, @NonNull IranSansRegularTextView tvAsrTime,
      @NonNull IranSansRegularTextView tvAsrTitle, @NonNull IranSansRegularTextView tvEshaTime,
      @NonNull IranSansRegularTextView tvEshaTitle, @NonNull IranSansRegularTextView tvMaqrebTime,
      @NonNull IranSansRegularTextView tvMaqrebTitle,
      @NonNull IranSansRegularTextView tvNimeshabTime,
      @NonNull IranSansRegularTextView tvNimeshabTitle,
      @NonNull IranSansMediumTextView tvPrayerTimeCity, @NonNull IranSansRegularTextView tvQorobTime,
      @NonNull IranSansRegularTextView tvQorobTitle, @NonNull IranSansRegularTextView tvSobhTime,
      @NonNull IranSansRegularTextView tvSobhTitle, @NonNull IranSansRegularTextView tvToloTitle,
      @NonNull IranSansRegularTextView tvTolooTime, @NonNull IranSansRegularTextView tvZohrTime,
      @NonNull IranSansRegularTextView tvZohrTitle, @NonNull FrameLayout viewPrayerTimes) {
    this.rootView = rootView;
    this.ivPrayerTimes = ivPrayerTimes;
    this.ivSetting = ivSetting;
    this.titleFlow = titleFlow;
    this.tvAsrTime = tvAsrTime;
    this.tvAsrTitle = tvAsrTitle;
    this.tvEshaTime = tvEshaTime;
    this.tvEshaTitle = tvEshaTitle;
    this.tvMaqrebTime = tvMaqrebTime;
    this.tvMaqrebTitle = tvMaqrebTitle;
    this.tvNimeshabTime = tvNimeshabTime;
    this.tvNimeshabTitle = tvNimeshabTitle;
    this.tvPrayerTimeCity = tvPrayerTimeCity;
    this.tvQorobTime = tvQorobTime;
    this.tvQorobTitle = tvQorobTitle;
    this.tvSobhTime = tvSobhTime;
    this.tvSobhTitle = tvSobhTitle;
    this.tvToloTitle = tvToloTitle;
    this.tvTolooTime = tvTolooTime;
    this.tvZohrTime = tvZohrTime;
    this.tvZohrTitle = tvZohrTitle;
    this.viewPrayerTimes = viewPrayerTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, which is the view to add to a container or
    // return from onCreateView.
    return rootView;
  }

  @NonNull
  public static LayoutMytodayPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and must be given them
    // when it is later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMytodayPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so LayoutInflater can build layout params
    // for the root from parent without adding it yet; attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_mytoday_prayer_times, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMytodayPrayerTimesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the throw below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID being sought. For example, if tvEshaTime is absent, id equals R.id.tvEshaTime
    // when the block exits, and none of the later lookups run.
    missingId: {
      id = R.id.ivPrayerTimes;
      // findChildViewById returns its result typed as the declared variable, so a view of another
      // class under this ID fails with ClassCastException at this assignment rather than later.
      AppCompatImageView ivPrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivPrayerTimes == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.titleFlow;
      Flow titleFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleFlow == null) {
        break missingId;
      }

      id = R.id.tvAsrTime;
      IranSansRegularTextView tvAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrTime == null) {
        break missingId;
      }

      id = R.id.tvAsrTitle;
      IranSansRegularTextView tvAsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrTitle == null) {
        break missingId;
      }

      id = R.id.tvEshaTime;
      IranSansRegularTextView tvEshaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEshaTime == null) {
        break missingId;
      }

      id = R.id.tvEshaTitle;
      IranSansRegularTextView tvEshaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEshaTitle == null) {
        break missingId;
      }

      id = R.id.tvMaqrebTime;
      IranSansRegularTextView tvMaqrebTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaqrebTime == null) {
        break missingId;
      }

      id = R.id.tvMaqrebTitle;
      IranSansRegularTextView tvMaqrebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaqrebTitle == null) {
        break missingId;
      }

      id = R.id.tvNimeshabTime;
      IranSansRegularTextView tvNimeshabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNimeshabTime == null) {
        break missingId;
      }

      id = R.id.tvNimeshabTitle;
      IranSansRegularTextView tvNimeshabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNimeshabTitle == null) {
        break missingId;
      }

      id = R.id.tvPrayerTimeCity;
      IranSansMediumTextView tvPrayerTimeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTimeCity == null) {
        break missingId;
      }

      id = R.id.tvQorobTime;
      IranSansRegularTextView tvQorobTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQorobTime == null) {
        break missingId;
      }

      id = R.id.tvQorobTitle;
      IranSansRegularTextView tvQorobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQorobTitle == null) {
        break missingId;
      }

      id = R.id.tvSobhTime;
      IranSansRegularTextView tvSobhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSobhTime == null) {
        break missingId;
      }

      id = R.id.tvSobhTitle;
      IranSansRegularTextView tvSobhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSobhTitle == null) {
        break missingId;
      }

      id = R.id.tvToloTitle;
      IranSansRegularTextView tvToloTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToloTitle == null) {
        break missingId;
      }

      id = R.id.tvTolooTime;
      IranSansRegularTextView tvTolooTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTolooTime == null) {
        break missingId;
      }

      id = R.id.tvZohrTime;
      IranSansRegularTextView tvZohrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZohrTime == null) {
        break missingId;
      }

      id = R.id.tvZohrTitle;
      IranSansRegularTextView tvZohrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZohrTitle == null) {
        break missingId;
      }

      id = R.id.viewPrayerTimes;
      FrameLayout viewPrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (viewPrayerTimes == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new LayoutMytodayPrayerTimesBinding((ConstraintLayout) rootView, ivPrayerTimes,
          ivSetting, titleFlow, tvAsrTime, tvAsrTitle, tvEshaTime, tvEshaTitle, tvMaqrebTime,
          tvMaqrebTitle, tvNimeshabTime, tvNimeshabTitle, tvPrayerTimeCity, tvQorobTime,
          tvQorobTitle, tvSobhTime, tvSobhTitle, tvToloTitle, tvTolooTime, tvZohrTime, tvZohrTitle,
          viewPrayerTimes);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that catch other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
