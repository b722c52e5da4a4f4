/*
 * Binds custom_webview_error_layout, a LinearLayout root that contains one included error view.
 * bind finds that view by id and wraps it in an IncludeErrorMessageBinding, or throws naming the
 * id. The inflate overloads inflate, optionally attach, and then bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CustomWebviewErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding for the included view; its children are reached through this
     * object, not through direct fields here.
     */
    @NonNull
    public final IncludeErrorMessageBinding viewInternetError;

    private CustomWebviewErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull IncludeErrorMessageBinding viewInternetError) {
        this.rootView = rootView;
        this.viewInternetError = viewInternetError;
    }

    @NonNull
    public static CustomWebviewErrorLayoutBinding bind(@NonNull View view) {
        // A single required id, so its name goes straight into the error message.
        View viewInternetErrorView = ViewBindings.findChildViewById(view, R.id.viewInternetError);
        if (viewInternetErrorView != null) {
            // The nested binding is created only after the included view is found.
            return new CustomWebviewErrorLayoutBinding((LinearLayout) view, IncludeErrorMessageBinding.bind(viewInternetErrorView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewInternetError)));
    }

    @NonNull
    public static CustomWebviewErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomWebviewErrorLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind gets this layout's root; attaching to viewGroup is a
        // separate optional step.
        View root = layoutInflater.inflate(R.layout.custom_webview_error_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
