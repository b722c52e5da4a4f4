/*
 * Binds the fragment_province_list layout, a ConstraintLayout root holding a progress bar and a
 * RecyclerView. bind takes the root itself as clMain, looks up the two children by id, and throws
 * a NullPointerException naming the first one missing.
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

public final class FragmentProvinceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as the root, so clMain and getRoot refer to one view.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView rvProvince;

    private FragmentProvinceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull ProgressBar pbLoading,
            @NonNull RecyclerView rvProvince) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.pbLoading = pbLoading;
        this.rvProvince = rvProvince;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProvinceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_province_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProvinceListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken by cast, because findChildViewById never matches the root itself.
            // A failed cast escapes as ClassCastException here. The missing-id path reads id and
            // is reached only through a break, which always follows an assignment to id.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            // If pb_loading is missing, the break leaves id equal to R.id.pb_loading and
            // rv_province is never searched.
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rv_province;
            RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
            if (rvProvince == null) {
                break missingId;
            }

            return new FragmentProvinceListBinding((ConstraintLayout) rootView, clMain,
                    pbLoading, rvProvince);
        }
        // The message gives the full resource name of the first absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
