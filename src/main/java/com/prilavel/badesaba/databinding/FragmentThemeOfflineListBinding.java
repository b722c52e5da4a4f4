/*
 * Wraps the fragment_theme_offline_list layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class FragmentThemeOfflineListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentThemeOfflineListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemeOfflineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeOfflineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; a true attachToParent
        // then adds the root to parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_theme_offline_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeOfflineListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new FragmentThemeOfflineListBinding((LinearLayout) rootView);
    }
}
