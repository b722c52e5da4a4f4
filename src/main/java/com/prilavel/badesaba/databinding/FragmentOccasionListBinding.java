/*
 * Gives typed access to the occasion list layout: month navigation views (fitPreviousMonth,
 * fitNextMonth, tvMonth), a search bar include with a separate shadow view, the occasions
 * RecyclerView with a ProgressBar, and an empty-list include. inflate creates
 * R.layout.fragment_occasion_list and passes its root to bind. bind checks eight ids in a fixed
 * order and throws a NullPointerException naming the first absent one. Two of those lookups,
 * include_empty_list and search_bar, are wrapped in child bindings, so their inner views are
 * reached through includeEmptyList and searchBar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentOccasionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontIconTextView fitNextMonth;

    @NonNull
    public final FontIconTextView fitPreviousMonth;

    /**
     * A nested binding rather than a view, created by EmptyListLayoutBinding.bind from the view
     * found under R.id.include_empty_list.
     */
    @NonNull
    public final EmptyListLayoutBinding includeEmptyList;

    @NonNull
    public final RecyclerView occasionRV;

    @NonNull
    public final ProgressBar pbOccasion;

    /**
     * Also a nested binding: the view under R.id.search_bar is passed to
     * IncludeSearchbarBinding.bind, while the shadow next to it is bound here as a plain view,
     * searchBarShadowV.
     */
    @NonNull
    public final IncludeSearchbarBinding searchBar;

    @NonNull
    public final View searchBarShadowV;

    @NonNull
    public final IranSansRegularTextView tvMonth;

    /**
     * Private, so the only route to an instance is bind, after all eight lookups have returned
     * non-null.
     */
    private FragmentOccasionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontIconTextView fitNextMonth, @NonNull FontIconTextView fitPreviousMonth,
            @NonNull EmptyListLayoutBinding includeEmptyList, @NonNull RecyclerView occasionRV,
            @NonNull ProgressBar pbOccasion, @NonNull IncludeSearchbarBinding searchBar,
            @NonNull View searchBarShadowV, @NonNull IranSansRegularTextView tvMonth) {
        this.rootView = rootView;
        this.fitNextMonth = fitNextMonth;
        this.fitPreviousMonth = fitPreviousMonth;
        this.includeEmptyList = includeEmptyList;
        this.occasionRV = occasionRV;
        this.pbOccasion = pbOccasion;
        this.searchBar = searchBar;
        this.searchBarShadowV = searchBarShadowV;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOccasionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOccasionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is what bind receives; attaching
        // happens below only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_occasion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOccasionListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block has no break; a failed null check runs to its end and on to the throw,
        // with id holding the lookup that failed.
        missingId: {
            id = R.id.fit_nextMonth;
            FontIconTextView fitNextMonth = ViewBindings.findChildViewById(rootView, R.id.fit_nextMonth);
            if (fitNextMonth != null) {
                id = R.id.fit_previousMonth;
                FontIconTextView fitPreviousMonth = ViewBindings.findChildViewById(rootView, R.id.fit_previousMonth);
                if (fitPreviousMonth != null) {
                    id = R.id.include_empty_list;
                    View includeEmptyList = ViewBindings.findChildViewById(rootView, R.id.include_empty_list);
                    if (includeEmptyList != null) {
                        // The empty-list child binding is built right after its view is found,
                        // before occasion_RV, pb_occasion and the rest are checked, so failures
                        // inside it come first.
                        EmptyListLayoutBinding binding_includeEmptyList = EmptyListLayoutBinding.bind(includeEmptyList);
                        id = R.id.occasion_RV;
                        RecyclerView occasionRV = ViewBindings.findChildViewById(rootView, R.id.occasion_RV);
                        if (occasionRV != null) {
                            id = R.id.pb_occasion;
                            ProgressBar pbOccasion = ViewBindings.findChildViewById(rootView, R.id.pb_occasion);
                            if (pbOccasion != null) {
                                id = R.id.search_bar;
                                View searchBar = ViewBindings.findChildViewById(rootView, R.id.search_bar);
                                if (searchBar != null) {
                                    // Same ordering for the search bar: its child binding is made
                                    // before search_bar_shadow_v and tv_month are looked up.
                                    IncludeSearchbarBinding binding_searchBar = IncludeSearchbarBinding.bind(searchBar);
                                    id = R.id.search_bar_shadow_v;
                                    View searchBarShadowV = ViewBindings.findChildViewById(rootView, R.id.search_bar_shadow_v);
                                    if (searchBarShadowV != null) {
                                        id = R.id.tv_month;
                                        IranSansRegularTextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
                                        if (tvMonth != null) {
                                            // Reached only when all eight checks pass; rootView
                                            // must be a ConstraintLayout, or this cast throws
                                            // ClassCastException instead of the
                                            // NullPointerException below.
                                            return new FragmentOccasionListBinding((ConstraintLayout) rootView,
                                                    fitNextMonth, fitPreviousMonth,
                                                    binding_includeEmptyList, occasionRV, pbOccasion,
                                                    binding_searchBar, searchBarShadowV, tvMonth);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with both month views and the empty-list include present but occasion_RV
        // absent, id was last set to R.id.occasion_RV and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
