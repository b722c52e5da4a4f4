/*
 * Binds the fragment_event_list_monthly layout's views into public final fields, so callers reach
 * them without repeated lookups. inflate creates the layout and passes its root to bind. bind can
 * also be called on a root inflated elsewhere. bind finds each required view by id in a fixed
 * order and wraps the two included hint layouts in their own bindings. It then returns a fully
 * filled instance or throws a NullPointerException naming the first id it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentEventListMonthlyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FloatingActionButton fabNew;

  /**
   * Wraps the root of an included hint layout; that layout's child views are reached through this
   * nested binding, not through fields here.
   */
  @NonNull
  public final GeneralHintLayoutBinding includeHint;

  @NonNull
  public final GeneralHintLayoutBinding includeHintNotification;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final IranSansRegularTextView stickyHeader;

  @NonNull
  public final ViewPager2 vpMonth;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field of a constructed instance
   * is null.
   */
  private FragmentEventListMonthlyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clMain,
      @NonNull FloatingActionButton fabNew, @NonNull GeneralHintLayoutBinding includeHint,
      @NonNull GeneralHintLayoutBinding includeHintNotification, @NonNull RecyclerView rvMonths,
      @NonNull IranSansRegularTextView stickyHeader, @NonNull ViewPager2 vpMonth) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMain = clMain;
    this.fabNew = fabNew;
    this.includeHint = includeHint;
    this.includeHintNotification = includeHintNotification;
    this.rvMonths = rvMonths;
    this.stickyHeader = stickyHeader;
    this.vpMonth = vpMonth;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. With attachToRoot
    // false the call returns the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_event_list_monthly, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListMonthlyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, skipping
    // the return and falling through to the throw.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fabNew;
      FloatingActionButton fabNew = ViewBindings.findChildViewById(rootView, id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.includeHint;
      View includeHint = ViewBindings.findChildViewById(rootView, id);
      if (includeHint == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views. If one is missing it
      // throws by itself, before the later ids here are checked.
      GeneralHintLayoutBinding binding_includeHint = GeneralHintLayoutBinding.bind(includeHint);

      id = R.id.includeHintNotification;
      View includeHintNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeHintNotification == null) {
        break missingId;
      }
      GeneralHintLayoutBinding binding_includeHintNotification = GeneralHintLayoutBinding.bind(includeHintNotification);

      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.stickyHeader;
      IranSansRegularTextView stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.vpMonth;
      ViewPager2 vpMonth = ViewBindings.findChildViewById(rootView, id);
      if (vpMonth == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new FragmentEventListMonthlyBinding((CoordinatorLayout) rootView, appBar, clMain,
          fabNew, binding_includeHint, binding_includeHintNotification, rvMonths, stickyHeader,
          vpMonth);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing fabNew
    // gives a message ending in id/fabNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
