/*
 * Binds the views of the bottom_sheet_gift_steps_destination layout to typed fields on one
 * immutable object: an included accept/cancel block, a RecyclerView and a header text view, all
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks each view up by id
 * below the root, then either builds the object or throws an error naming the first id it could
 * not find. Callers place the sheet with getRoot and fill it through the public fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetGiftStepsDestinationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is not a raw view but the included layout's own binding, built from the view found
     * under lay_accept, so its buttons are reached through this nested object.
     */
    @NonNull
    public final IncludeButtonConfirmCancelNewBinding layAccept;

    @NonNull
    public final RecyclerView rvDestinations;

    @NonNull
    public final IranSansRegularTextView tvHeaderTitle;

    private BottomSheetGiftStepsDestinationBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeButtonConfirmCancelNewBinding layAccept,
            @NonNull RecyclerView rvDestinations, @NonNull IranSansRegularTextView tvHeaderTitle) {
        this.rootView = rootView;
        this.layAccept = layAccept;
        this.rvDestinations = rvDestinations;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetGiftStepsDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached, and the layout params in its XML are not
        // turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetGiftStepsDestinationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view by hand afterwards, so bind receives the
        // same root either way. When attachToParent is true, parent must not be null or addView
        // fails.
        View root = inflater.inflate(R.layout.bottom_sheet_gift_steps_destination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetGiftStepsDestinationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor. Lookups
        // run in the order lay_accept, rv_destinations, tv_headerTitle, so if the last two are
        // both absent the error names rv_destinations.
        missingId: {
            id = R.id.lay_accept;
            View layAccept = ViewBindings.findChildViewById(rootView, id);
            if (layAccept == null) {
                break missingId;
            }
            // The included view is wrapped before the remaining lookups run, and only its binding
            // is kept.
            IncludeButtonConfirmCancelNewBinding binding_layAccept = IncludeButtonConfirmCancelNewBinding.bind(layAccept);

            id = R.id.rv_destinations;
            RecyclerView rvDestinations = ViewBindings.findChildViewById(rootView, id);
            if (rvDestinations == null) {
                break missingId;
            }

            id = R.id.tv_headerTitle;
            IranSansRegularTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new BottomSheetGiftStepsDestinationBinding((ConstraintLayout) rootView,
                    binding_layAccept, rvDestinations, tvHeaderTitle);
        }
        // This line is reached only through a break, and id still holds the failed lookup;
        // getResourceName turns that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
