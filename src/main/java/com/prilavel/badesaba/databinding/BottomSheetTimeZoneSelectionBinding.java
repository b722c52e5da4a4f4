/*
 * View binding for the time-zone selection sheet. inflate loads the layout and passes its root to
 * bind, which resolves two included layouts and a RecyclerView by id. It stores them with the
 * ConstraintLayout root in final fields. Each included view is wrapped by its own binding's bind,
 * so the nested bindings expose their children through includeEmptyListLayout and includeSearch.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class BottomSheetTimeZoneSelectionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyListLayoutBinding includeEmptyListLayout;

  @NonNull
  public final IncludeSearchbarBinding includeSearch;

  @NonNull
  public final RecyclerView rcTimeZoneSelection;

  private BottomSheetTimeZoneSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListLayoutBinding includeEmptyListLayout,
      @NonNull IncludeSearchbarBinding includeSearch,
      @NonNull RecyclerView rcTimeZoneSelection) {
    this.rootView = rootView;
    this.includeEmptyListLayout = includeEmptyListLayout;
    this.includeSearch = includeSearch;
    this.rcTimeZoneSelection = rcTimeZoneSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not turned
    // into parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without attaching. The view is attached afterwards by addView, and only when the
    // caller asks.
    View root = inflater.inflate(R.layout.bottom_sheet_time_zone_selection, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimeZoneSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Every lookup is followed by a null check. A break leaves the labeled block, skipping the
      // return and reaching the exception code with id set to the first missing view. Views after
      // that one are never checked.
      View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, R.id.include_empty_list_layout);
      if (includeEmptyListLayout == null) {
        id = R.id.include_empty_list_layout;
        break missingId;
      }
      // The include is bound right after it is found, so a failure inside
      // EmptyListLayoutBinding.bind is raised before includeSearch is looked up.
      EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

      View includeSearch = ViewBindings.findChildViewById(rootView, R.id.includeSearch);
      if (includeSearch == null) {
        id = R.id.includeSearch;
        break missingId;
      }
      IncludeSearchbarBinding binding_includeSearch = IncludeSearchbarBinding.bind(includeSearch);

      RecyclerView rcTimeZoneSelection = ViewBindings.findChildViewById(rootView, R.id.rcTimeZoneSelection);
      if (rcTimeZoneSelection == null) {
        id = R.id.rcTimeZoneSelection;
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found; a root of
      // another class throws ClassCastException at this point.
      return new BottomSheetTimeZoneSelectionBinding((ConstraintLayout) rootView,
          binding_includeEmptyListLayout, binding_includeSearch, rcTimeZoneSelection);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
