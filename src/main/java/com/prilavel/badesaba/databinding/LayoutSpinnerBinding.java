/*
 * Binds the spinner layout, either by inflating it or by taking a root that is already inflated.
 * It resolves the two image views and the selected-item text view by ID into final fields. The
 * inflate overloads all end in bind, which checks the three IDs in a fixed order and throws on the
 * first one absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutSpinnerBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind fills it by casting the given root to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView5;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final IranSansMediumTextView tvSelectedMoazzen;

    private LayoutSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView5,
                                 @NonNull AppCompatImageView appCompatImageView6,
                                 @NonNull IranSansMediumTextView tvSelectedMoazzen) {
        this.rootView = rootView;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView6 = appCompatImageView6;
        this.tvSelectedMoazzen = tvSelectedMoazzen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false and calling addView separately means the parent only supplies layout
        // params during inflation; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSpinnerBinding bind(@NonNull View rootView) {

        int id;
        // No field aliases the root here, so the root's type is checked only by the cast at the
        // constructor call, after all three lookups succeed.
        missingId: {
            id = R.id.appCompatImageView5;
            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView5 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView6;
            AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView6 == null) {
                break missingId;
            }

            id = R.id.tvSelectedMoazzen;
            IranSansMediumTextView tvSelectedMoazzen = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedMoazzen == null) {
                break missingId;
            }

            // A root that holds all three IDs but is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view NullPointerException.
            return new LayoutSpinnerBinding((ConstraintLayout) rootView, appCompatImageView5, appCompatImageView6,
                    tvSelectedMoazzen);
        }

        // id still holds whichever of the three IDs failed; for example, a layout lacking
        // tvSelectedMoazzen yields that resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
