/*
 * Binds the fragment_haram layout: a CoordinatorLayout root holding an included error-message
 * block, a RecyclerView and an ImageSlider. bind looks up the three children in that order and
 * throws, naming the first one absent. The included block is not stored as a plain view; it is
 * wrapped in its own IncludeErrorMessageBinding, and its inner views are reached through that
 * nested binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentHaramBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Nested binding for the included error layout, built from the view whose id is
     * haram_ll_layout_error.
     */
    @NonNull
    public final IncludeErrorMessageBinding haramLlLayoutError;

    @NonNull
    public final RecyclerView haramRecyclerview;

    @NonNull
    public final ImageSlider haramslideshow;

    public FragmentHaramBinding(@NonNull CoordinatorLayout rootView,
            @NonNull IncludeErrorMessageBinding haramLlLayoutError,
            @NonNull RecyclerView haramRecyclerview, @NonNull ImageSlider haramslideshow) {
        this.rootView = rootView;
        this.haramLlLayoutError = haramLlLayoutError;
        this.haramRecyclerview = haramRecyclerview;
        this.haramslideshow = haramslideshow;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHaramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHaramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the new root. attachToParent
        // then adds it by hand, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_haram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHaramBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            View haramLlLayoutError = rootView.findViewById(R.id.haram_ll_layout_error);
            if (haramLlLayoutError == null) {
                id = R.id.haram_ll_layout_error;
                break missingId;
            }
            // The nested bind runs right after the include is found, before the remaining lookups
            // are made.
            IncludeErrorMessageBinding binding__haramLlLayoutError = IncludeErrorMessageBinding.bind(haramLlLayoutError);

            RecyclerView haramRecyclerview = rootView.findViewById(R.id.haram_recyclerview);
            if (haramRecyclerview == null) {
                id = R.id.haram_recyclerview;
                break missingId;
            }

            ImageSlider haramslideshow = rootView.findViewById(R.id.haramslideshow);
            if (haramslideshow == null) {
                id = R.id.haramslideshow;
                break missingId;
            }

            // The root cast happens last, so a root of another type throws ClassCastException only
            // after every child was found.
            return new FragmentHaramBinding((CoordinatorLayout) rootView, binding__haramLlLayoutError,
                    haramRecyclerview, haramslideshow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
