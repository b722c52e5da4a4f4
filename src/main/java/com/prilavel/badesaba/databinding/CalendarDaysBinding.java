/*
 * Binds the calendar_days layout, a LinearLayout root holding one FrameLayout with the id
 * container. bind checks that this child exists and throws a NullPointerException naming it if it
 * does not.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CalendarDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout calendarDaysLlRoot;

  @NonNull
  public final FrameLayout container;

  private CalendarDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarDaysLlRoot, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.calendarDaysLlRoot = calendarDaysLlRoot;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater gets false so parent supplies
   * only layout params.
   */
  @NonNull
  public static CalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast rather than searched for, since the child search does not match
      // the root; a non-LinearLayout root throws ClassCastException.
      LinearLayout calendarDaysLlRoot = (LinearLayout) rootView;
      // id is assigned just before the only lookup, so it is set on every path that leaves the
      // labelled block.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new CalendarDaysBinding((LinearLayout) rootView, calendarDaysLlRoot, container);
    }
    // Only the container id can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
