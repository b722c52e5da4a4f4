/*
 * Inflates the payment log screen and gathers its required child views into one holder. inflate
 * looks each view up by ID in a fixed order, wraps the empty-list include and the filter chips in
 * their own bindings, and binds the toolbar through the shared data-binding mapper. It calls the
 * private constructor only after all of that succeeds. The first missing child ends the lookup, so
 * a caller gets either a fully populated binding or nothing. getRoot returns the inflated layout
 * for the fragment to display.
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

public final class FragmentPaymentLogBinding implements ViewBinding {
    public final LinearLayout emptyView;
    public final EmptyListBinding2 includeEmptyList;
    public final RecyclerView logRecycler;
    public final View paymentFilterSeparator;
    public final ChipsFilterBinding paymentFilterBinding;
    /**
     * This is the child with ID paymentLogRL. It is a different view from rootView, which is the
     * inflated layout itself.
     */
    public final RelativeLayout paymentLogRoot;
    public final ProgressBar paymentProgressBar;
    public final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final BaseItemBinding toolbar;

    /**
     * Only inflate calls this, and only after every lookup succeeded, so every argument is
     * non-null here.
     */
    private FragmentPaymentLogBinding(RelativeLayout rootView, LinearLayout emptyView, EmptyListBinding2 emptyListBinding2, RecyclerView logRecycler, View view, ChipsFilterBinding paymentFilterBinding, RelativeLayout paymentLogRoot, ProgressBar paymentProgressBar, SwipeRefreshLayout swipeRefreshLayout, BaseItemBinding toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.includeEmptyList = emptyListBinding2;
        this.logRecycler = logRecycler;
        this.paymentFilterSeparator = view;
        this.paymentFilterBinding = paymentFilterBinding;
        this.paymentLogRoot = paymentLogRoot;
        this.paymentProgressBar = paymentProgressBar;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public static FragmentPaymentLogBinding inflate(LayoutInflater layoutInflater) {
        int i;
        // The layout is inflated with no parent and attachToRoot false. Layout attributes on the
        // XML root are therefore not applied here, and the caller must attach the returned root
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_payment_log, null, false);
        // i holds the ID being checked so the failure message can name that exact resource. It is
        // reassigned before each lookup.
        i = R.id.empty_view;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (emptyView == null) {
            // The message carries the resource name of the missing child. If ErrorUtils.fail
            // returns instead of throwing, inflate yields null and no partial binding is ever
            // built.
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.includeEmptyListLayout;
        View view3 = ViewBindings.findChildViewById(view, i);
        if (view3 == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        // The include is first found as a plain View and then bound, so the nested binding
        // resolves its own children from that subtree only.
        EmptyListBinding2 emptyListBinding2 = EmptyListBinding2.bind(view3);
        i = R.id.log_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.paymentFilterSeparator;
        View view6 = ViewBindings.findChildViewById(view, i);
        if (view6 == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.payment_log_filter_rv;
        View view4 = ViewBindings.findChildViewById(view, i);
        if (view4 == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        // The filter chips are handled the same way: the child is located first, then
        // ChipsFilterBinding binds to its subtree.
        ChipsFilterBinding chipsFilterBinding = ChipsFilterBinding.bind(view4);
        i = R.id.paymentLogRL;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.payment_pb;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
        if (swipeRefreshLayout == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        i = R.id.toolbar;
        View view10 = ViewBindings.findChildViewById(view, i);
        if (view10 == null) {
            ErrorUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(i));
            return null;
        }
        int sdkInt = BaseItemBinding.SDK_INT;
        // The toolbar is bound by the data-binding mapper with the toolbar_public layout and cast
        // to BaseItemBinding. A mapper result of any other type fails the cast here.
        BaseItemBinding toolbar = (BaseItemBinding) DataBinderInflater.mapper.bind(view10, R.layout.toolbar_public);
        // The root is cast to RelativeLayout, so fragment_payment_log must have a RelativeLayout
        // as its top element or a ClassCastException is thrown.
        return new FragmentPaymentLogBinding(((RelativeLayout) view), emptyView, emptyListBinding2, recyclerView, view6, chipsFilterBinding, relativeLayout, progressBar, swipeRefreshLayout, toolbar);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
