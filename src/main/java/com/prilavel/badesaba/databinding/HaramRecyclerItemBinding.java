/*
 * Binds the haram_recycler_item layout, a LinearLayout holding an image and a name label. bind
 * finds the image, aliases the root as haramLlMaster, then finds the label. A missing child ends
 * in a NullPointerException that names its resource. inflate creates the layout and binds it in
 * one step.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class HaramRecyclerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView haramIvImage;

    /**
     * When built by bind, the same object as rootView, kept under the name of the layout's root.
     */
    @NonNull
    public final LinearLayout haramLlMaster;

    @NonNull
    public final TextView haramTvName;

    public HaramRecyclerItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView haramIvImage, @NonNull LinearLayout haramLlMaster,
            @NonNull TextView haramTvName) {
        this.rootView = rootView;
        this.haramIvImage = haramIvImage;
        this.haramLlMaster = haramLlMaster;
        this.haramTvName = haramTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HaramRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HaramRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens by hand below, and with
        // attachToParent true a null parent throws.
        View root = inflater.inflate(R.layout.haram_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HaramRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null stores its id and leaves this block, so only the first
        // missing view is reported.
        missingId: {
            ImageView haramIvImage = rootView.findViewById(R.id.haram_iv_image);
            if (haramIvImage == null) {
                id = R.id.haram_iv_image;
                break missingId;
            }
            // Cast here, between the two lookups, so a wrong root type throws ClassCastException
            // only once the image has been found.
            LinearLayout haramLlMaster = (LinearLayout) rootView;

            TextView haramTvName = rootView.findViewById(R.id.haram_tv_name);
            if (haramTvName == null) {
                id = R.id.haram_tv_name;
                break missingId;
            }

            return new HaramRecyclerItemBinding((LinearLayout) rootView, haramIvImage,
                    haramLlMaster, haramTvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
