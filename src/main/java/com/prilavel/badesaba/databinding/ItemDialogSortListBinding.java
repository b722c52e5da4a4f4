/*
 * Binds the item_dialog_sort_list layout, a RelativeLayout root holding a pin image and a title
 * text view. inflate builds the view tree and hands it to bind. bind resolves both children by id
 * and throws a NullPointerException naming the first one that is missing. Callers then use the two
 * public fields directly.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemDialogSortListBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemDialogSortIvPin;

    @NonNull
    public final IranSansMediumTextView itemDialogSortTvTitle;

    private ItemDialogSortListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView itemDialogSortIvPin,
            @NonNull IranSansMediumTextView itemDialogSortTvTitle
    ) {
        this.rootView = rootView;
        this.itemDialogSortIvPin = itemDialogSortIvPin;
        this.itemDialogSortTvTitle = itemDialogSortTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * unattached.
     */
    @NonNull
    public static ItemDialogSortListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogSortListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from it,
        // while the explicit addView below controls attaching. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_sort_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogSortListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            // The pin is checked before the title, so when both are missing the error names
            // item_dialog_sort_iv_pin.
            id = R.id.item_dialog_sort_iv_pin;
            ImageView itemDialogSortIvPin = ViewBindings.findChildViewById(rootView, id);
            if (itemDialogSortIvPin == null) {
                break missingId;
            }

            id = R.id.item_dialog_sort_tv_title;
            IranSansMediumTextView itemDialogSortTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemDialogSortTvTitle == null) {
                break missingId;
            }

            // The root is cast only after both children were found. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ItemDialogSortListBinding((RelativeLayout) rootView, itemDialogSortIvPin,
                    itemDialogSortTvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
