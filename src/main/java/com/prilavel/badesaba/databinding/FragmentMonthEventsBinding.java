/*
 * Binds the month-events fragment layout, a ConstraintLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. Either inflate overload builds the view tree and hands it
 * to bind, or a caller can pass an already inflated root straight to bind. bind resolves each
 * child once, and the private constructor only stores what bind found, so the fields are set once
 * and never change.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FragmentMonthEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDayAndEvents;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so no field can hold
   * null.
   */
  private FragmentMonthEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDayAndEvents, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvDayAndEvents = rvDayAndEvents;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater give the root layout params that suit the
    // parent without attaching it. Attaching is left to the addView below, so attachToParent true
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_month_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthEventsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.rvDayAndEvents;
      RecyclerView rvDayAndEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvDayAndEvents == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentMonthEventsBinding((ConstraintLayout) rootView, rvDayAndEvents,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
