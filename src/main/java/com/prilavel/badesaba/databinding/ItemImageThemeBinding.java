/*
 * Binds the item_image_theme layout, a RelativeLayout holding one ImageView and one ProgressBar,
 * to typed fields. inflate builds the layout and passes the root to bind. bind must find both
 * children before it constructs the object; a missing child ends in a NullPointerException naming
 * its id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemImageThemeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView itemImageThemeIvImage;
    @NonNull
    public final ProgressBar itemImageThemePbImage;

    private ItemImageThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImageThemeIvImage,
            @NonNull ProgressBar itemImageThemePbImage) {
        this.rootView = rootView;
        this.itemImageThemeIvImage = itemImageThemeIvImage;
        this.itemImageThemePbImage = itemImageThemePbImage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only provides layout parameters; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_image_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageThemeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The image is looked up before the progress bar, so when both are absent the message
            // names the image id.
            id = R.id.item_image_theme_iv_image;
            ImageView itemImageThemeIvImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImageThemeIvImage == null) {
                break missingId;
            }

            id = R.id.item_image_theme_pb_image;
            ProgressBar itemImageThemePbImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImageThemePbImage == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a RelativeLayout
            // throws ClassCastException here, after both lookups have succeeded.
            return new ItemImageThemeBinding((RelativeLayout) rootView, itemImageThemeIvImage, itemImageThemePbImage);
        }
        // id still holds the last attempted lookup, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
