/*
 * Wraps the item_update_message_bullet layout, a LinearLayout root holding one required
 * IranSansRegularTextView, with inflate overloads that create the layout and a bind that checks
 * for and captures that text view.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemUpdateMessageBulletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansRegularTextView tvMessage;

    private ItemUpdateMessageBulletBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansRegularTextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUpdateMessageBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUpdateMessageBulletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the root, not parent; parent must be non-null if
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.item_update_message_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUpdateMessageBulletBinding bind(@NonNull View rootView) {
        // With a single view to check, the miss is handled inline instead of through a labeled
        // block; the search covers only what lies beneath rootView.
        int id = R.id.tv_message;
        IranSansRegularTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast runs after the lookup, so a root of another type that still
        // contains tv_message throws ClassCastException here.
        return new ItemUpdateMessageBulletBinding((LinearLayout) rootView, tvMessage);
    }
}
