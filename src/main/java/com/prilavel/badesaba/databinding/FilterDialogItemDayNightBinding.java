/*
 * Gives typed access to the views of the filter_dialog_item_day_night layout: a ConstraintLayout
 * root with an image, a text view, guideline5 and a check image. inflate creates the view tree and
 * hands it to bind, and bind can also wrap a tree inflated elsewhere. bind throws rather than
 * return a binding with any of the four children absent.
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

public final class FilterDialogItemDayNightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView filterDialogItemIv;

    @NonNull
    public final IranSansRegularTextView filterDialogItemTv;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final AppCompatImageView ivFilterCheck;

    /**
     * Private so that instances come only from bind, after every child has been checked for null.
     */
    private FilterDialogItemDayNightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView filterDialogItemIv, @NonNull IranSansRegularTextView filterDialogItemTv,
            @NonNull Guideline guideline5, @NonNull AppCompatImageView ivFilterCheck) {
        this.rootView = rootView;
        this.filterDialogItemIv = filterDialogItemIv;
        this.filterDialogItemTv = filterDialogItemTv;
        this.guideline5 = guideline5;
        this.ivFilterCheck = ivFilterCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogItemDayNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogItemDayNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root instead of parent, while parent
        // still sets the root's layout params. The root is attached on the next line only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.filter_dialog_item_day_night, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDialogItemDayNightBinding bind(@NonNull View rootView) {
        int id;
        // The checks run in field order and stop at the first null, with id still holding that
        // view's ID for the message below.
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

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.ivFilterCheck;
            AppCompatImageView ivFilterCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterCheck == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind only accepts a root that is a
            // ConstraintLayout or a subclass of it. Any other root throws ClassCastException.
            return new FilterDialogItemDayNightBinding((ConstraintLayout) rootView,
                    filterDialogItemIv, filterDialogItemTv, guideline5, ivFilterCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException carries the full resource name of the missing view, such
        // as the guideline5 entry when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
