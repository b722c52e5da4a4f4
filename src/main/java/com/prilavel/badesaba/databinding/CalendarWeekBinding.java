/*
 * Binds a layout whose root is itself the table of days. No child lookup is needed, and bind only
 * casts the given view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class CalendarWeekBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout calendarWeekTlDays;

  private CalendarWeekBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout calendarWeekTlDays) {
    this.rootView = rootView;
    this.calendarWeekTlDays = calendarWeekTlDays;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekBinding bind(@NonNull View rootView) {
    // This explicit check fails with a named message, because the NonNull annotation does not stop
    // a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // calendarWeekTlDays and the root field hold the same TableLayout object. A root that is not a
    // TableLayout throws ClassCastException here.
    TableLayout calendarWeekTlDays = (TableLayout) rootView;

    return new CalendarWeekBinding((TableLayout) rootView, calendarWeekTlDays);
  }
}
