/*
 * View binding for the charity list screen. It inflates the layout, looks up each required child
 * by id in a fixed order, and wraps included sub-layouts with their own binding classes. On
 * success it returns a binding that holds the references fragment code uses. If any lookup fails,
 * it logs the first missing id and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.badesaba.R;

public final class CharityListFragmentBinding implements ViewBindingRoot {

    public final ConstraintLayout root;

    public final RecyclerView charityListItems;

    public final SwipeRefreshLayout swipeRefresh;

    public final ProgressBar charityProgress;

    public final ChipsFilterBinding includeChipsFilter;

    public final LoginToolbarBinding loginToolbar;

	public final SearchBarBinding2 searchBar;

    /**
     * constraintLayout and relativeLayout are received only because they were found during lookup;
     * neither is stored. root is the inflated top-level view.
     */
    private CharityListFragmentBinding(ConstraintLayout root, ConstraintLayout constraintLayout,
									   RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ProgressBar progressBar,
									   ChipsFilterBinding chipsFilterBinding, LoginToolbarBinding loginToolbarBinding, SearchBarBinding2 searchBarBinding,
									   RelativeLayout relativeLayout) {
        this.root = root;
        this.charityListItems = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.charityProgress = progressBar;
        this.includeChipsFilter = chipsFilterBinding;
        this.loginToolbar = loginToolbarBinding;
        this.searchBar = searchBarBinding;
    }

    public static CharityListFragmentBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        View inflate = layoutInflater.inflate(R.layout.charity_list_fragment, null, false);
        // id always holds the id being looked up and is updated just before each lookup, so on
        // failure it names the first missing view. For example, if the RecyclerView lookup returns
        // null, id is still charity_list_items_rv and the log reports that name.
        int id = R.id.charity_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ChildViewFinder.findChildViewById(inflate, R.id.charity_container);
        if (constraintLayout != null) {
            id = R.id.charity_list_items_rv;
            RecyclerView recyclerView = (RecyclerView) ChildViewFinder.findChildViewById(inflate, R.id.charity_list_items_rv);
            if (recyclerView != null) {
                id = R.id.charity_list_update_sr;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ChildViewFinder.findChildViewById(inflate, R.id.charity_list_update_sr);
                if (swipeRefreshLayout != null) {
                    id = R.id.charity_pb;
                    ProgressBar progressBar = (ProgressBar) ChildViewFinder.findChildViewById(inflate, R.id.charity_pb);
                    if (progressBar != null) {
                        id = R.id.includeChipsFilter;
                        View chipsFilterView = ChildViewFinder.findChildViewById(inflate, R.id.includeChipsFilter);
                        if (chipsFilterView != null) {
                            ChipsFilterBinding chipsFilter = ChipsFilterBinding.bind(chipsFilterView);
                            id = R.id.loginToolbar;
                            View loginToolbarView = ChildViewFinder.findChildViewById(inflate, R.id.loginToolbar);
                            if (loginToolbarView != null) {
                                LoginToolbarBinding loginToolbar = LoginToolbarBinding.bind(loginToolbarView);
                                id = R.id.searchbar;
                                View searchBarView = ChildViewFinder.findChildViewById(inflate, R.id.searchbar);
                                if (searchBarView != null) {
									SearchBarBinding2 searchBar = SearchBarBinding2.bind(searchBarView);
                                    id = R.id.toolbar;
                                    // The toolbar is only checked for presence; its reference is
                                    // not kept in the binding.
                                    RelativeLayout relativeLayout = (RelativeLayout) ChildViewFinder.findChildViewById(inflate, R.id.toolbar);
                                    if (relativeLayout != null) {
                                        // Casting the inflated root assumes the layout's top
                                        // element is a ConstraintLayout; any other type throws
                                        // ClassCastException here.
                                        return new CharityListFragmentBinding((ConstraintLayout) inflate, constraintLayout, recyclerView, swipeRefreshLayout, progressBar, chipsFilter, loginToolbar, searchBar, relativeLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from every failed lookup. getResourceName turns the numeric id into its full
        // resource name, and the caller receives null and must handle it.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
