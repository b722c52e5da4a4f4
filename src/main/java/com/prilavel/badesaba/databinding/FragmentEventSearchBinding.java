/*
 * Binds the fragment_event_search layout's views into typed fields: an included search box, an
 * included not-found layout and a results RecyclerView, under a ConstraintLayout root. inflate
 * creates the layout and hands its root to bind. bind looks up each child by id, wraps the two
 * includes in their own bindings and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class FragmentEventSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested bindings of the included search box and not-found layouts; each holds the included root
   * and that layout's views.
   */
  @NonNull
  public final LayoutMainSearchBoxBinding includeMainSearchBox;

  @NonNull
  public final LayoutEventSearchNotFoundBinding includeSearchNotFound;

  @NonNull
  public final RecyclerView rvSearchResults;

  private FragmentEventSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutMainSearchBoxBinding includeMainSearchBox,
      @NonNull LayoutEventSearchNotFoundBinding includeSearchNotFound,
      @NonNull RecyclerView rvSearchResults) {
    this.rootView = rootView;
    this.includeMainSearchBox = includeMainSearchBox;
    this.includeSearchNotFound = includeSearchNotFound;
    this.rvSearchResults = rvSearchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_event_search, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the lookup that failed and skips the return.
    missingId: {
      id = R.id.includeMainSearchBox;
      View includeMainSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (includeMainSearchBox == null) {
        break missingId;
      }
      // The search box's own bind runs before the not-found include is looked up, so a view
      // missing inside it is reported before the later ids are checked.
      LayoutMainSearchBoxBinding binding_includeMainSearchBox = LayoutMainSearchBoxBinding.bind(includeMainSearchBox);

      id = R.id.includeSearchNotFound;
      View includeSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchNotFound == null) {
        break missingId;
      }
      LayoutEventSearchNotFoundBinding binding_includeSearchNotFound = LayoutEventSearchNotFoundBinding.bind(includeSearchNotFound);

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout reaches this cast after all lookups and throws
      // ClassCastException.
      return new FragmentEventSearchBinding((ConstraintLayout) rootView,
          binding_includeMainSearchBox, binding_includeSearchNotFound, rvSearchResults);
    }
    // A missing rvSearchResults, for example, produces a message ending in id/rvSearchResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
