/*
 * Binds the filter_dialog_item layout, a ConstraintLayout holding an image, a text view, a
 * guideline and a check image, to typed fields. Both inflate methods end in bind, which can also
 * be called on a root that was inflated elsewhere. bind looks up the four children by ID and
 * builds the binding only when all of them are found, so each public field is non-null once
 * constructed.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FilterDialogItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView filterDialogItemIv;

    @NonNull
    public final IranSansRegularTextView filterDialogItemTv;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final AppCompatImageView ivFilterCheck;

    private FilterDialogItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView filterDialogItemIv, @NonNull IranSansRegularTextView filterDialogItemTv,
            @NonNull Guideline guideline4, @NonNull AppCompatImageView ivFilterCheck) {
        this.rootView = rootView;
        this.filterDialogItemIv = filterDialogItemIv;
        this.filterDialogItemTv = filterDialogItemTv;
        this.guideline4 = guideline4;
        this.ivFilterCheck = ivFilterCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // bind needs that root. When a parent is given, it still supplies the root's layout
        // params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.filter_dialog_item, parent, false);
        if (attachToParent) {
            // parent is used here, so it must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so breaking out of this labeled block leaves it naming
        // the first missing view. For example, if the image and text are found but the guideline
        // is not, id holds R.id.guideline4.
        missingId: {
            id = R.id.filterDialogItemIv;
            ImageView filterDialogItemIv = ViewBindings.findChildViewById(rootView, id);
            if (filterDialogItemIv == null) {
                break missingId;
            }

            id = R.id.filterDialogItemTv;
            IranSansRegularTextView filterDialogItemTv = ViewBindings.findChildViewById(rootView, id);
            if (filterDialogItemTv == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.ivFilterCheck;
            AppCompatImageView ivFilterCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterCheck == null) {
                break missingId;
            }

            return new FilterDialogItemBinding((ConstraintLayout) rootView, filterDialogItemIv,
                    filterDialogItemTv, guideline4, ivFilterCheck);
        }
        // getResourceName turns that numeric ID into its full resource name, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
