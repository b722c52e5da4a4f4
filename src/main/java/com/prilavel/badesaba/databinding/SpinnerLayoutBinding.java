/*
 * Binds the spinner_layout layout, whose root is itself a TextView exposed both as rootView and as
 * text1. inflate loads the layout and hands the root to bind, which checks it for null and casts
 * it; there are no child lookups.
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

public final class SpinnerLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text1;

    public SpinnerLayoutBinding(@NonNull TextView rootView,
                                @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerLayoutBinding bind(@NonNull View rootView) {
        // The annotation on the parameter is not checked when the method runs, so a null root is
        // rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 is the root, not a child, so no findViewById is needed; a root that is not a
        // TextView fails with ClassCastException.
        TextView text1 = (TextView) rootView;

        return new SpinnerLayoutBinding((TextView) rootView, text1);
    }
}
