/*
 * Gives typed access to the list and progress bar of the charity purposes layout. The inflate
 * overloads build the tree and pass it to bind, which finds both views below the root and returns
 * an instance or throws, naming the missing id.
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

public final class FragmentCharityPurposesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so when both views are absent the error names this id.
     */
    @NonNull
    public final RecyclerView RvNiyat;

    @NonNull
    public final ProgressBar pbCharity;

    private FragmentCharityPurposesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView RvNiyat,
            @NonNull ProgressBar pbCharity) {
        this.rootView = rootView;
        this.RvNiyat = RvNiyat;
        this.pbCharity = pbCharity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCharityPurposesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because attaching is done by addView
     * after inflating.
     */
    @NonNull
    public static FragmentCharityPurposesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_charity_purposes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCharityPurposesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each search, so on a break it names the view that was not found.
        missingId: {
            id = R.id.RvNiyat;
            RecyclerView RvNiyat = ViewBindings.findChildViewById(rootView, id);
            if (RvNiyat == null) {
                break missingId;
            }

            id = R.id.pb_charity;
            ProgressBar pbCharity = ViewBindings.findChildViewById(rootView, id);
            if (pbCharity == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails with ClassCastException
            // here, after both lookups pass.
            return new FragmentCharityPurposesBinding((ConstraintLayout) rootView, RvNiyat,
                    pbCharity);
        }
        // Converts the id to its package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
