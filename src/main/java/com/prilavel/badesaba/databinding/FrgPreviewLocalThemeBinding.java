/*
 * Binds the frg_preview_local_theme layout, a LinearLayout root with one RecyclerView list. bind
 * finds the list by id and throws a NullPointerException naming it when it is absent; otherwise it
 * wraps root and list in an instance. inflate builds the layout first and can attach it to a
 * parent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class FrgPreviewLocalThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView frgPreviewLocalThemesRvList;

    public FrgPreviewLocalThemeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView frgPreviewLocalThemesRvList) {
        this.rootView = rootView;
        this.frgPreviewLocalThemesRvList = frgPreviewLocalThemesRvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgPreviewLocalThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgPreviewLocalThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. If attachToParent is true, parent must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.frg_preview_local_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgPreviewLocalThemeBinding bind(@NonNull View rootView) {
        RecyclerView frgPreviewLocalThemesRvList = rootView.findViewById(R.id.frg_preview_local_themes_rv_list);
        if (frgPreviewLocalThemesRvList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.frg_preview_local_themes_rv_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the list is found, so a root that is not a LinearLayout
        // throws ClassCastException here.
        return new FrgPreviewLocalThemeBinding((LinearLayout) rootView, frgPreviewLocalThemesRvList);
    }
}
