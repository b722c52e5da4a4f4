/*
 * Exposes the search edit text and its text input layout from R.layout.include_searchbar, under a
 * ConstraintLayout root. inflate builds the tree, and bind resolves both views by id. A binding is
 * returned only when both views exist.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;

public final class IncludeSearchbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * searchET and searchTIL are separate lookups from the root. findChildViewById searches each
     * child's whole subtree, so the edit text is found even when it sits inside searchTIL.
     */
    @NonNull
    public final IranSansMediumEditText searchET;

    @NonNull
    public final TextInputLayout searchTIL;

    private IncludeSearchbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansMediumEditText searchET, @NonNull TextInputLayout searchTIL) {
        this.rootView = rootView;
        this.searchET = searchET;
        this.searchTIL = searchTIL;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSearchbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only supplies layout params. Attaching needs attachToParent true and
        // a non-null parent.
        View root = inflater.inflate(R.layout.include_searchbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSearchbarBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.searchET;
            IranSansMediumEditText searchET = ViewBindings.findChildViewById(rootView, id);
            if (searchET == null) {
                break missingId;
            }

            id = R.id.searchTIL;
            TextInputLayout searchTIL = ViewBindings.findChildViewById(rootView, id);
            if (searchTIL == null) {
                break missingId;
            }

            // Reached only with both views non-null. The ConstraintLayout cast happens after the
            // lookups.
            return new IncludeSearchbarBinding((ConstraintLayout) rootView, searchET, searchTIL);
        }
        // For a missing searchTIL the message ends in id/searchTIL, because id was last set just
        // before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
