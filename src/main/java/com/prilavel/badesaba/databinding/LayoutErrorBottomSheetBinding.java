/*
 * Binds the layout_error_bottom_sheet layout: a ScrollView root holding an error icon and message,
 * an error container, and a try-again row with its own icon and label. Either inflate overload
 * inflates the layout and delegates to bind, which resolves six children by id and stores them,
 * with the root, in final fields. Lookup order matters only for the failure case: bind stops at
 * the first missing id and throws a NullPointerException naming it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

@SuppressWarnings("unused")
public final class LayoutErrorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FontIconTextView errorIcon;

    /**
     * Refers to the same ScrollView as rootView and getRoot().
     */
    @NonNull
    public final ScrollView errorLayoutSv;

    @NonNull
    public final IranSansRegularTextView errorTv;

    @NonNull
    public final ConstraintLayout errorView;

    @NonNull
    public final FontIconTextView tryAgainIcon;

    @NonNull
    public final IranSansMediumTextView tryAgainTv;

    @NonNull
    public final LinearLayout tryAgainView;

    private LayoutErrorBottomSheetBinding(
        @NonNull ScrollView rootView,
        @NonNull FontIconTextView errorIcon,
        @NonNull ScrollView errorLayoutSv,
        @NonNull IranSansRegularTextView errorTv,
        @NonNull ConstraintLayout errorView,
        @NonNull FontIconTextView tryAgainIcon,
        @NonNull IranSansMediumTextView tryAgainTv,
        @NonNull LinearLayout tryAgainView
    ) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorLayoutSv = errorLayoutSv;
        this.errorTv = errorTv;
        this.errorView = errorView;
        this.tryAgainIcon = tryAgainIcon;
        this.tryAgainTv = tryAgainTv;
        this.tryAgainView = tryAgainView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent lets the inflater build layout params, while false leaves attaching
        // to addView. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_error_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so on a break it names the first absent child, in the
        // order error_icon, error_tv, error_view, try_again_icon, try_again_tv, try_again_view. If
        // error_tv and try_again_view are both missing, only error_tv is reported.
        missingId: {
            id = R.id.error_icon;
            FontIconTextView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            // The root itself becomes this field by a cast, not a lookup. A root that is not a
            // ScrollView throws ClassCastException here, after error_icon has already been found.
            ScrollView errorLayoutSv = (ScrollView) rootView;

            id = R.id.error_tv;
            IranSansRegularTextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.error_view;
            ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.try_again_icon;
            FontIconTextView tryAgainIcon = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainIcon == null) {
                break missingId;
            }

            id = R.id.try_again_tv;
            IranSansMediumTextView tryAgainTv = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainTv == null) {
                break missingId;
            }

            id = R.id.try_again_view;
            LinearLayout tryAgainView = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainView == null) {
                break missingId;
            }

            return new LayoutErrorBottomSheetBinding((ScrollView) rootView, errorIcon, errorLayoutSv,
                errorTv, errorView, tryAgainIcon, tryAgainTv, tryAgainView);
        }
        // Converts the int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
