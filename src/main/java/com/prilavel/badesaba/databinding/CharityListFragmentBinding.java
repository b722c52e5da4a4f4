/*
 * Binds a screen layout with a list, a swipe-to-refresh wrapper, a progress bar, a toolbar and
 * three included sub-layouts, all under a ConstraintLayout root. The inflate overloads delegate to
 * bind, which finds eight children by id in order. bind throws a NullPointerException naming the
 * first child that is absent. For the three included layouts, the found view is handed to that
 * layout's own binding class, so callers reach their contents through nested bindings rather than
 * raw views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CharityListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout charityContainer;

  @NonNull
  public final RecyclerView charityListItemsRv;

  @NonNull
  public final SwipeRefreshLayout charityListUpdateSr;

  @NonNull
  public final ProgressBar charityPb;

  /**
   * Holds a nested binding rather than a view, built over the child found under
   * R.id.include_chips_filter.
   */
  @NonNull
  public final ChipsFilterLayoutBinding includeChipsFilter;

  @NonNull
  public final LoginHeaderLayoutBinding loginToolbar;

  @NonNull
  public final IncludeSearchbarBinding searchbar;

  @NonNull
  public final RelativeLayout toolbar;

  private CharityListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout charityContainer, @NonNull RecyclerView charityListItemsRv,
      @NonNull SwipeRefreshLayout charityListUpdateSr, @NonNull ProgressBar charityPb,
      @NonNull ChipsFilterLayoutBinding includeChipsFilter,
      @NonNull LoginHeaderLayoutBinding loginToolbar, @NonNull IncludeSearchbarBinding searchbar,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.charityContainer = charityContainer;
    this.charityListItemsRv = charityListItemsRv;
    this.charityListUpdateSr = charityListUpdateSr;
    this.charityPb = charityPb;
    this.includeChipsFilter = includeChipsFilter;
    this.loginToolbar = loginToolbar;
    this.searchbar = searchbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching, if asked, goes through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.charity_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charity_container;
      ConstraintLayout charityContainer = ViewBindings.findChildViewById(rootView, id);
      if (charityContainer == null) {
        break missingId;
      }

      id = R.id.charity_list_items_rv;
      RecyclerView charityListItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (charityListItemsRv == null) {
        break missingId;
      }

      id = R.id.charity_list_update_sr;
      SwipeRefreshLayout charityListUpdateSr = ViewBindings.findChildViewById(rootView, id);
      if (charityListUpdateSr == null) {
        break missingId;
      }

      id = R.id.charity_pb;
      ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
      if (charityPb == null) {
        break missingId;
      }

      id = R.id.include_chips_filter;
      // Found as a plain View and passed to ChipsFilterLayoutBinding.bind only after the null
      // check, so a missing include is reported under this id.
      View includeChipsFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeChipsFilter == null) {
        break missingId;
      }
      ChipsFilterLayoutBinding binding_includeChipsFilter = ChipsFilterLayoutBinding.bind(includeChipsFilter);

      id = R.id.login_toolbar;
      View loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }
      // Same pattern as the chips filter: the null check comes first, then the nested binding is
      // kept instead of the raw view.
      LoginHeaderLayoutBinding binding_loginToolbar = LoginHeaderLayoutBinding.bind(loginToolbar);

      id = R.id.searchbar;
      View searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }
      IncludeSearchbarBinding binding_searchbar = IncludeSearchbarBinding.bind(searchbar);

      // The toolbar is looked up last, so it is named only if every earlier child was present.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The fields receive the nested bindings, not the raw include views found above.
      return new CharityListFragmentBinding((ConstraintLayout) rootView, charityContainer,
          charityListItemsRv, charityListUpdateSr, charityPb, binding_includeChipsFilter,
          binding_loginToolbar, binding_searchbar, toolbar);
    }
    // id still holds the last id assigned. For example, it holds R.id.searchbar when the search
    // bar include was the missing child, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
