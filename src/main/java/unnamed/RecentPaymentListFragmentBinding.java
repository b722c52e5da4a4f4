/*
 * View binding for the recent payments list screen. inflate inflates the layout without a parent
 * and looks up each required child in a fixed order, binding the included empty-list layout, the
 * filter chips and the toolbar to their own bindings along the way. The first missing view stops
 * the search: its resource name is reported through Logger2 and null is returned, so callers must
 * handle null. Only the root, the empty views, the list, the separator and the filter binding are
 * kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.badesaba.R;

public final class RecentPaymentListFragmentBinding implements ViewBinding {
    public final LinearLayout emptyView;
    public final EmptyListBinding2 emptyListBinding;
    public final RecyclerView recentPaymentList;
    public final RelativeLayout rootView;
    public final View filterSeparator;
    public final ChipsFilterBinding filterBinding;

    /**
     * Private, so instances come only from inflate after every lookup has succeeded; the
     * container, refresh layout, progress bar and toolbar binding are accepted but not kept.
     */
    private RecentPaymentListFragmentBinding(final RelativeLayout rootView, final LinearLayout emptyView,
                                             final EmptyListBinding2 emptyListBinding, final View filterSeparator,
                                             final ChipsFilterBinding filterBinding, final RelativeLayout recentPaymentContainer,
                                             final RecyclerView recentPaymentList,
                                             final SwipeRefreshLayout recentPaymentListUpdate, final ProgressBar recentPaymentProgress,
                                             final BaseItemBinding baseItem) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.emptyListBinding = emptyListBinding;
        this.filterSeparator = filterSeparator;
        this.filterBinding = filterBinding;
        this.recentPaymentList = recentPaymentList;
    }

    public static RecentPaymentListFragmentBinding inflate(final LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // must be a RelativeLayout for the cast when the binding is built.
        final View root = layoutInflater.inflate(R.layout.recent_list_fragment, null, false);
        // id always holds the view currently being looked for, so when a lookup fails the report
        // names that view.
        int id = R.id.empty_view;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.empty_view);

        if (emptyView != null) {

            id = R.id.includeEmptyListLayout;

            View includeEmptyListLayout = ViewBindings.findChildViewById(root, R.id.includeEmptyListLayout);

            if (includeEmptyListLayout != null) {

                // The included layout is wrapped in its own EmptyListBinding2 as soon as it is
                // found.
                final EmptyListBinding2 emptyListBinding = EmptyListBinding2.bind(includeEmptyListLayout);

                id = R.id.paymentFilterSeparator;

                View paymentFilterSeparator = ViewBindings.findChildViewById(root, R.id.paymentFilterSeparator);

                if (paymentFilterSeparator != null) {

                    id = R.id.payment_log_filter_rv;

                    View paymentLogFilter = ViewBindings.findChildViewById(root, R.id.payment_log_filter_rv);

                    if (paymentLogFilter != null) {

                        // The filter chips view likewise becomes a ChipsFilterBinding.
                        final ChipsFilterBinding filterBinding = ChipsFilterBinding.bind(paymentLogFilter);

                        id = R.id.recent_payment_container;

                        RelativeLayout recentPaymentContainer = (RelativeLayout) ViewBindings.findChildViewById(root,
                                R.id.recent_payment_container);

                        if (recentPaymentContainer != null) {

                            id = R.id.recent_payment_list_items_rv;

                            final RecyclerView recentPaymentList = (RecyclerView) ViewBindings.findChildViewById(root,
                                    R.id.recent_payment_list_items_rv);

                            if (recentPaymentList != null) {

                                id = R.id.recent_payment_list_update_sr;

                                SwipeRefreshLayout recentPaymentListUpdate = (SwipeRefreshLayout) ViewBindings
                                        .findChildViewById(root, R.id.recent_payment_list_update_sr);

                                if (recentPaymentListUpdate != null) {

                                    id = R.id.recent_payment_pb;

                                    ProgressBar recentPaymentProgress = (ProgressBar) ViewBindings.findChildViewById(root,
                                            R.id.recent_payment_pb);

                                    if (recentPaymentProgress != null) {

                                        id = R.id.toolbar;

                                        View toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);

                                        if (toolbar != null) {
                                            int defaultMode = BaseItemBinding.DEFAULT_MODE;
                                            // The toolbar is bound by the data binding mapper
                                            // against the toolbar_public layout and cast to
                                            // BaseItemBinding.
                                            final BaseItemBinding baseItem = (BaseItemBinding)
                                                    DataBinderInflater.mapper.bind(toolbar,
                                                            R.layout.toolbar_public);

                                            return new RecentPaymentListFragmentBinding((RelativeLayout) root,
                                                    emptyView, emptyListBinding, paymentFilterSeparator,
                                                    filterBinding, recentPaymentContainer,
                                                    recentPaymentList, recentPaymentListUpdate,
                                                    recentPaymentProgress, baseItem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id is that view's resource, for example the
        // toolbar when every earlier lookup passed.
        String name = "Missing required view with ID: ";

        String resourceName = root.getResources().getResourceName(id);
        Logger2.report(name.concat(resourceName));

        // Callers get null here rather than an exception and must check for it before use.
        return null;

    }

    @Override
    public final View getRoot() {
        // Returns the root that inflate created.
        return rootView;
    }

}
