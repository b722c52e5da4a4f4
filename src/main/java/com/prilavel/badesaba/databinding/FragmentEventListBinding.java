/*
 * Wraps the inflated event-list layout, rooted in a CoordinatorLayout, in an object whose public
 * final fields hold each required view, including a floating action button, two recycler lists and
 * a swipe refresh container. The inflate methods build the tree from R.layout.fragment_event_list
 * and pass the root to bind. bind looks up every required id, wraps the alert-hint, login-required
 * and search includes in their own bindings, and calls the private constructor. A missing id stops
 * bind at the first gap with a NullPointerException naming it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * All fields are final and point into the one view tree given to bind; the object has no other
 * state.
 */
public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AlertHintLayoutBinding alertHint;

  @NonNull
  public final FloatingActionButton fabNewEvent;

  @NonNull
  public final FontIconTextView fitFutureEvent;

  @NonNull
  public final FontIconTextView fitPassedEvents;

  @NonNull
  public final FrameLayout flFutureEvent;

  /**
   * Included sub-layout bound through its own binding class, like alertHint and includeSearch.
   */
  @NonNull
  public final LayoutLoginRequiredTicketsBinding includeLoginToSeeEvents;

  @NonNull
  public final SearchLayoutBinding includeSearch;

  @NonNull
  public final LinearLayout llEventsMain;

  @NonNull
  public final LinearLayout llFutureEvent;

  @NonNull
  public final LinearLayout llPassedEvents;

  @NonNull
  public final RecyclerView rvFutureEvents;

  @NonNull
  public final RecyclerView rvPassedEvent;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IranSansMediumTextView tvItemNotFoundFuture;

  @NonNull
  public final IranSansMediumTextView tvItemNotFoundPassed;

  /**
   * Private; bind is the only caller and supplies non-null views in the same order as the fields.
   */
  private FragmentEventListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AlertHintLayoutBinding alertHint, @NonNull FloatingActionButton fabNewEvent,
      @NonNull FontIconTextView fitFutureEvent, @NonNull FontIconTextView fitPassedEvents,
      @NonNull FrameLayout flFutureEvent,
      @NonNull LayoutLoginRequiredTicketsBinding includeLoginToSeeEvents,
      @NonNull SearchLayoutBinding includeSearch, @NonNull LinearLayout llEventsMain,
      @NonNull LinearLayout llFutureEvent, @NonNull LinearLayout llPassedEvents,
      @NonNull RecyclerView rvFutureEvents, @NonNull RecyclerView rvPassedEvent,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull IranSansMediumTextView tvItemNotFoundFuture,
      @NonNull IranSansMediumTextView tvItemNotFoundPassed) {
    this.rootView = rootView;
    this.alertHint = alertHint;
    this.fabNewEvent = fabNewEvent;
    this.fitFutureEvent = fitFutureEvent;
    this.fitPassedEvents = fitPassedEvents;
    this.flFutureEvent = flFutureEvent;
    this.includeLoginToSeeEvents = includeLoginToSeeEvents;
    this.includeSearch = includeSearch;
    this.llEventsMain = llEventsMain;
    this.llFutureEvent = llFutureEvent;
    this.llPassedEvents = llPassedEvents;
    this.rvFutureEvents = rvFutureEvents;
    this.rvPassedEvent = rvPassedEvent;
    this.swipeRefresh = swipeRefresh;
    this.tvItemNotFoundFuture = tvItemNotFoundFuture;
    this.tvItemNotFoundPassed = tvItemNotFoundPassed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; a non-null parent still supplies
    // layout params, and adding the root to it happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertHint;
      View alertHint = ViewBindings.findChildViewById(rootView, id);
      if (alertHint == null) {
        break missingId;
      }
      AlertHintLayoutBinding binding_alertHint = AlertHintLayoutBinding.bind(alertHint);

      id = R.id.fabNewEvent;
      FloatingActionButton fabNewEvent = ViewBindings.findChildViewById(rootView, id);
      if (fabNewEvent == null) {
        break missingId;
      }

      id = R.id.fitFutureEvent;
      FontIconTextView fitFutureEvent = ViewBindings.findChildViewById(rootView, id);
      if (fitFutureEvent == null) {
        break missingId;
      }

      id = R.id.fitPassedEvents;
      FontIconTextView fitPassedEvents = ViewBindings.findChildViewById(rootView, id);
      if (fitPassedEvents == null) {
        break missingId;
      }

      id = R.id.flFutureEvent;
      FrameLayout flFutureEvent = ViewBindings.findChildViewById(rootView, id);
      if (flFutureEvent == null) {
        break missingId;
      }

      id = R.id.includeLoginToSeeEvents;
      View includeLoginToSeeEvents = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginToSeeEvents == null) {
        break missingId;
      }
      LayoutLoginRequiredTicketsBinding binding_includeLoginToSeeEvents = LayoutLoginRequiredTicketsBinding.bind(includeLoginToSeeEvents);

      // The include id is snake_case include_search while the field is named includeSearch.
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // SearchLayoutBinding.bind validates the included search layout's own views and may throw
      // before the remaining lookups run.
      SearchLayoutBinding binding_includeSearch = SearchLayoutBinding.bind(includeSearch);

      id = R.id.llEventsMain;
      LinearLayout llEventsMain = ViewBindings.findChildViewById(rootView, id);
      if (llEventsMain == null) {
        break missingId;
      }

      id = R.id.llFutureEvent;
      LinearLayout llFutureEvent = ViewBindings.findChildViewById(rootView, id);
      if (llFutureEvent == null) {
        break missingId;
      }

      id = R.id.llPassedEvents;
      LinearLayout llPassedEvents = ViewBindings.findChildViewById(rootView, id);
      if (llPassedEvents == null) {
        break missingId;
      }

      id = R.id.rvFutureEvents;
      RecyclerView rvFutureEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvFutureEvents == null) {
        break missingId;
      }

      id = R.id.rvPassedEvent;
      RecyclerView rvPassedEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvPassedEvent == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvItemNotFoundFuture;
      IranSansMediumTextView tvItemNotFoundFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNotFoundFuture == null) {
        break missingId;
      }

      id = R.id.tvItemNotFoundPassed;
      IranSansMediumTextView tvItemNotFoundPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNotFoundPassed == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; any other root class throws ClassCastException even
      // when every id was found.
      return new FragmentEventListBinding((CoordinatorLayout) rootView, binding_alertHint,
          fabNewEvent, fitFutureEvent, fitPassedEvents, flFutureEvent,
          binding_includeLoginToSeeEvents, binding_includeSearch, llEventsMain, llFutureEvent,
          llPassedEvents, rvFutureEvents, rvPassedEvent, swipeRefresh, tvItemNotFoundFuture,
          tvItemNotFoundPassed);
    }
    // Reached only by a break. Example: if rvPassedEvent is missing, the lookups through
    // rvFutureEvents succeed, id is R.id.rvPassedEvent at the break, and the exception message
    // ends with a name of the form package:id/rvPassedEvent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
