/*
 * Binds bottom_sheet_list_item: a medium-weight header text view and a RecyclerView under a
 * LinearLayout root. The inflate overloads create the root, optionally add it to a parent, and
 * pass it to bind. bind looks up heatherTitleTV and then rv_list, returning the object or throwing
 * for the first one missing. The same heatherTitleTV id also names the header in the location-set
 * sheet's binding.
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
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds an IranSansMediumTextView, found under R.id.heatherTitleTV; the caller sets the header
     * text through it.
     */
    @NonNull
    public final IranSansMediumTextView heatherTitleTV;

    @NonNull
    public final RecyclerView rvList;

    private BottomSheetListItemBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansMediumTextView heatherTitleTV, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.heatherTitleTV = heatherTitleTV;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added manually below, so attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Header first, then list: if both are missing, the error names heatherTitleTV.
        missingId: {
            id = R.id.heatherTitleTV;
            IranSansMediumTextView heatherTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (heatherTitleTV == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Both children were found; the root must be a LinearLayout for this cast.
            return new BottomSheetListItemBinding((LinearLayout) rootView, heatherTitleTV, rvList);
        }
        // id holds whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
