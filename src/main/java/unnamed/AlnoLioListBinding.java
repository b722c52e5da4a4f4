/*
 * A view binding for the internet-pack list screen. inflate builds the layout without a parent,
 * then looks up every required child by id and wraps the included layouts in their own bindings.
 * It either returns a binding holding the references or logs the first missing id and returns
 * null. getRoot exposes the CoordinatorLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class AlnoLioListBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ErrorLayoutBinding errorLayout;

  public final EmptyListBinding2 includeEmptyList;

  public final TabFilterBinding includeTabFilter;

  public final BaseItemBinding includeToolbar;

  public final ProgressBar alnoLioPb;

  public final RecyclerView alnoLioRv;

  public final RecyclerView rvAlnoLioSuggestion;

  public final IranSansMediumTextView tvSuggestion;

  public final View viewSuggest;

  /**
   * The collapsing toolbar and app bar are required to exist but are not kept as fields.
   */
  private AlnoLioListBinding(CoordinatorLayout rootView,
      CollapsingToolbarLayout collapseToolbar, ErrorLayoutBinding errorLayout,
      AppBarLayout homeAppBarLayout, EmptyListBinding2 includeEmptyList,
      TabFilterBinding includeTabFilter, BaseItemBinding includeToolbar,
      ProgressBar alnoLioPb, RecyclerView alnoLioRv,
      RecyclerView rvAlnoLioSuggestion, IranSansMediumTextView tvSuggestion,
      View viewSuggest) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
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
  public View getRoot() {
    return rootView;
  }

  public static AlnoLioListBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, which the caller must
    // attach.
    View rootView = inflater.inflate(R.layout.fragment_internet_pack_list, null, false);
    int id;
    // The lookups run in order, and id always holds the id being checked. A null result breaks out
    // of the block with id still naming the missing view.
    missingId: {
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included error layout is wrapped in its own binding, so callers reach its children
      // through errorLayout.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.homeAppBarLayout;
      AppBarLayout homeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.includeEmptyList;
      View includeEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyList == null) {
        break missingId;
      }
      EmptyListBinding2 binding_includeEmptyList = EmptyListBinding2.bind(includeEmptyList);

      id = R.id.includeTabFilter;
      View includeTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeTabFilter == null) {
        break missingId;
      }
      TabFilterBinding binding_includeTabFilter = TabFilterBinding.bind(includeTabFilter);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound through the shared data-binding mapper with the
      // toolbar_public layout, not through a static bind.
      BaseItemBinding binding_includeToolbar =
          (BaseItemBinding) DataBindingRegistry.mapper.bind(includeToolbar, R.layout.toolbar_public);

      id = R.id.alnoLio_pb;
      ProgressBar alnoLioPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (alnoLioPb == null) {
        break missingId;
      }

      id = R.id.alnoLioRv;
      RecyclerView alnoLioRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (alnoLioRv == null) {
        break missingId;
      }

      id = R.id.rvAlnoLioSuggestion;
      RecyclerView rvAlnoLioSuggestion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlnoLioSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      IranSansMediumTextView tvSuggestion = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.viewSuggest;
      View viewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggest == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top-level element must be one.
      return new AlnoLioListBinding((CoordinatorLayout) rootView, collapseToolbar,
          binding_errorLayout, homeAppBarLayout, binding_includeEmptyList, binding_includeTabFilter,
          binding_includeToolbar, alnoLioPb, alnoLioRv, rvAlnoLioSuggestion,
          tvSuggestion, viewSuggest);
    }
    // Reached only through a break: the resource name of the missing id is logged, and the caller
    // gets null instead of an exception.
    String missingId = rootView.getResources().getResourceName(id);
    Logger2.error("Missing required view with ID: " + missingId);
        return null;
  }
}
