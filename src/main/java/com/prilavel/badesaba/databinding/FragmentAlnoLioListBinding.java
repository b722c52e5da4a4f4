/*
 * Keeps typed references to the views of layout R.layout.fragment_internet_pack_list so callers
 * can reach them without repeated ID lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up every required child by ID and binds each included sub-layout through
 * its own binding class. It then returns an instance whose fields are all set, or throws naming
 * the first ID it could not find.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentAlnoLioListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose CoordinatorLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Holds the binding of an included layout rather than a View, so its views come from that
   * binding's fields or its getRoot.
   */
  @NonNull
  public final LayoutErrorBottomSheetBinding errorLayout;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final EmptyListLayoutBinding includeEmptyList;

  @NonNull
  public final TabFilterLayoutBinding includeTabFilter;

  @NonNull
  public final ToolbarPublicBinding includeToolbar;

  @NonNull
  public final ProgressBar alnoLioPb;

  @NonNull
  public final RecyclerView alnoLioRv;

  @NonNull
  public final RecyclerView rvAlnoLioSuggestion;

  @NonNull
  public final IranSansMediumTextView tvSuggestion;

  @NonNull
  public final View viewSuggest;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentAlnoLioListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull LayoutErrorBottomSheetBinding errorLayout, @NonNull AppBarLayout homeAppBarLayout,
      @NonNull EmptyListLayoutBinding includeEmptyList,
      @NonNull TabFilterLayoutBinding includeTabFilter,
      @NonNull ToolbarPublicBinding includeToolbar, @NonNull ProgressBar alnoLioPb,
      @NonNull RecyclerView alnoLioRv, @NonNull RecyclerView rvAlnoLioSuggestion,
      @NonNull IranSansMediumTextView tvSuggestion, @NonNull View viewSuggest) {
    this.rootView = rootView;
    this.collapseToolbar = collapseToolbar;
    this.errorLayout = errorLayout;
    this.homeAppBarLayout = homeAppBarLayout;
    this.includeEmptyList = includeEmptyList;
    this.includeTabFilter = includeTabFilter;
    this.includeToolbar = includeToolbar;
    this.alnoLioPb = alnoLioPb;
    this.alnoLioRv = alnoLioRv;
    this.rvAlnoLioSuggestion = rvAlnoLioSuggestion;
    this.tvSuggestion = tvSuggestion;
    this.viewSuggest = viewSuggest;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlnoLioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left detached for the caller to add
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlnoLioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, because
    // LayoutInflater.inflate returns the parent rather than the new root when it attaches, and
    // bind needs the new root. Passing parent still lets the root's layout params be built from
    // it.
    View root = inflater.inflate(R.layout.fragment_internet_pack_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlnoLioListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break and names the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this block. The success path returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.collapse_toolbar;
      // The generic result is cast to the assigned type, so a view with this ID but a different
      // class fails here with ClassCastException instead of the missing-view error below.
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      // Included layouts are found as plain Views and then handed to their own binding's bind,
      // which can throw in turn if its children are missing.
      LayoutErrorBottomSheetBinding binding_errorLayout = null;
      if (errorLayout != null) {
        binding_errorLayout = LayoutErrorBottomSheetBinding.bind(errorLayout);
      } else {
        break missingId;
      }

      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.include_empty_list;
      View includeEmptyList = ViewBindings.findChildViewById(rootView, id);
      EmptyListLayoutBinding binding_includeEmptyList = null;
      if (includeEmptyList != null) {
        binding_includeEmptyList = EmptyListLayoutBinding.bind(includeEmptyList);
      } else {
        break missingId;
      }

      id = R.id.include_tab_filter;
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      TabFilterLayoutBinding binding_includeTabFilter = null;
      if (includeTabFilter != null) {
        binding_includeTabFilter = TabFilterLayoutBinding.bind(includeTabFilter);
      } else {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      ToolbarPublicBinding binding_includeToolbar = null;
      if (includeToolbar != null) {
        binding_includeToolbar = ToolbarPublicBinding.bind(includeToolbar);
      } else {
        break missingId;
      }

      // The checks run in this order, so when several views are absent the error names the
      // earliest ID in this sequence.
      id = R.id.alnoLio_pb;
      ProgressBar alnoLioPb = ViewBindings.findChildViewById(rootView, id);
      if (alnoLioPb == null) {
        break missingId;
      }

      id = R.id.alnoLioRv;
      RecyclerView alnoLioRv = ViewBindings.findChildViewById(rootView, id);
      if (alnoLioRv == null) {
        break missingId;
      }

      id = R.id.rv_internet_pack_suggestion;
      RecyclerView rvAlnoLioSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvAlnoLioSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      IranSansMediumTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.view_suggest;
      View viewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggest == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout, and the arguments must keep
      // the constructor's parameter order.
      return new FragmentAlnoLioListBinding((CoordinatorLayout) rootView, collapseToolbar,
          binding_errorLayout, homeAppBarLayout, binding_includeEmptyList, binding_includeTabFilter,
          binding_includeToolbar, alnoLioPb, alnoLioRv, rvAlnoLioSuggestion,
          tvSuggestion, viewSuggest);
    }
    // If alnoLio_pb is absent, id still holds R.id.alnoLio_pb and getResourceName turns it into
    // the readable package:id/alnoLio_pb form. This String may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
