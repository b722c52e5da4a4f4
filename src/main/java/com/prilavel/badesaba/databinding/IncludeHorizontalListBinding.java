/*
 * Binds R.layout.include_horizontal_list, whose ConstraintLayout root holds three views found by
 * id. inflate creates the view tree and delegates to bind. bind checks ll_more, rv_list and
 * tv_title in that order. It either returns a binding holding all three or throws naming the first
 * absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class IncludeHorizontalListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final IranSansMediumTextView tvTitle;

    private IncludeHorizontalListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llMore, @NonNull RecyclerView rvList,
            @NonNull IranSansMediumTextView tvTitle) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs.
        // parent only lends layout params, and attaching happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.include_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHorizontalListBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Example: with ll_more present but rv_list and tv_title both absent, the break leaves
            // id at R.id.rv_list, and only rv_list is named in the error.
            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last. A root that is not a ConstraintLayout therefore fails with
            // ClassCastException only after all three children were found.
            return new IncludeHorizontalListBinding((ConstraintLayout) rootView, llMore, rvList,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
