/*
 * Holds typed references to the views of the fragment_evnotro_list layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind, which is
 * also the entry point for a tree that is already inflated. bind looks up each required id under
 * the root and wraps the two included layouts in their own binding classes. Only after all of that
 * does it call the private constructor, and every field is final, so one instance describes
 * exactly one inflated tree.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

/**
 * Binds fragment_evnotro_list. Two fields, includeEmptyList and searchBar, are nested bindings of
 * included layouts rather than views.
 */
public final class FragmentEvnotroListBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to ConstraintLayout, so
   * a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListLayoutBinding includeEmptyList;

  @NonNull
  public final ProgressBar pbEvnotro;

  @NonNull
  public final RecyclerView evnotroRV;

  @NonNull
  public final SwipeRefreshLayout evnotroSR;

  @NonNull
  public final IncludeSearchbarBinding searchBar;

  @NonNull
  public final View searchBarShadowV;

  /**
   * Same type as evnotroRV, so the two are told apart only by id; swapping the ids in the layout
   * would still bind without error.
   */
  @NonNull
  public final RecyclerView searchRV;

  private FragmentEvnotroListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListLayoutBinding includeEmptyList, @NonNull ProgressBar pbEvnotro,
      @NonNull RecyclerView evnotroRV, @NonNull SwipeRefreshLayout evnotroSR,
      @NonNull IncludeSearchbarBinding searchBar, @NonNull View searchBarShadowV,
      @NonNull RecyclerView searchRV) {
    this.rootView = rootView;
    this.includeEmptyList = includeEmptyList;
    this.pbEvnotro = pbEvnotro;
    this.evnotroRV = evnotroRV;
    this.evnotroSR = evnotroSR;
    this.searchBar = searchBar;
    this.searchBarShadowV = searchBarShadowV;
    this.searchRV = searchRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvnotroListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvnotroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and then adds the root by hand. The parent is still
    // passed so that the root's layout params come from it. Calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_evnotro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvnotroListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.include_empty_list;
      // A null result jumps out of the labeled block while id still names this lookup.
      View includeEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyList == null) {
        break missingId;
      }
      // The include is found only as a plain View; the views inside it are resolved by the nested
      // binding's bind.
      EmptyListLayoutBinding binding_includeEmptyList = EmptyListLayoutBinding.bind(includeEmptyList);

      id = R.id.pb_evnotro;
      // The generic result is assigned to a typed local, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      ProgressBar pbEvnotro = ViewBindings.findChildViewById(rootView, id);
      if (pbEvnotro == null) {
        break missingId;
      }

      // Ids keep their mixed case, so evnotro_RV and search_RV must match the layout exactly.
      id = R.id.evnotro_RV;
      RecyclerView evnotroRV = ViewBindings.findChildViewById(rootView, id);
      if (evnotroRV == null) {
        break missingId;
      }

      id = R.id.evnotro_SR;
      SwipeRefreshLayout evnotroSR = ViewBindings.findChildViewById(rootView, id);
      if (evnotroSR == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      IncludeSearchbarBinding binding_searchBar = IncludeSearchbarBinding.bind(searchBar);

      id = R.id.search_bar_shadow_v;
      View searchBarShadowV = ViewBindings.findChildViewById(rootView, id);
      if (searchBarShadowV == null) {
        break missingId;
      }

      id = R.id.search_RV;
      RecyclerView searchRV = ViewBindings.findChildViewById(rootView, id);
      if (searchRV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all seven children are non-null, as the
      // constructor's NonNull contract expects.
      return new FragmentEvnotroListBinding((ConstraintLayout) rootView,
          binding_includeEmptyList, pbEvnotro, evnotroRV, evnotroSR, binding_searchBar,
          searchBarShadowV, searchRV);
    }
    // Example: if only pb_evnotro is absent, id still holds R.id.pb_evnotro and the message ends
    // in id/pb_evnotro. When several are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
