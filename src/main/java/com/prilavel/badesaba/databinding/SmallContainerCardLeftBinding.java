/*
 * Binds a layout whose only bound view is its FrameLayout root; inflate builds
 * R.layout.small_container_card_left and bind wraps that root without any child lookups.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

/**
 * A view binding object class for the "small_container_card_left.xml" layout file
 */
public final class SmallContainerCardLeftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout smallContainer;

    private SmallContainerCardLeftBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout smallContainer) {
        this.rootView = rootView;
        this.smallContainer = smallContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallContainerCardLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallContainerCardLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_container_card_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallContainerCardLeftBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException naming rootView. With no child lookups, bind can fail
        // only here on a null root, or at the cast below with ClassCastException when the root is
        // not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout smallContainer = (FrameLayout) rootView;

        return new SmallContainerCardLeftBinding((FrameLayout) rootView, smallContainer);
    }
}
