/*
 * Binds the six children of the fragment_adhan_logs_detail layout (two guidelines, a RecyclerView
 * and three title text views) to final fields. Both inflate overloads end in bind, which checks
 * each ID in a fixed order. It then either builds the object through the private constructor or
 * throws, naming the first absent view. getRoot returns the root, which must be a
 * ConstraintLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentCyvaTorDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guidelines are positioning helpers inside ConstraintLayout and draw nothing, yet bind still
     * requires both to be present.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    /**
     * Only the reference is kept; this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvCyvaTor;

    @NonNull
    public final IranSansMediumTextView tvAzanTitle;

    @NonNull
    public final IranSansMediumTextView tvDateTitle;

    @NonNull
    public final IranSansMediumTextView tvPlayInfoTitle;

    private FragmentCyvaTorDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Guideline guideline,
                                           @NonNull Guideline guideline2,
                                           @NonNull RecyclerView rvCyvaTor,
                                           @NonNull IranSansMediumTextView tvAzanTitle,
                                           @NonNull IranSansMediumTextView tvDateTitle,
                                           @NonNull IranSansMediumTextView tvPlayInfoTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.rvCyvaTor = rvCyvaTor;
        this.tvAzanTitle = tvAzanTitle;
        this.tvDateTitle = tvDateTitle;
        this.tvPlayInfoTitle = tvPlayInfoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyvaTorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyvaTorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource loaded is fragment_adhan_logs_detail, so every ID checked in bind must
        // exist in that layout. Passing false keeps the returned view as the layout's root even
        // when a parent is given.
        View root = inflater.inflate(R.layout.fragment_adhan_logs_detail, parent, false);
        // parent must be non-null when attaching, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyvaTorDetailBinding bind(@NonNull View rootView) {
        // The ID of the last looked-up view is kept so a missing one can be reported.
        int id;
        // Each null result breaks out of this block past the return, leaving id set to the view
        // that was not found.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.rvCyvaTor;
            RecyclerView rvCyvaTor = ViewBindings.findChildViewById(rootView, id);
            if (rvCyvaTor == null) {
                break missingId;
            }

            id = R.id.tvAzanTitle;
            IranSansMediumTextView tvAzanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAzanTitle == null) {
                break missingId;
            }

            id = R.id.tvDateTitle;
            IranSansMediumTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tvPlayInfoTitle;
            IranSansMediumTextView tvPlayInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayInfoTitle == null) {
                break missingId;
            }

            // The root is cast only after all six lookups have passed; a root of another class
            // fails here with a ClassCastException.
            return new FragmentCyvaTorDetailBinding((ConstraintLayout) rootView, guideline,
                    guideline2, rvCyvaTor, tvAzanTitle, tvDateTitle, tvPlayInfoTitle);
        }
        // The message carries the full resource name, such as "package:id/rvCyvaTor", rather
        // than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
