/*
 * Binds the custom_tab layout, whose root is itself the title TextView. No child lookups happen.
 * bind only checks the root for null and casts it. The inflate overloads inflate the layout,
 * attach it only if asked, and pass the result to bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    public final TextView customTabTvTitle;

    @NonNull
    private final TextView rootView;

    private CustomTabBinding(@NonNull TextView rootView, @NonNull TextView customTabTvTitle) {
        this.rootView = rootView;
        this.customTabTvTitle = customTabTvTitle;
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a non-TextView view
        // throws ClassCastException on the cast below.
        if (view != null) {
            TextView textView = (TextView) view;
            // The same TextView fills both fields, so customTabTvTitle and getRoot() always return
            // one object.
            return new CustomTabBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.custom_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
