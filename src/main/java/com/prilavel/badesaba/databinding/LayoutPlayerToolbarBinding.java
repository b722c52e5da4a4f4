/*
 * Inflates the player toolbar layout and exposes its back icon and title views as typed fields.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. It either
 * builds the binding or throws, naming the first id it could not find.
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
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutPlayerToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontIconTextView ivExoPlayerBack;

    @NonNull
    public final IranSansMediumTextView tvExoPlayerTitle;

    private LayoutPlayerToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FontIconTextView ivExoPlayerBack, @NonNull IranSansMediumTextView tvExoPlayerTitle) {
        this.rootView = rootView;
        this.ivExoPlayerBack = ivExoPlayerBack;
        this.tvExoPlayerTitle = tvExoPlayerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false lets parent supply layout parameters to
     * the root, while the addView call below does any attaching; attachToParent true therefore
     * needs a non-null parent.
     */
    @NonNull
    public static LayoutPlayerToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_player_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated ConstraintLayout itself, since it is cast without a check; the
     * lookups search the views beneath it.
     */
    @NonNull
    public static LayoutPlayerToolbarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves the labelled block as soon as a lookup returns null, so the throw is
        // reached with id still holding the failing id; for example, a present back icon but an
        // absent title leaves id at R.id.tvExoPlayerTitle.
        missingId: {
            id = R.id.ivExoPlayerBack;
            FontIconTextView ivExoPlayerBack = ViewBindings.findChildViewById(rootView, id);
            if (ivExoPlayerBack == null) {
                break missingId;
            }

            id = R.id.tvExoPlayerTitle;
            IranSansMediumTextView tvExoPlayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExoPlayerTitle == null) {
                break missingId;
            }

            return new LayoutPlayerToolbarBinding((ConstraintLayout) rootView, ivExoPlayerBack,
                    tvExoPlayerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
