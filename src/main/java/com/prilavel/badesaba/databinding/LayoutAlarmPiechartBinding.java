/*
 * Binds the views of the alarm pie chart layout so callers reach a PieChart, count text views,
 * icons and a Guideline through typed final fields instead of repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up every required child by
 * id in a fixed order and builds the instance through the private constructor. The first child
 * that cannot be found stops the lookups and raises a NullPointerException naming that id, so a
 * returned binding always has all twelve child fields set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutAlarmPiechartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing, yet bind
   * still requires it to exist.
   */
  @NonNull
  public final Guideline dividerLine;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivDelayedAlarmsIcon;

  @NonNull
  public final AppCompatImageView ivFailedAlarmsIcon;

  /**
   * Despite the iv prefix this field is a FontIconTextView, so image-view methods are not
   * available on it.
   */
  @NonNull
  public final FontIconTextView ivInfo;

  @NonNull
  public final AppCompatImageView ivSucceedAlarmsIcon;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final IranSansMediumTextView tvDelayedAlarmsCount;

  @NonNull
  public final IranSansMediumTextView tvFailedAlarms;

  @NonNull
  public final IranSansMediumTextView tvFailedAlarmsCount;

  @NonNull
  public final IranSansMediumTextView tvNavigateToAzanLogsDetailScreen;

  @NonNull
  public final IranSansMediumTextView tvSucceedAlarmsCount;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private LayoutAlarmPiechartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline dividerLine, @NonNull AppCompatImageView ivArrowLeft,
      @NonNull AppCompatImageView ivDelayedAlarmsIcon,
      @NonNull AppCompatImageView ivFailedAlarmsIcon, @NonNull FontIconTextView ivInfo,
      @NonNull AppCompatImageView ivSucceedAlarmsIcon, @NonNull PieChart pieChart,
      @NonNull IranSansMediumTextView tvDelayedAlarmsCount,
      @NonNull IranSansMediumTextView tvFailedAlarms,
      @NonNull IranSansMediumTextView tvFailedAlarmsCount,
      @NonNull IranSansMediumTextView tvNavigateToAzanLogsDetailScreen,
      @NonNull IranSansMediumTextView tvSucceedAlarmsCount) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivArrowLeft = ivArrowLeft;
    this.ivDelayedAlarmsIcon = ivDelayedAlarmsIcon;
    this.ivFailedAlarmsIcon = ivFailedAlarmsIcon;
    this.ivInfo = ivInfo;
    this.ivSucceedAlarmsIcon = ivSucceedAlarmsIcon;
    this.pieChart = pieChart;
    this.tvDelayedAlarmsCount = tvDelayedAlarmsCount;
    this.tvFailedAlarms = tvFailedAlarms;
    this.tvFailedAlarmsCount = tvFailedAlarmsCount;
    this.tvNavigateToAzanLogsDetailScreen = tvNavigateToAzanLogsDetailScreen;
    this.tvSucceedAlarmsCount = tvSucceedAlarmsCount;
  }

  /**
   * Required by ViewBinding; returns the top view of the inflated layout, which is the view added
   * to the parent when attachToParent is true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to resolve against
   * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutAlarmPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlarmPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is done below by addView rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_alarm_piechart, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlarmPiechartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so the error names the first absent id: with tv_failed_alarms
    // absent but earlier views present, id still holds R.id.tv_failed_alarms when the break
    // happens and the message ends in id/tv_failed_alarms.
    missingId: {
      id = R.id.divider_line;
      Guideline dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_delayed_alarms_icon;
      AppCompatImageView ivDelayedAlarmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayedAlarmsIcon == null) {
        break missingId;
      }

      id = R.id.iv_failed_alarms_icon;
      AppCompatImageView ivFailedAlarmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedAlarmsIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      FontIconTextView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_succeed_alarms_icon;
      AppCompatImageView ivSucceedAlarmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSucceedAlarmsIcon == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_delayed_alarms_count;
      IranSansMediumTextView tvDelayedAlarmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayedAlarmsCount == null) {
        break missingId;
      }

      id = R.id.tv_failed_alarms;
      IranSansMediumTextView tvFailedAlarms = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedAlarms == null) {
        break missingId;
      }

      id = R.id.tv_failed_alarms_count;
      IranSansMediumTextView tvFailedAlarmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedAlarmsCount == null) {
        break missingId;
      }

      id = R.id.tv_navigate_to_azan_logs_detail_screen;
      IranSansMediumTextView tvNavigateToAzanLogsDetailScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateToAzanLogsDetailScreen == null) {
        break missingId;
      }

      id = R.id.tv_succeed_alarms_count;
      IranSansMediumTextView tvSucceedAlarmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSucceedAlarmsCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root view given to bind is not a ConstraintLayout.
      return new LayoutAlarmPiechartBinding((ConstraintLayout) rootView, dividerLine,
          ivArrowLeft, ivDelayedAlarmsIcon, ivFailedAlarmsIcon, ivInfo, ivSucceedAlarmsIcon,
          pieChart, tvDelayedAlarmsCount, tvFailedAlarms, tvFailedAlarmsCount,
          tvNavigateToAzanLogsDetailScreen, tvSucceedAlarmsCount);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
