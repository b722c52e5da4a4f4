/*
 * Same shape as the left container binding but for R.layout.small_container_card_right: the root
 * FrameLayout is the only view bound, reached through both getRoot and smallContainer.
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

public final class SmallContainerCardRightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout smallContainer;

    private SmallContainerCardRightBinding(@NonNull FrameLayout rootView,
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
    public static SmallContainerCardRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallContainerCardRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; the view is attached by addView afterwards
        // when attachToParent is true, which throws if parent is null.
        View root = inflater.inflate(R.layout.small_container_card_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallContainerCardRightBinding bind(@NonNull View rootView) {
        // With no child lookups, bind fails only on a null root, with this message, or on a root
        // that is not a FrameLayout, with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout smallContainer = (FrameLayout) rootView;

        return new SmallContainerCardRightBinding((FrameLayout) rootView, smallContainer);
    }
}
