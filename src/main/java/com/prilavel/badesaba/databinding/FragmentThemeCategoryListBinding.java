/*
 * Binds the fragment_theme_category_list layout, a ConstraintLayout root holding two
 * RecyclerViews, a SwipeRefreshLayout and two included layouts. bind looks up each child in order.
 * For each included layout, it hands the view found under the include id to that layout's own
 * binding class, so the result nests two child bindings. Any missing view, here or inside an
 * include, ends in an exception instead of a partial object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FragmentThemeCategoryListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView filterRV;
    /**
     * A nested binding rather than a raw view: its own children are reached through this object.
     */
    @NonNull
    public final EmptyListLayoutBinding noDataLayout;
    /**
     * Also a nested binding, built from the view found under the search_bar id.
     */
    @NonNull
    public final IncludeSearchbarBinding searchBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView themesRV;

    private FragmentThemeCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView filterRV, @NonNull EmptyListLayoutBinding noDataLayout, @NonNull IncludeSearchbarBinding searchBar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView themesRV) {
        this.rootView = rootView;
        this.filterRV = filterRV;
        this.noDataLayout = noDataLayout;
        this.searchBar = searchBar;
        this.swipeRefresh = swipeRefresh;
        this.themesRV = themesRV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemeCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the ConstraintLayout root for bind. The parent is only
        // consulted for layout parameters, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_theme_category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeCategoryListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.filterRV;
            RecyclerView filterRV = ViewBindings.findChildViewById(rootView, id);
            if (filterRV == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            // Looked up as a plain View because only the included layout's binding knows the real
            // type of its root.
            View noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }
            // The nested bind runs before swipeRefresh and themesRV are checked. A view missing
            // inside the include therefore throws from EmptyListLayoutBinding first, and its
            // message names the inner id, not one of this layout's ids.
            EmptyListLayoutBinding binding_noDataLayout = EmptyListLayoutBinding.bind(noDataLayout);

            id = R.id.search_bar;
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // Same pattern as no_data_layout: a failure inside the included search bar is reported
            // by IncludeSearchbarBinding.bind.
            IncludeSearchbarBinding binding_searchBar = IncludeSearchbarBinding.bind(searchBar);

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.themesRV;
            RecyclerView themesRV = ViewBindings.findChildViewById(rootView, id);
            if (themesRV == null) {
                break missingId;
            }

            // The two nested bindings are passed in place of their root views. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentThemeCategoryListBinding((ConstraintLayout) rootView, filterRV,
                    binding_noDataLayout, binding_searchBar, swipeRefresh, themesRV);
        }
        // Reached only when a direct child of this layout is missing; id then holds that child's
        // id, for example R.id.themesRV if it alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
