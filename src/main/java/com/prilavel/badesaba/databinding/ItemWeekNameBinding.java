/*
 * Wraps the item_week_name layout, whose LinearLayout root contains one required
 * IranSansLightTextView; inflate creates the layout and bind checks for the text view before
 * building the binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class ItemWeekNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansLightTextView itemWeekName;

    /**
     * Same object as rootView; bind fills it by casting the root, so it is never a separate child.
     */
    @NonNull
    public final LinearLayout itemWeekNameRoot;

    private ItemWeekNameBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansLightTextView itemWeekName, @NonNull LinearLayout itemWeekNameRoot) {
        this.rootView = rootView;
        this.itemWeekName = itemWeekName;
        this.itemWeekNameRoot = itemWeekNameRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeekNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeekNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_week_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeekNameBinding bind(@NonNull View rootView) {
        // Only the text view is looked up, since ViewBindings.findChildViewById searches beneath
        // the root and could not return the root itself.
        int id = R.id.item_week_name;
        IranSansLightTextView itemWeekName = ViewBindings.findChildViewById(rootView, id);
        if (itemWeekName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout throws ClassCastException here, after the text view
        // check has passed.
        LinearLayout itemWeekNameRoot = (LinearLayout) rootView;

        return new ItemWeekNameBinding((LinearLayout) rootView, itemWeekName, itemWeekNameRoot);
    }
}
