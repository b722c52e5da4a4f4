/*
 * Binds item_event_tutorial_viewpager, a ConstraintLayout holding a single required image. inflate
 * builds the tree and calls bind. bind finds the image by id and returns the binding, or throws a
 * NullPointerException with the id's resource name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemEventTutorialViewpagerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    private ItemEventTutorialViewpagerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage
    ) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventTutorialViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached item with no parent supplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventTutorialViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, and the explicit addView below does the attaching.
        // attachToParent true with a null parent therefore fails there.
        View root = inflater.inflate(R.layout.item_event_tutorial_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventTutorialViewpagerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Reached only when ivImage exists. The cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ItemEventTutorialViewpagerBinding((ConstraintLayout) rootView, ivImage);
        }
        // The only lookup is iv_image, so any failure message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
