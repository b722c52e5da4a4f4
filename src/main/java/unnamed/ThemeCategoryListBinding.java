/*
 * Inflates the theme category list screen and gathers its views into one holder. inflate builds
 * the layout without a parent, then looks up the filter list, the empty-state include, the search
 * bar include, the swipe-refresh container and the themes list in that order. The two includes are
 * bound through their own bind methods. If every lookup succeeds, getRoot gives the
 * ConstraintLayout root; otherwise the first missing view is logged by resource name and null is
 * returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.badesaba.R;

public final class ThemeCategoryListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView filterRecyclerView;
    public final EmptyListBinding2 noDataBinding;
    public final SearchBarBinding2 searchBarBinding;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView themesRecyclerView;

    private ThemeCategoryListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, EmptyListBinding2 emptyListBinding, SearchBarBinding2 searchBarBinding, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        this.filterRecyclerView = recyclerView;
        this.noDataBinding = emptyListBinding;
        this.searchBarBinding = searchBarBinding;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.themesRecyclerView = recyclerView2;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the result is attached nowhere and
     * the caller must add getRoot() to its own container.
     */
    public static ThemeCategoryListBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.fragment_theme_category_list, null, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null the error
        // at the end names exactly that view.
        int i = R.id.filterRV;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.filterRV);
        if (recyclerView != null) {
            i = R.id.noDataLayout;
            View findView = ViewBindings.findChildViewById(inflate, R.id.noDataLayout);
            if (findView != null) {
                EmptyListBinding2 bind = EmptyListBinding2.bind(findView);
                i = R.id.searchBar;
                View findView2 = ViewBindings.findChildViewById(inflate, R.id.searchBar);
                if (findView2 != null) {
                    SearchBarBinding2 bind2 = SearchBarBinding2.bind(findView2);
                    i = R.id.swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        i = R.id.themesRV;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.themesRV);
                        if (recyclerView2 != null) {
                            // The root is cast to ConstraintLayout; a layout with another root
                            // type would throw ClassCastException here rather than return null.
                            return new ThemeCategoryListBinding((ConstraintLayout) inflate, recyclerView, bind, bind2, swipeRefreshLayout, recyclerView2);
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup; callers get null, not an exception, and must
        // check for it before using any field.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
