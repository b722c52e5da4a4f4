/*
 * Binds the fragment_qibla_map layout, whose ConstraintLayout root holds a retry button, an
 * included error sub-layout, an osmdroid MapView and two text views. Either inflate overload
 * passes the new root to bind. bind finds each child by id in a fixed order and wraps the included
 * error view in LayoutDisplayErrorBinding. It builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import org.osmdroid.views.MapView;

public final class FragmentQiblaMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnRetryGetLocation;

    /**
     * Holds the included error sub-layout's binding, so that layout's views are reached through
     * its fields rather than by another lookup.
     */
    @NonNull
    public final LayoutDisplayErrorBinding includeLayoutDisplayError;

    /**
     * Declared as osmdroid's MapView, so the view under map_view must be that class or a subclass,
     * or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final IranSansMediumTextView tvDescription;

    @NonNull
    public final IranSansMediumTextView tvPoweredBy;

    private FragmentQiblaMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonRegular btnRetryGetLocation,
            @NonNull LayoutDisplayErrorBinding includeLayoutDisplayError, @NonNull MapView mapView,
            @NonNull IranSansMediumTextView tvDescription,
            @NonNull IranSansMediumTextView tvPoweredBy) {
        this.rootView = rootView;
        this.btnRetryGetLocation = btnRetryGetLocation;
        this.includeLayoutDisplayError = includeLayoutDisplayError;
        this.mapView = mapView;
        this.tvDescription = tvDescription;
        this.tvPoweredBy = tvPoweredBy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQiblaMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_width and layout_height are not turned into
        // LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQiblaMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the LayoutParams type, and the addView below does the attaching.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_qibla_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentQiblaMapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before every search, so it holds the failing id at a break. For example, if
        // map_view is missing, the retry button and the error include are found and bound first,
        // and then the break leaves id equal to R.id.map_view.
        missingId: {
            id = R.id.btn_retry_get_location;
            MaterialButtonRegular btnRetryGetLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnRetryGetLocation == null) {
                break missingId;
            }

            id = R.id.include_layout_display_error;
            View includeLayoutDisplayError = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutDisplayError == null) {
                break missingId;
            }
            // The nested bind checks the error sub-layout's own required views and may throw
            // before map_view and the text views are looked up.
            LayoutDisplayErrorBinding binding_includeLayoutDisplayError = LayoutDisplayErrorBinding.bind(includeLayoutDisplayError);

            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // These two ids are camel case, unlike the snake-case ids above. Each R.id name must
            // match the layout exactly, or the lookup finds nothing.
            id = R.id.tvDescription;
            IranSansMediumTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvPoweredBy;
            IranSansMediumTextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
            if (tvPoweredBy == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast only here, so a
            // non-ConstraintLayout root fails at this line.
            return new FragmentQiblaMapBinding((ConstraintLayout) rootView, btnRetryGetLocation,
                    binding_includeLayoutDisplayError, mapView, tvDescription, tvPoweredBy);
        }
        // Converts the id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
