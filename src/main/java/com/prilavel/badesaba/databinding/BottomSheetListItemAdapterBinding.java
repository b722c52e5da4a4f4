/*
 * Binds a row made of a radio button and a title text view under a ConstraintLayout root, from
 * bottom_sheet_list_item_adapter. inflate builds the views without the inflater attaching them,
 * optionally adds them to a parent, and passes the root to bind. bind checks rb_item and then
 * tv_item_title. It returns the filled object, or throws an error naming the first id that is
 * missing. Checked state and text are set by callers through the two public fields.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetListItemAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansRegularRadioButton rbItem;

    @NonNull
    public final IranSansRegularTextView tvItemTitle;

    private BottomSheetListItemAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansRegularRadioButton rbItem,
            @NonNull IranSansRegularTextView tvItemTitle) {
        this.rootView = rootView;
        this.rbItem = rbItem;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetListItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's XML layout params are not turned into LayoutParams. The
        // three-argument form with a parent and false gives them without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetListItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here while keeping attach false lets the inflater size the root from the
        // parent type. The view is then added below only if attachToParent is set, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_list_item_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetListItemAdapterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // rb_item is resolved before tv_item_title, so a row missing both reports rb_item.
        missingId: {
            id = R.id.rb_item;
            // A view with this id that is not an IranSansRegularRadioButton fails the implicit
            // cast instead of returning null.
            IranSansRegularRadioButton rbItem = ViewBindings.findChildViewById(rootView, id);
            if (rbItem == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            IranSansRegularTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The cast requires the row root to be a ConstraintLayout.
            return new BottomSheetListItemAdapterBinding((ConstraintLayout) rootView, rbItem,
                    tvItemTitle);
        }
        // Reached only after a break; id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
