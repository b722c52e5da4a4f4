/*
 * Wraps the parsian_mpl_activity layout, which exposes only its LinearLayout root. inflate builds
 * the tree and bind wraps the root, so no child lookups and no missing-view errors occur.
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

public final class ParsianMplActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only state is the root view, so getRoot is the sole way to reach the layout's contents.
     */
    private ParsianMplActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParsianMplActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParsianMplActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parsian_mpl_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParsianMplActivityBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only condition checked here. It fails
        // immediately with the name rootView instead of failing later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ParsianMplActivityBinding((LinearLayout) rootView);
    }
}
