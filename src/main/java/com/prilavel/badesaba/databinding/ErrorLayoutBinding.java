/*
 * Wraps error_layout, a LinearLayout holding an action button, two icons and a message text, as
 * typed fields. bind finds those four children in order and reuses the root itself as errorView,
 * so errorView and the private rootView hold the same LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansMediumButton errorButton;

    @NonNull
    public final ImageView errorIconIv;

    @NonNull
    public final ImageView errorIconIvTitle;

    @NonNull
    public final IranSansRegularTextView errorMessageTv;

    /**
     * Same object as rootView; it is the layout's root and so is not looked up as a child.
     */
    @NonNull
    public final LinearLayout errorView;

    private ErrorLayoutBinding(@NonNull LinearLayout rootView,
                               @NonNull IranSansMediumButton errorButton,
                               @NonNull ImageView errorIconIv,
                               @NonNull ImageView errorIconIvTitle,
                               @NonNull IranSansRegularTextView errorMessageTv,
                               @NonNull LinearLayout errorView) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.errorIconIv = errorIconIv;
        this.errorIconIvTitle = errorIconIvTitle;
        this.errorMessageTv = errorMessageTv;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the view it was searching for; a
        // successful pass falls through to the return.
        missingId: {
            id = R.id.errorButton;
            IranSansMediumButton errorButton = ViewBindings.findChildViewById(rootView, id);
            if (errorButton == null) {
                break missingId;
            }

            id = R.id.errorIconIv;
            ImageView errorIconIv = ViewBindings.findChildViewById(rootView, id);
            if (errorIconIv == null) {
                break missingId;
            }

            id = R.id.errorIconIvTitle;
            ImageView errorIconIvTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorIconIvTitle == null) {
                break missingId;
            }

            id = R.id.errorMessageTv;
            IranSansRegularTextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTv == null) {
                break missingId;
            }

            // Cast here, after all four child lookups succeed, so a wrong root type surfaces as
            // ClassCastException only once every child is present.
            LinearLayout errorView = (LinearLayout) rootView;

            return new ErrorLayoutBinding((LinearLayout) rootView, errorButton, errorIconIv, errorIconIvTitle,
                    errorMessageTv, errorView);
        }
        // Example: if errorButton and errorIconIv exist but errorIconIvTitle does not, id holds
        // R.id.errorIconIvTitle and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
