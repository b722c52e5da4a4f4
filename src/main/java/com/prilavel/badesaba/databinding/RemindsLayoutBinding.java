/*
 * Wraps the reminds_layout layout: a CoordinatorLayout root holding a FloatingActionButton, a
 * RecyclerView and a LinearLayout. inflate loads the layout and delegates to bind. bind resolves
 * the three children in the order fbAdd, items_list, reminds_layout_ll_parent, and throws a
 * NullPointerException naming the first one not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;

public final class RemindsLayoutBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fbAdd;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final LinearLayout remindsLayoutLlParent;

    /**
     * Keeps the views exactly as passed; only bind checks that each was found.
     */
    public RemindsLayoutBinding(@NonNull CoordinatorLayout rootView,
                                @NonNull FloatingActionButton fbAdd,
                                @NonNull RecyclerView itemsList,
                                @NonNull LinearLayout remindsLayoutLlParent) {
        this.rootView = rootView;
        this.fbAdd = fbAdd;
        this.itemsList = itemsList;
        this.remindsLayoutLlParent = remindsLayoutLlParent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemindsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are dropped and the view is left detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemindsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the coordinator root and not the parent, so
        // bind gets the right view; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.reminds_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemindsLayoutBinding bind(@NonNull View rootView) {
        // id holds the view that could not be found when the block is left early.
        int id;
        missingId:
        {
            id = R.id.fbAdd;
            FloatingActionButton fbAdd = rootView.findViewById(id);
            if (fbAdd == null) {
                break missingId;
            }

            id = R.id.items_list;
            // Lookup order matters for reporting: if both fbAdd and this list are missing, only
            // fbAdd's id appears in the exception.
            RecyclerView itemsList = rootView.findViewById(id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.reminds_layout_ll_parent;
            LinearLayout remindsLayoutLlParent = rootView.findViewById(id);
            if (remindsLayoutLlParent == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only here, after all three children are found;
            // a root of another type fails with ClassCastException.
            return new RemindsLayoutBinding((CoordinatorLayout) rootView, fbAdd, itemsList,
                    remindsLayoutLlParent);
        }
        // id still holds the last id searched, which is the missing one, and it is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
