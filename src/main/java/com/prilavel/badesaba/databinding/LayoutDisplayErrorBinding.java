/*
 * Binds the views of the layout_display_error layout, a ConstraintLayout root with a retry button,
 * an error image and an error message. Both inflate overloads end in bind, which can also take an
 * already inflated view. bind resolves each child once into a final field and throws a
 * NullPointerException naming the first child it cannot find.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

@SuppressWarnings("unused")
public final class LayoutDisplayErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnRetry;

    @NonNull
    public final AppCompatImageView ivErrorImage;

    @NonNull
    public final IranSansRegularTextView tvErrorMessage;

    private LayoutDisplayErrorBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButtonRegular btnRetry,
        @NonNull AppCompatImageView ivErrorImage,
        @NonNull IranSansRegularTextView tvErrorMessage
    ) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.ivErrorImage = ivErrorImage;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDisplayErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDisplayErrorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params here, and attaching waits for addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_display_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDisplayErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the first missing child. If
        // iv_error_image and tv_error_message are both absent, the message names iv_error_image.
        missingId: {
            id = R.id.btn_retry;
            MaterialButtonRegular btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.iv_error_image;
            AppCompatImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorImage == null) {
                break missingId;
            }

            id = R.id.tv_error_message;
            IranSansRegularTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutDisplayErrorBinding((ConstraintLayout) rootView, btnRetry,
                ivErrorImage, tvErrorMessage);
        }
        // Turns the int id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
