/*
 * Binds the fragment_payment_service layout, whose root is a LinearLayout, to four public fields.
 * inflate always hands the new root to bind. bind finds the header, the two LinearLayout rows and
 * the recycler by id, and fails with the resource name of the first one that is absent. None of
 * these children is an included layout, so no nested bindings are built.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FragmentPaymentServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final LinearLayout paymentLogLl;

    @NonNull
    public final LinearLayout paymentRecentLl;

    @NonNull
    public final RecyclerView recyclerViewPaymentServiceRv;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private FragmentPaymentServiceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout header,
                                          @NonNull LinearLayout paymentLogLl, @NonNull LinearLayout paymentRecentLl,
                                          @NonNull RecyclerView recyclerViewPaymentServiceRv) {
        this.rootView = rootView;
        this.header = header;
        this.paymentLogLl = paymentLogLl;
        this.paymentRecentLl = paymentRecentLl;
        this.recyclerViewPaymentServiceRv = recyclerViewPaymentServiceRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent, if given, only supplies layout params; the root is attached by the addView
        // below only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_payment_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentServiceBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to report its resource name.
        int id;
        // Lookups run in field order, header first and recyclerView_payment_service_rv last, so
        // when several ids are missing only the earliest one is named.
        missingId: {
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.payment_log_ll;
            LinearLayout paymentLogLl = ViewBindings.findChildViewById(rootView, id);
            if (paymentLogLl == null) {
                break missingId;
            }

            id = R.id.payment_recent_ll;
            LinearLayout paymentRecentLl = ViewBindings.findChildViewById(rootView, id);
            if (paymentRecentLl == null) {
                break missingId;
            }

            id = R.id.recyclerView_payment_service_rv;
            RecyclerView recyclerViewPaymentServiceRv = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPaymentServiceRv == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a LinearLayout, for example when
            // bind is called on a child instead of the layout root.
            return new FragmentPaymentServiceBinding((LinearLayout) rootView, header, paymentLogLl, paymentRecentLl,
                    recyclerViewPaymentServiceRv);
        }
        // Only the break path reaches this point, and id still holds the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
