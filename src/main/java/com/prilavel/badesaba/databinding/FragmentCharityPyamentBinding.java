/*
 * Gives typed access to the charity payment layout, whose root frame is exposed both as the root
 * and as bottomSheet. The inflate overloads build the tree and pass it to bind. bind takes the
 * root as is and searches below it for the progress bar and header text, returning an instance or
 * throwing with the first missing id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentCharityPyamentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView: bind assigns the root itself rather than searching for it, so
     * this field is never reported missing.
     */
    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final ProgressBar charityPb;

    @NonNull
    public final IranSansRegularTextView fragmentCharityPaymentHeaderTv;

    private FragmentCharityPyamentBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomSheet,
            @NonNull ProgressBar charityPb,
            @NonNull IranSansRegularTextView fragmentCharityPaymentHeaderTv) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.charityPb = charityPb;
        this.fragmentCharityPaymentHeaderTv = fragmentCharityPaymentHeaderTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharityPyamentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCharityPyamentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is left to the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_charity_pyament, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCharityPyamentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // No lookup or null check is needed because the root is this view. A root that is not
            // a FrameLayout throws ClassCastException here, before any id is checked.
            FrameLayout bottomSheet = (FrameLayout) rootView;

            // The progress bar is checked before the header, so if both are absent the message
            // names charity_pb.
            id = R.id.charity_pb;
            ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
            if (charityPb == null) {
                break missingId;
            }

            id = R.id.fragment_charity_payment_header_tv;
            IranSansRegularTextView fragmentCharityPaymentHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCharityPaymentHeaderTv == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as bottomSheet.
            return new FragmentCharityPyamentBinding((FrameLayout) rootView, bottomSheet, charityPb,
                    fragmentCharityPaymentHeaderTv);
        }
        // Reached only through a break, with id still holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
