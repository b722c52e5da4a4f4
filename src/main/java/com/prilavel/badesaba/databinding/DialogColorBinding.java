/*
 * Holds typed references to the views of the dialog_color layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind, which looks up each required child by id
 * and throws if one is absent. Callers then reach the header, list and title through the public
 * fields, and the root through getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.customwidget.customtextview.IranSansRegularTextView;

public final class DialogColorBinding implements ViewBinding {
    /**
     * The layout's top view; when built by bind, dialogColorLlRoot refers to this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogColorLlParentHeader;

    @NonNull
    public final LinearLayout dialogColorLlRoot;

    @NonNull
    public final RecyclerView dialogColorRecycler;

    @NonNull
    public final IranSansRegularTextView dialogTitleTv;

    public DialogColorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogColorLlParentHeader, @NonNull LinearLayout dialogColorLlRoot,
            @NonNull RecyclerView dialogColorRecycler, @NonNull IranSansRegularTextView dialogTitleTv) {
        this.rootView = rootView;
        this.dialogColorLlParentHeader = dialogColorLlParentHeader;
        this.dialogColorLlRoot = dialogColorLlRoot;
        this.dialogColorRecycler = dialogColorRecycler;
        this.dialogTitleTv = dialogTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Attaching
        // is done by hand afterwards, and parent must then not be null.
        View root = inflater.inflate(R.layout.dialog_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogColorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its id and breaks out of this labelled block, so the first
        // missing view in the order below is the one named in the exception.
        missingId: {
            LinearLayout dialogColorLlParentHeader = rootView.findViewById(R.id.dialog_color_ll_parent_header);
            if (dialogColorLlParentHeader == null) {
                id = R.id.dialog_color_ll_parent_header;
                break missingId;
            }
            // The field for the root name is the top view itself, cast instead of searched for; a
            // root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout dialogColorLlRoot = (LinearLayout) rootView;

            RecyclerView dialogColorRecycler = rootView.findViewById(R.id.dialog_color_recycler);
            if (dialogColorRecycler == null) {
                id = R.id.dialog_color_recycler;
                break missingId;
            }

            IranSansRegularTextView dialogTitleTv = rootView.findViewById(R.id.dialog_title_tv);
            if (dialogTitleTv == null) {
                id = R.id.dialog_title_tv;
                break missingId;
            }

            return new DialogColorBinding((LinearLayout) rootView, dialogColorLlParentHeader,
                    dialogColorLlRoot, dialogColorRecycler, dialogTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
