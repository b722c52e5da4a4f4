/*
 * Gives typed access to the list and progress bar of the charity tag layout. The inflate overloads
 * build the tree and pass it to bind, which finds both views below the root and returns an
 * instance or throws with the id of the first one absent.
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

public final class FragmentCharityTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Checked first in bind, so when both views are absent the message names this id.
     */
    @NonNull
    public final RecyclerView RvTag;

    @NonNull
    public final ProgressBar pbCharity;

    private FragmentCharityTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView RvTag,
            @NonNull ProgressBar pbCharity) {
        this.rootView = rootView;
        this.RvTag = RvTag;
        this.pbCharity = pbCharity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharityTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, since attaching is a separate addView
     * call after inflation.
     */
    @NonNull
    public static FragmentCharityTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_charity_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCharityTagBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each search, so a break leaves it naming the missing view.
        missingId: {
            id = R.id.RvTag;
            RecyclerView RvTag = ViewBindings.findChildViewById(rootView, id);
            if (RvTag == null) {
                break missingId;
            }

            id = R.id.pb_charity;
            ProgressBar pbCharity = ViewBindings.findChildViewById(rootView, id);
            if (pbCharity == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after both
            // lookups pass.
            return new FragmentCharityTagBinding((ConstraintLayout) rootView, RvTag, pbCharity);
        }
        // Turns the id into its package:id/entry resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
