/*
 * Binds the views of the fragment_search layout, whose top view is a ConstraintLayout. The layout
 * includes four sub-layouts, and each is exposed as its own binding object rather than as a view.
 * inflate builds the tree and passes it to bind. bind resolves fifteen ids in a fixed order and
 * binds each included layout as soon as its view is found. Only when every lookup succeeds does it
 * call the private constructor; otherwise it throws and names the first id that was not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

/**
 * Every public field is final and set once by the constructor, so an instance stays tied to the
 * view tree it was bound from; a freshly inflated tree needs a new bind.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fiLoadingIcon;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Its visibility is applied to
   * each view it references, so setting it on gpRecentSearch or gpSearchLoading shows or hides
   * several views at once.
   */
  @NonNull
  public final Group gpRecentSearch;

  @NonNull
  public final Group gpSearchLoading;

  /**
   * Holds the binding of the included layout, not the included view itself; none of the four
   * include fields keeps the raw View.
   */
  @NonNull
  public final LayoutMainSearchBoxBinding includeMainSearchBox;

  @NonNull
  public final LayoutRecentSearchesBinding includeRecentSearches;

  @NonNull
  public final LayoutSearchNotFoundBinding includeSearchNotFound;

  @NonNull
  public final LayoutSearchWithInternetBinding includeSearchWithInternet;

  @NonNull
  public final AppCompatImageView ivClearRecentSearches;

  @NonNull
  public final AppCompatImageView ivRecentSearch;

  @NonNull
  public final ProgressBar pbInitializationLoading;

  @NonNull
  public final RecyclerView rcSearchResults;

  @NonNull
  public final RecyclerView rvSearchSections;

  @NonNull
  public final NestedScrollView svSearchSectionAndRecent;

  @NonNull
  public final IranSansMediumTextView tvRecentSearch;

  @NonNull
  public final IranSansMediumTextView tvSearchingTitle;

  /**
   * Private and called only from bind, after all fifteen lookups and the four nested binds have
   * completed.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fiLoadingIcon, @NonNull Group gpRecentSearch,
      @NonNull Group gpSearchLoading, @NonNull LayoutMainSearchBoxBinding includeMainSearchBox,
      @NonNull LayoutRecentSearchesBinding includeRecentSearches,
      @NonNull LayoutSearchNotFoundBinding includeSearchNotFound,
      @NonNull LayoutSearchWithInternetBinding includeSearchWithInternet,
      @NonNull AppCompatImageView ivClearRecentSearches,
      @NonNull AppCompatImageView ivRecentSearch, @NonNull ProgressBar pbInitializationLoading,
      @NonNull RecyclerView rcSearchResults, @NonNull RecyclerView rvSearchSections,
      @NonNull NestedScrollView svSearchSectionAndRecent,
      @NonNull IranSansMediumTextView tvRecentSearch,
      @NonNull IranSansMediumTextView tvSearchingTitle) {
    this.rootView = rootView;
    this.fiLoadingIcon = fiLoadingIcon;
    this.gpRecentSearch = gpRecentSearch;
    this.gpSearchLoading = gpSearchLoading;
    this.includeMainSearchBox = includeMainSearchBox;
    this.includeRecentSearches = includeRecentSearches;
    this.includeSearchNotFound = includeSearchNotFound;
    this.includeSearchWithInternet = includeSearchWithInternet;
    this.ivClearRecentSearches = ivClearRecentSearches;
    this.ivRecentSearch = ivRecentSearch;
    this.pbInitializationLoading = pbInitializationLoading;
    this.rcSearchResults = rcSearchResults;
    this.rvSearchSections = rvSearchSections;
    this.svSearchSectionAndRecent = svSearchSectionAndRecent;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSearchingTitle = tvSearchingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's ConstraintLayout rather
    // than parent. parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels and variables live in separate namespaces. id always holds the most
    // recent lookup's id, so a break leaves it naming the view that is absent.
    missingId: {
      id = R.id.fiLoadingIcon;
      // Each local's declared type is applied as a cast on assignment, so a view with the right id
      // but a different class fails with ClassCastException, not with the missing-view message.
      AppCompatImageView fiLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiLoadingIcon == null) {
        break missingId;
      }

      id = R.id.gpRecentSearch;
      Group gpRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (gpRecentSearch == null) {
        break missingId;
      }

      id = R.id.gpSearchLoading;
      Group gpSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (gpSearchLoading == null) {
        break missingId;
      }

      id = R.id.includeMainSearchBox;
      // An include is looked up as a plain View, because its concrete type is whatever the
      // included layout uses as its root.
      View includeMainSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (includeMainSearchBox == null) {
        break missingId;
      }
      // The nested bind runs right away, before later ids such as ivClearRecentSearches are
      // checked, so anything it throws surfaces ahead of those lookups and no
      // FragmentSearchBinding is built.
      LayoutMainSearchBoxBinding binding_includeMainSearchBox = LayoutMainSearchBoxBinding.bind(includeMainSearchBox);

      id = R.id.includeRecentSearches;
      View includeRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (includeRecentSearches == null) {
        break missingId;
      }
      LayoutRecentSearchesBinding binding_includeRecentSearches = LayoutRecentSearchesBinding.bind(includeRecentSearches);

      id = R.id.includeSearchNotFound;
      View includeSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchNotFound == null) {
        break missingId;
      }
      LayoutSearchNotFoundBinding binding_includeSearchNotFound = LayoutSearchNotFoundBinding.bind(includeSearchNotFound);

      id = R.id.includeSearchWithInternet;
      View includeSearchWithInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchWithInternet == null) {
        break missingId;
      }
      LayoutSearchWithInternetBinding binding_includeSearchWithInternet = LayoutSearchWithInternetBinding.bind(includeSearchWithInternet);

      id = R.id.ivClearRecentSearches;
      AppCompatImageView ivClearRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRecentSearches == null) {
        break missingId;
      }

      id = R.id.ivRecentSearch;
      AppCompatImageView ivRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentSearch == null) {
        break missingId;
      }

      id = R.id.pbInitializationLoading;
      ProgressBar pbInitializationLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbInitializationLoading == null) {
        break missingId;
      }

      id = R.id.rcSearchResults;
      RecyclerView rcSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rcSearchResults == null) {
        break missingId;
      }

      id = R.id.rvSearchSections;
      RecyclerView rvSearchSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchSections == null) {
        break missingId;
      }

      id = R.id.svSearchSectionAndRecent;
      NestedScrollView svSearchSectionAndRecent = ViewBindings.findChildViewById(rootView, id);
      if (svSearchSectionAndRecent == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      IranSansMediumTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchingTitle;
      IranSansMediumTextView tvSearchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the top view to be a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentSearchBinding((ConstraintLayout) rootView, fiLoadingIcon,
          gpRecentSearch, gpSearchLoading, binding_includeMainSearchBox,
          binding_includeRecentSearches, binding_includeSearchNotFound,
          binding_includeSearchWithInternet, ivClearRecentSearches, ivRecentSearch,
          pbInitializationLoading, rcSearchResults, rvSearchSections, svSearchSectionAndRecent,
          tvRecentSearch, tvSearchingTitle);
    }
    // Converts the failed numeric id to its package:type/name form, so the exception message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
