/*
 * Binds the chips_grid_layout tree, a ConstraintLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads end in bind. bind resolves the list by id and wraps it together
 * with the root, or throws when the list is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ChipsGridLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up with R.id.chips_filter_rv, the same id the chips filter binding uses, so the grid
     * layout must contain a RecyclerView under that id.
     */
    @NonNull
    public final RecyclerView chipsFilterRv;

    private ChipsGridLayoutBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView chipsFilterRv) {
        this.rootView = rootView;
        this.chipsFilterRv = chipsFilterRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipsGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipsGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView does it when attachToParent is true, which keeps
        // the return value the inflated root.
        View root = inflater.inflate(R.layout.chips_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipsGridLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.chips_filter_rv;
        RecyclerView chipsFilterRv = ViewBindings.findChildViewById(rootView, id);
        // A missing list throws a NullPointerException whose message is the fixed prefix plus the
        // resource name of chips_filter_rv.
        if (chipsFilterRv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ChipsGridLayoutBinding((ConstraintLayout) rootView, chipsFilterRv);
    }
}
