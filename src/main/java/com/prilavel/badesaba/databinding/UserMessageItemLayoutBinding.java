/*
 * Holds direct references to the views of the user_message_item_layout layout, a ConstraintLayout
 * root with a status icon, two text views and a LinearLayout. inflate creates the root detached,
 * adds it to the parent only on request, and passes it to bind. bind finds the four children by ID
 * in a fixed order and stops at the first absent one. The ID in progress then names the missing
 * view in the thrown NullPointerException.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class UserMessageItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FontIconTextView fiStatus;
    @NonNull
    public final IranSansLightTextView tvStatus;
    @NonNull
    public final IranSansLightTextView tvUserMessage;
    @NonNull
    public final LinearLayout view11;
    /**
     * The inflated root, returned by getRoot and cast to ConstraintLayout only once every child
     * has been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private UserMessageItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FontIconTextView fiStatus,
                                         @NonNull IranSansLightTextView tvStatus,
                                         @NonNull IranSansLightTextView tvUserMessage,
                                         @NonNull LinearLayout view11) {
        this.rootView = rootView;
        this.fiStatus = fiStatus;
        this.tvStatus = tvStatus;
        this.tvUserMessage = tvUserMessage;
        this.view11 = view11;
    }

    @NonNull
    public static UserMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static UserMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached. With attachToParent true, the parent must be
        // non-null for addView.
        @NonNull View root = inflater.inflate(R.layout.user_message_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMessageItemLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup. The first three IDs match those used for the status
        // and message views in UserFileMessageItemLayoutBinding.
        int id;
        id = 2131363331;
        FontIconTextView fiStatus = ViewBindings.findChildViewById(rootView, id);
        if (fiStatus != null) {
            id = 2131366059;
            IranSansLightTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus != null) {
                id = 2131366260;
                IranSansLightTextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvUserMessage != null) {
                    id = 2131366304;
                    LinearLayout view11 = ViewBindings.findChildViewById(rootView, id);
                    if (view11 != null) {
                        // Reached only when all four children exist. A root of another type raises
                        // ClassCastException here.
                        return new UserMessageItemLayoutBinding((ConstraintLayout) rootView, fiStatus, tvStatus, tvUserMessage,
                                view11);
                    }
                }
            }
        }
        // The ID still held is turned into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
