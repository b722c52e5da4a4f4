/*
 * Inflates the occasion list layout and binds its child views into one holder, whose root
 * ConstraintLayout getRoot returns. inflate looks up each required view in turn with ViewBindings.findChildViewById, and
 * wraps the included empty-list and search-bar layouts in their own bindings. If any lookup
 * returns null, no binding is built: the missing view's resource name is logged and null is
 * returned, so callers must check the result.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentOccasionListBinding implements ViewBinding {

    public final FontIconTextView nextMonthButton;

    public final FontIconTextView previousMonthButton;

    public final EmptyListBinding2 emptyList;

    public final RecyclerView occasionList;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootView;

    public final SearchBarBinding2 searchBar;
    public final View searchBarShadow;

    public final IranSansRegularTextView monthLabel;

    /**
     * Private, so instances come only from inflate, which has already checked every view.
     */
    private FragmentOccasionListBinding(
            ConstraintLayout rootView,
            FontIconTextView nextMonthButton,
            FontIconTextView previousMonthButton,
            EmptyListBinding2 emptyList,
            RecyclerView occasionList,
            ProgressBar progressBar,
            SearchBarBinding2 searchBar,
            View searchBarShadow,
            IranSansRegularTextView monthLabel
    ) {
        this.rootView = rootView;
        this.nextMonthButton = nextMonthButton;
        this.previousMonthButton = previousMonthButton;
        this.emptyList = emptyList;
        this.occasionList = occasionList;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.searchBarShadow = searchBarShadow;
        this.monthLabel = monthLabel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentOccasionListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller decides where the root
        // goes and no parent layout params are applied.
        View root = inflater.inflate(R.layout.fragment_occasion_list, null, false);

        // id is reassigned before each lookup, so a failed lookup leaves that view's id in place.
        // For example, a missing occasionRV leaves id at R.id.occasionRV for the log message.
        int id = R.id.fitNextMonth;
        FontIconTextView nextMonthButton = (FontIconTextView) ViewBindings.findChildViewById(root, id);
        if (nextMonthButton != null) {
            id = R.id.fitPreviousMonth;
            FontIconTextView previousMonthButton = (FontIconTextView) ViewBindings.findChildViewById(root, id);
            if (previousMonthButton != null) {
                id = R.id.includeEmptyList;
                View emptyListView = ViewBindings.findChildViewById(root, id);
                if (emptyListView != null) {
                    EmptyListBinding2 emptyList = EmptyListBinding2.bind(emptyListView);
                    id = R.id.occasionRV;
                    RecyclerView occasionList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (occasionList != null) {
                        id = R.id.pbOccasion;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                        if (progressBar != null) {
                            id = R.id.searchBar;
                            View searchBarView = ViewBindings.findChildViewById(root, id);
                            if (searchBarView != null) {
                                SearchBarBinding2 searchBar = SearchBarBinding2.bind(searchBarView);
                                id = R.id.searchBarShadowV;
                                View shadow = ViewBindings.findChildViewById(root, id);
                                if (shadow != null) {
                                    id = R.id.tvMonth;
                                    IranSansRegularTextView month = (IranSansRegularTextView) ViewBindings.findChildViewById(root, id);
                                    if (month != null) {
                                        // The root is cast to ConstraintLayout. A layout whose
                                        // root is another type throws ClassCastException here.
                                        return new FragmentOccasionListBinding((ConstraintLayout) root, nextMonthButton, previousMonthButton, emptyList, occasionList, progressBar, searchBar, shadow, month);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into a
        // readable name.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
