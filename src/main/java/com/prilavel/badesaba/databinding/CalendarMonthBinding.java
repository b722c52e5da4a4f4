/*
 * Binds a layout whose root is itself the table. bind therefore does no child lookups, and the
 * only field besides the root is that same TableLayout under another name.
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

public final class CalendarMonthBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout tldaysNumber;

  private CalendarMonthBinding(@NonNull TableLayout rootView, @NonNull TableLayout tldaysNumber) {
    this.rootView = rootView;
    this.tldaysNumber = tldaysNumber;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check turns a null argument into
    // a NullPointerException with a named cause.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the table is the root; a root of any other type throws
    // ClassCastException here.
    TableLayout tldaysNumber = (TableLayout) rootView;

    return new CalendarMonthBinding((TableLayout) rootView, tldaysNumber);
  }
}
