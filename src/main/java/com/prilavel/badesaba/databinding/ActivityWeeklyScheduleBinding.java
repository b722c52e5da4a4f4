/*
 * Binds the activity_weekly_schedule layout, whose root is a MotionLayout, to typed fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up five children by
 * id in a fixed order and builds the instance only if all of them are found. The first lookup that
 * fails stops the search and is reported as a NullPointerException naming that id. The
 * motionLayout field is the root itself, cast rather than looked up, so it and getRoot return the
 * same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ActivityWeeklyScheduleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and added to the parent when inflate attaches
   * it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final HorizontalScrollView activityWeeklyScheduleHorizontalSv;

  @NonNull
  public final RecyclerView activityWeeklyScheduleRecycler;

  @NonNull
  public final RecyclerView activityWeeklyScheduleRvWeek;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RelativeLayout weeklyScheduleView;

  private ActivityWeeklyScheduleBinding(@NonNull MotionLayout rootView,
      @NonNull HorizontalScrollView activityWeeklyScheduleHorizontalSv,
      @NonNull RecyclerView activityWeeklyScheduleRecycler,
      @NonNull RecyclerView activityWeeklyScheduleRvWeek, @NonNull MotionLayout motionLayout,
      @NonNull NestedScrollView scroll, @NonNull RelativeLayout weeklyScheduleView) {
    this.rootView = rootView;
    this.activityWeeklyScheduleHorizontalSv = activityWeeklyScheduleHorizontalSv;
    this.activityWeeklyScheduleRecycler = activityWeeklyScheduleRecycler;
    this.activityWeeklyScheduleRvWeek = activityWeeklyScheduleRvWeek;
    this.motionLayout = motionLayout;
    this.scroll = scroll;
    this.weeklyScheduleView = weeklyScheduleView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent attaches nothing, and the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; with true the
    // inflater would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_weekly_schedule, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_weekly_schedule_horizontal_sv;
      HorizontalScrollView activityWeeklyScheduleHorizontalSv = ViewBindings.findChildViewById(rootView, id);
      if (activityWeeklyScheduleHorizontalSv == null) {
        break missingId;
      }

      id = R.id.activity_weekly_schedule_recycler;
      RecyclerView activityWeeklyScheduleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityWeeklyScheduleRecycler == null) {
        break missingId;
      }

      id = R.id.activity_weekly_schedule_rv_week;
      RecyclerView activityWeeklyScheduleRvWeek = ViewBindings.findChildViewById(rootView, id);
      if (activityWeeklyScheduleRvWeek == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a MotionLayout throws
      // ClassCastException after the first three views are found, before scroll is checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.weekly_schedule_view;
      RelativeLayout weeklyScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyScheduleView == null) {
        break missingId;
      }

      return new ActivityWeeklyScheduleBinding((MotionLayout) rootView,
          activityWeeklyScheduleHorizontalSv, activityWeeklyScheduleRecycler,
          activityWeeklyScheduleRvWeek, motionLayout, scroll, weeklyScheduleView);
    }
    // The name has the form package:id/entry, so a missing scroll yields a message ending in
    // :id/scroll; when several views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
