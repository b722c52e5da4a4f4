/*
 * Wraps the select_custom_city layout, whose root is a CoordinatorLayout, in a holder with typed
 * references to a LinearLayout, an add button and a RecyclerView. inflate creates the tree and
 * optionally attaches it to a parent, then bind resolves the three children by id. A missing child
 * makes bind throw a NullPointerException that names the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;

public final class SelectCustomCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FloatingActionButton selectCustomCityFabAdd;

  @NonNull
  public final RecyclerView selectCustomCityRecycler;

  /**
   * Reached only from bind once all three lookups have succeeded, so no field is ever null.
   */
  private SelectCustomCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull FloatingActionButton selectCustomCityFabAdd,
      @NonNull RecyclerView selectCustomCityRecycler) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.selectCustomCityFabAdd = selectCustomCityFabAdd;
    this.selectCustomCityRecycler = selectCustomCityRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Checks linearLayout, then the add button, then the recycler, and stops at the first one not
   * found. If only the recycler is missing, the message names select_custom_city_recycler.
   */
  @NonNull
  public static SelectCustomCityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.select_custom_city_fab_add;
      FloatingActionButton selectCustomCityFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomCityFabAdd == null) {
        break missingId;
      }

      id = R.id.select_custom_city_recycler;
      RecyclerView selectCustomCityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectCustomCityRecycler == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a
      // CoordinatorLayout.
      return new SelectCustomCityBinding((CoordinatorLayout) rootView, linearLayout,
          selectCustomCityFabAdd, selectCustomCityRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectCustomCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCustomCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_custom_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
