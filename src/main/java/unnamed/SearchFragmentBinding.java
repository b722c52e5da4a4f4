/*
 * Inflates fragment_search and looks up sixteen views by id in a fixed order, including four
 * included sub-layouts that are bound through their own binding classes. The lookups are nested,
 * so the first missing view stops the rest, and the id variable always holds the id being looked
 * up, which lets the single error path name it. On success a binding with the root
 * ConstraintLayout and the looked-up views is returned; when any view is missing, its id is logged
 * and null is returned, so callers must handle null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class SearchFragmentBinding implements ViewBinding {

    /**
     * The inflated layout's own root, returned by getRoot for attaching.
     */
    public final ConstraintLayout root;

    public final AppCompatImageView fiLoadingIcon;

    /**
     * Groups are ConstraintLayout helpers that apply visibility to every view they reference, so
     * one call shows or hides a whole set.
     */
    public final Group gpRecentSearch;

    public final Group gpSearchLoading;

    /**
     * Included layouts are kept as their own bindings, giving typed access to the views inside
     * each include.
     */
    public final SearchBarBinding3 includeMainSearchBox;

    public final RecentSearchesBinding includeRecentSearches;

    public final SearchNotFoundBinding includeSearchNotFound;

    public final SearchWithInternetBinding includeSearchWithInternet;

    public final AppCompatImageView ivClearRecentSearches;

    public final ProgressBar pbInitializationLoading;

    /**
     * Both lists are only required to exist at inflate time; no adapter or layout manager is set
     * here, so callers must supply them.
     */
    public final RecyclerView rcSearchResults;

    public final RecyclerView rvSearchSections;

    /**
     * Private, so instances come only from inflate, which has already checked every argument for
     * null.
     */
    private SearchFragmentBinding(
            ConstraintLayout constraintLayout,
            AppCompatImageView appCompatImageView,
            Group group,
            Group group2,
            SearchBarBinding3 searchBarBinding,
            RecentSearchesBinding recentSearchesBinding,
            SearchNotFoundBinding searchNotFoundBinding,
            SearchWithInternetBinding searchWithInternetBinding,
            AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            RecyclerView recyclerView2,
            NestedScrollView nestedScrollView,
            IranSansMediumTextView iranSansMediumTextView,
            IranSansMediumTextView iranSansMediumTextView2) {
        this.root = constraintLayout;
        this.fiLoadingIcon = appCompatImageView;
        this.gpRecentSearch = group;
        this.gpSearchLoading = group2;
        this.includeMainSearchBox = searchBarBinding;
        this.includeRecentSearches = recentSearchesBinding;
        this.includeSearchNotFound = searchNotFoundBinding;
        this.includeSearchWithInternet = searchWithInternetBinding;
        this.ivClearRecentSearches = appCompatImageView2;
        this.pbInitializationLoading = progressBar;
        this.rcSearchResults = recyclerView;
        this.rvSearchSections = recyclerView2;
    }

    public static SearchFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the caller adds getRoot() to a container.
        View inflate = layoutInflater.inflate(R.layout.fragment_search, (ViewGroup) null, false);
        // i is overwritten before each lookup, so when a lookup fails it still holds that view's
        // id for the log; e.g. a missing gpSearchLoading leaves i at R.id.gpSearchLoading.
        int i = R.id.fiLoadingIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.gpRecentSearch;
            Group group = (Group) ViewBindings.findChildViewById(inflate, i);
            if (group != null) {
                i = R.id.gpSearchLoading;
                Group group2 = (Group) ViewBindings.findChildViewById(inflate, i);
                if (group2 != null) {
                    i = R.id.includeMainSearchBox;
                    // An include's root is found as a plain View and then passed to the nested
                    // binding's bind, which only ever receives a non-null view here.
                    View findChildViewById = ViewBindings.findChildViewById(inflate, i);
                    if (findChildViewById != null) {
                        // bind runs as soon as its include is found, before the later lookups, so
                        // a missing later view discards a nested binding that was already built.
                        SearchBarBinding3 searchBarBinding = SearchBarBinding3.bind(findChildViewById);
                        i = R.id.includeRecentSearches;
                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, i);
                        if (findChildViewById2 != null) {
                            RecentSearchesBinding recentSearchesBinding = RecentSearchesBinding.bind(findChildViewById2);
                            i = R.id.includeSearchNotFound;
                            View findChildViewById3 = ViewBindings.findChildViewById(inflate, i);
                            if (findChildViewById3 != null) {
                                SearchNotFoundBinding searchNotFoundBinding = SearchNotFoundBinding.bind(findChildViewById3);
                                i = R.id.includeSearchWithInternet;
                                View findChildViewById4 = ViewBindings.findChildViewById(inflate, i);
                                if (findChildViewById4 != null) {
                                    SearchWithInternetBinding searchWithInternetBinding = SearchWithInternetBinding.bind(findChildViewById4);
                                    i = R.id.ivClearRecentSearches;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (appCompatImageView2 != null) {
                                        // ivRecentSearch is required like the rest: if it is
                                        // absent, the whole inflate fails.
                                        i = R.id.ivRecentSearch;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.pbInitializationLoading;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, i);
                                            if (progressBar != null) {
                                                i = R.id.rcSearchResults;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                if (recyclerView != null) {
                                                    i = R.id.rvSearchSections;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.svSearchSectionAndRecent;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.tvRecentSearch;
                                                            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (iranSansMediumTextView != null) {
                                                                i = R.id.tvSearchingTitle;
                                                                IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (iranSansMediumTextView2 != null) {
                                                                    // Reached only when all sixteen lookups succeeded;
                                                                    // the inflated view itself becomes the root, so the
                                                                    // layout's top element must be a ConstraintLayout or
                                                                    // the cast throws ClassCastException.
                                                                    return new SearchFragmentBinding((ConstraintLayout) inflate, appCompatImageView, group, group2, searchBarBinding, recentSearchesBinding, searchNotFoundBinding, searchWithInternetBinding, appCompatImageView2, appCompatImageView3, progressBar, recyclerView, recyclerView2, nestedScrollView, iranSansMediumTextView, iranSansMediumTextView2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested ifs to here; getResourceName expands i into
        // its full resource name for the log.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // Returning null instead of throwing leaves the missing-view case to callers.
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
