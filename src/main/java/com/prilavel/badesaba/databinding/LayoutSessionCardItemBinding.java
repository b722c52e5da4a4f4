/*
 * Wraps the inflated session card layout and holds typed references to its views. The inflate
 * overloads all end in bind, and a view that is already inflated can go straight to bind. bind
 * checks each required child in a fixed order and either returns a fully filled binding or throws
 * a NullPointerException naming the first ID it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutSessionCardItemBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; clSessionItem refers to this same object,
     * because bind fills both from the one root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSessionItem;

    @NonNull
    public final MaterialCardView cvBadge;

    @NonNull
    public final ImageView fitParticipantStatus;

    @NonNull
    public final LinearLayout llTextAndBadge;

    @NonNull
    public final IranSansRegularTextView tvEventName;

    private LayoutSessionCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSessionItem,
                                         @NonNull MaterialCardView cvBadge, @NonNull ImageView fitParticipantStatus, @NonNull LinearLayout llTextAndBadge,
                                         @NonNull IranSansRegularTextView tvEventName) {
        this.rootView = rootView;
        this.clSessionItem = clSessionItem;
        this.cvBadge = cvBadge;
        this.fitParticipantStatus = fitParticipantStatus;
        this.llTextAndBadge = llTextAndBadge;
        this.tvEventName = tvEventName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSessionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and its XML layout params are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSessionCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates detached and attaches by hand afterwards; when attachToParent is true
        // the parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.layout_session_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSessionCardItemBinding bind(@NonNull View rootView) {
        // The root itself doubles as clSessionItem, so a root that is not a ConstraintLayout
        // throws ClassCastException here, before any ID lookup.
        ConstraintLayout clSessionItem = (ConstraintLayout) rootView;

        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the view
        // that was missing. Example: if cvBadge is found but fitParticipantStatus is not, id holds
        // R.id.fitParticipantStatus when control reaches the throw.
        missingId: {
            id = R.id.cvBadge;
            MaterialCardView cvBadge = ViewBindings.findChildViewById(rootView, id);
            if (cvBadge == null) {
                break missingId;
            }

            id = R.id.fitParticipantStatus;
            ImageView fitParticipantStatus = ViewBindings.findChildViewById(rootView, id);
            if (fitParticipantStatus == null) {
                break missingId;
            }

            id = R.id.llTextAndBadge;
            LinearLayout llTextAndBadge = ViewBindings.findChildViewById(rootView, id);
            if (llTextAndBadge == null) {
                break missingId;
            }

            id = R.id.tvEventName;
            IranSansRegularTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
            if (tvEventName == null) {
                break missingId;
            }

            return new LayoutSessionCardItemBinding((ConstraintLayout) rootView, clSessionItem, cvBadge,
                    fitParticipantStatus, llTextAndBadge, tvEventName);
        }

        // Reached only through a break; getResourceName turns the failing integer ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
