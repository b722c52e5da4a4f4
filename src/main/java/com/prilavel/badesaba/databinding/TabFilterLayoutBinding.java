/*
 * Gives typed access to the tab filter layout: its ConstraintLayout root, a RecyclerView and a
 * separator view. inflate creates the layout and delegates to bind, which resolves the two
 * children by id and throws with the resource name of the first missing one.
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

public final class TabFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clTabFilter;
    @NonNull
    public final RecyclerView tabFilterRv;
    @NonNull
    public final View toolbarPublicViewSeparator;

    private TabFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTabFilter,
                                   @NonNull RecyclerView tabFilterRv, @NonNull View toolbarPublicViewSeparator) {
        this.rootView = rootView;
        this.clTabFilter = clTabFilter;
        this.tabFilterRv = tabFilterRv;
        this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
    }

    @NonNull
    public static TabFilterLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, on failure, getResourceName below reports the
        // id that returned null, such as tab_filter_rv when the list is absent.
        int id;
        missingId:
        {
            // clTabFilter is the root itself, not a child, so clTabFilter and getRoot() return the
            // same object; a root that is not a ConstraintLayout fails with ClassCastException
            // before any lookup.
            ConstraintLayout clTabFilter = (ConstraintLayout) rootView;
            id = R.id.tab_filter_rv;
            RecyclerView tabFilterRv = ViewBindings.findChildViewById(rootView, id);
            if (tabFilterRv != null) {
                id = R.id.toolbar_public_view_separator;
                View toolbarPublicViewSeparator = ViewBindings.findChildViewById(rootView, id);
                if (toolbarPublicViewSeparator != null) {
                    return new TabFilterLayoutBinding((ConstraintLayout) rootView, clTabFilter, tabFilterRv,
                            toolbarPublicViewSeparator);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static TabFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_filter_layout, parent, false);
        // Passing parent to inflate only supplies layout params; the view is added by hand here,
        // which needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
