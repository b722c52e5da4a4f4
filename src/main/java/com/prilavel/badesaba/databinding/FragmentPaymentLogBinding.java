/*
 * Binds the views of the fragment_payment_log layout to typed fields, so callers need no
 * findViewById lookups. Both inflate overloads inflate the layout and pass the new root to bind.
 * bind looks up each required child by id and wraps each of the three included layouts in its own
 * binding class. It then builds an instance whose fields never change. If any of the nine ids is
 * missing, bind throws instead of returning a partial binding, and getRoot returns the
 * RelativeLayout that the fragment shows.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FragmentPaymentLogBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, typed as RelativeLayout because bind casts the layout
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * Holds a nested binding, not a raw view, so the children of the included empty-list layout
     * are reached through it.
     */
    @NonNull
    public final EmptyListLayoutBinding includeEmptyListLayout;

    @NonNull
    public final RecyclerView logRecycler;

    @NonNull
    public final View paymentFilterSeparator;

    /**
     * Holds the binding of an included chips filter layout, built from the view with id
     * payment_log_filter_rv.
     */
    @NonNull
    public final ChipsFilterLayoutBinding paymentLogFilterRv;

    @NonNull
    public final RelativeLayout paymentLogRL;

    @NonNull
    public final ProgressBar paymentPb;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the binding of the included public toolbar layout, not a toolbar view.
     */
    @NonNull
    public final ToolbarPublicBinding toolbar;

    private FragmentPaymentLogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emptyView,
                                      @NonNull EmptyListLayoutBinding includeEmptyListLayout, @NonNull RecyclerView logRecycler,
                                      @NonNull View paymentFilterSeparator, @NonNull ChipsFilterLayoutBinding paymentLogFilterRv,
                                      @NonNull RelativeLayout paymentLogRL, @NonNull ProgressBar paymentPb,
                                      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarPublicBinding toolbar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.includeEmptyListLayout = includeEmptyListLayout;
        this.logRecycler = logRecycler;
        this.paymentFilterSeparator = paymentFilterSeparator;
        this.paymentLogFilterRv = paymentLogFilterRv;
        this.paymentLogRL = paymentLogRL;
        this.paymentPb = paymentPb;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentLogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container; use the
        // three-argument form when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, if any, only lets the inflater build matching layout params; attachToRoot is
        // always false here, and attaching is done by hand below, so the root is added at most
        // once.
        View root = inflater.inflate(R.layout.fragment_payment_log, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a lookup fails the root is already in parent when the
        // exception leaves.
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentLogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its resource name.
        int id;
        // Each lookup stores its id before searching, so at a break id holds the first id that was
        // not found; for example, if empty_view is found but include_empty_list_layout is not,
        // that second name is the one reported.
        missingId: {
            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.include_empty_list_layout;
            View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyListLayout == null) {
                break missingId;
            }
            // Binding the include at once runs its own bind before the remaining ids of this
            // layout are checked.
            EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

            id = R.id.log_recycler;
            RecyclerView logRecycler = ViewBindings.findChildViewById(rootView, id);
            if (logRecycler == null) {
                break missingId;
            }

            id = R.id.payment_filter_separator;
            View paymentFilterSeparator = ViewBindings.findChildViewById(rootView, id);
            if (paymentFilterSeparator == null) {
                break missingId;
            }

            id = R.id.payment_log_filter_rv;
            View paymentLogFilterRv = ViewBindings.findChildViewById(rootView, id);
            if (paymentLogFilterRv == null) {
                break missingId;
            }
            ChipsFilterLayoutBinding binding_paymentLogFilterRv = ChipsFilterLayoutBinding.bind(paymentLogFilterRv);

            id = R.id.payment_logRL;
            RelativeLayout paymentLogRL = ViewBindings.findChildViewById(rootView, id);
            if (paymentLogRL == null) {
                break missingId;
            }

            id = R.id.payment_pb;
            ProgressBar paymentPb = ViewBindings.findChildViewById(rootView, id);
            if (paymentPb == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarPublicBinding binding_toolbar = ToolbarPublicBinding.bind(toolbar);

            // The cast needs the inflated root to be a RelativeLayout; any other root type throws
            // ClassCastException here, not the missing-view error.
            return new FragmentPaymentLogBinding((RelativeLayout) rootView, emptyView, binding_includeEmptyListLayout,
                    logRecycler, paymentFilterSeparator, binding_paymentLogFilterRv, paymentLogRL, paymentPb,
                    swipeRefresh, binding_toolbar);
        }
        // Reached only through a break, because the block returns on success; getResourceName
        // turns the numeric id into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
