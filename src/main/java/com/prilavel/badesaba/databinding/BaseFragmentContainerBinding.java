/*
 * Gives typed access to base_fragment_container, a layout that is a single FrameLayout. There are
 * no child lookups: container is the root itself, cast. So bind fails only on a null root, with a
 * NullPointerException, or on a non-FrameLayout root, with a ClassCastException.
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

public final class BaseFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root returned by getRoot.
     */
    @NonNull
    public final FrameLayout container;

    private BaseFragmentContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return BaseFragmentContainerBinding.bind(root);
    }

    @NonNull
    public static BaseFragmentContainerBinding bind(@NonNull View rootView) {
        // The only missing-view check here, because no child is searched; the message names the
        // parameter rather than a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout. The next line passes
        // rootView again, so root and container are the same object.
        FrameLayout container = (FrameLayout) rootView;

        return new BaseFragmentContainerBinding((FrameLayout) rootView, container);
    }
}
