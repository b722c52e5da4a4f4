/*
 * Binds the bottom_sheet_list layout: a RecyclerView for items and a title text view under a
 * LinearLayout root. Both inflate overloads create the root without attaching it through the
 * inflater and then call bind. bind resolves the two children in order and returns the object, or
 * throws a NullPointerException naming the first id not found. Populating the list and title is
 * left to callers through the public fields.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvListOfItems;

    @NonNull
    public final IranSansRegularTextView tvTitle;

    private BottomSheetListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvListOfItems, @NonNull IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.rvListOfItems = rvListOfItems;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller is responsible for adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since the view is added by hand here.
        View root = inflater.inflate(R.layout.bottom_sheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            // The list is checked first, so if both views are absent the error names
            // rv_list_of_items.
            id = R.id.rv_list_of_items;
            RecyclerView rvListOfItems = ViewBindings.findChildViewById(rootView, id);
            if (rvListOfItems == null) {
                break missingId;
            }

            // This lookup uses a literal int id. On a miss it takes the same break path, and
            // getResourceName reports that id by its resource name.
            id = 2131366112;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new BottomSheetListBinding((LinearLayout) rootView, rvListOfItems, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
