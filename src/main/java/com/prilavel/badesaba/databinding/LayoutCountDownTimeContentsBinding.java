/*
 * Binds the countdown contents layout, a LinearLayout root with two RelativeLayouts and seven
 * ImageViews found among its descendants. inflate hands the inflated root to bind. bind looks up
 * each child in a fixed order, takes llTimeLeft from the root itself, and calls the private
 * constructor only once every lookup has succeeded. If any id is absent, bind throws a
 * NullPointerException carrying that id's resource name, so callers never receive a partly bound
 * instance.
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

public final class LayoutCountDownTimeContentsBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; it is the same object stored in llTimeLeft.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountDownDayText;

  @NonNull
  public final ImageView ivCountDownRemainingDay;

  @NonNull
  public final ImageView ivCountDownRemainingDayBackground;

  @NonNull
  public final ImageView ivCountDownRemainingText;

  @NonNull
  public final ImageView ivCountDownRemainingTime;

  @NonNull
  public final ImageView ivCountDownRemainingTimeBackground;

  @NonNull
  public final ImageView ivCountDownRemainingUnitText;

  /**
   * Not looked up as a child: bind fills it from the root view, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llTimeLeft;

  @NonNull
  public final RelativeLayout rlRemainingDay;

  @NonNull
  public final RelativeLayout rlRemainingTime;

  /**
   * Called only from bind after all nine child lookups succeeded; it stores references and
   * performs no checks of its own.
   */
  private LayoutCountDownTimeContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCountDownDayText, @NonNull ImageView ivCountDownRemainingDay,
      @NonNull ImageView ivCountDownRemainingDayBackground,
      @NonNull ImageView ivCountDownRemainingText, @NonNull ImageView ivCountDownRemainingTime,
      @NonNull ImageView ivCountDownRemainingTimeBackground,
      @NonNull ImageView ivCountDownRemainingUnitText, @NonNull LinearLayout llTimeLeft,
      @NonNull RelativeLayout rlRemainingDay, @NonNull RelativeLayout rlRemainingTime) {
    this.rootView = rootView;
    this.ivCountDownDayText = ivCountDownDayText;
    this.ivCountDownRemainingDay = ivCountDownRemainingDay;
    this.ivCountDownRemainingDayBackground = ivCountDownRemainingDayBackground;
    this.ivCountDownRemainingText = ivCountDownRemainingText;
    this.ivCountDownRemainingTime = ivCountDownRemainingTime;
    this.ivCountDownRemainingTimeBackground = ivCountDownRemainingTimeBackground;
    this.ivCountDownRemainingUnitText = ivCountDownRemainingUnitText;
    this.llTimeLeft = llTimeLeft;
    this.rlRemainingDay = rlRemainingDay;
    this.rlRemainingTime = rlRemainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimeContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimeContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root during inflation; attachment is kept out of
    // the inflater and done by addView only when requested.
    View root = inflater.inflate(R.layout.layout_count_down_time_contents, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimeContentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Nine ids are checked: seven image views come first, then the root cast, then the two
    // RelativeLayouts, so an absent rl_remaining_day is reported only when all seven image views
    // were found.
    missingId: {
      id = R.id.iv_count_down_day_text;
      ImageView ivCountDownDayText = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownDayText == null) {
        break missingId;
      }

      id = R.id.iv_count_down_remaining_day;
      ImageView ivCountDownRemainingDay = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownRemainingDay == null) {
        break missingId;
      }

      id = R.id.iv_count_down_remaining_day_background;
      ImageView ivCountDownRemainingDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownRemainingDayBackground == null) {
        break missingId;
      }

      id = R.id.iv_count_down_remaining_text;
      ImageView ivCountDownRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownRemainingText == null) {
        break missingId;
      }

      id = R.id.iv_count_down_remaining_time;
      ImageView ivCountDownRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownRemainingTime == null) {
        break missingId;
      }

      id = R.id.iv_count_down_remaining_time_background;
      ImageView ivCountDownRemainingTimeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownRemainingTimeBackground == null) {
        break missingId;
      }

      id = R.id.iv_count_down_remaining_unit_text;
      ImageView ivCountDownRemainingUnitText = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDownRemainingUnitText == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never causes the missing-view error; if the root passed
      // to bind is not a LinearLayout, ClassCastException is thrown here after the image lookups.
      LinearLayout llTimeLeft = (LinearLayout) rootView;

      id = R.id.rl_remaining_day;
      RelativeLayout rlRemainingDay = ViewBindings.findChildViewById(rootView, id);
      if (rlRemainingDay == null) {
        break missingId;
      }

      id = R.id.rl_remaining_time;
      RelativeLayout rlRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRemainingTime == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and llTimeLeft hold the
      // same view.
      return new LayoutCountDownTimeContentsBinding((LinearLayout) rootView, ivCountDownDayText,
          ivCountDownRemainingDay, ivCountDownRemainingDayBackground, ivCountDownRemainingText,
          ivCountDownRemainingTime, ivCountDownRemainingTimeBackground, ivCountDownRemainingUnitText,
          llTimeLeft, rlRemainingDay, rlRemainingTime);
    }
    // Example: with only iv_count_down_remaining_unit_text absent, the break leaves id at that
    // value and the message ends in id/iv_count_down_remaining_unit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
