/*
 * Binds the chips_filter_layout tree, a ConstraintLayout root with one RecyclerView, to typed
 * fields. inflate creates the tree and calls bind, which checks the single required child. bind
 * then either returns a binding holding the root and the list, or throws.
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

public final class ChipsFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView chipsFilterRv;

    private ChipsFilterLayoutBinding(@NonNull ConstraintLayout rootView,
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
    public static ChipsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipsFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false to the inflater, so the method returns the ConstraintLayout
        // itself. The addView branch attaches it when requested.
        View root = inflater.inflate(R.layout.chips_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipsFilterLayoutBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block. The null check throws directly,
        // using the resource name of chips_filter_rv.
        int id = R.id.chips_filter_rv;
        RecyclerView chipsFilterRv = ViewBindings.findChildViewById(rootView, id);
        if (chipsFilterRv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
        return new ChipsFilterLayoutBinding((ConstraintLayout) rootView, chipsFilterRv);
    }
}
