/*
 * Holds typed references to the five child views of an inflated item_evnotro_search card. inflate
 * builds the tree from the layout and hands it to bind, and bind can also be called on a tree that
 * already exists. No instance is built unless every child was found, so each public field is
 * non-null for the life of the object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Typed view references for item_evnotro_search. The root card is reachable only through getRoot,
 * not through a public field.
 */
public final class ItemEvnotroSearchBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FontIconTextView fiReminder;

    @NonNull
    public final LinearLayout llEventList;

    /**
     * Typed as a plain View, so any widget class that carries this id satisfies the lookup.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final IranSansLightTextView tvDate;

    private ItemEvnotroSearchBinding(@NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout clParent, @NonNull FontIconTextView fiReminder,
            @NonNull LinearLayout llEventList, @NonNull View separator,
            @NonNull IranSansLightTextView tvDate) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.fiReminder = fiReminder;
        this.llEventList = llEventList;
        this.separator = separator;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Checks cl_parent, fi_reminder, ll_event_list, separator and tv_date in that order. The first
     * absent one breaks out of the block with id still set to it, so the thrown message names that
     * view. If both ll_event_list and tv_date were absent, only ll_event_list is reported.
     */
    @NonNull
    public static ItemEvnotroSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_parent;
            ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
            if (clParent == null) {
                break missingId;
            }

            id = R.id.fi_reminder;
            FontIconTextView fiReminder = ViewBindings.findChildViewById(rootView, id);
            if (fiReminder == null) {
                break missingId;
            }

            id = R.id.ll_event_list;
            LinearLayout llEventList = ViewBindings.findChildViewById(rootView, id);
            if (llEventList == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tv_date;
            IranSansLightTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded. A root that is not a
            // MaterialCardView causes ClassCastException.
            return new ItemEvnotroSearchBinding((MaterialCardView) rootView, clParent, fiReminder,
                    llEventList, separator, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEvnotroSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEvnotroSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the card itself. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_evnotro_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
