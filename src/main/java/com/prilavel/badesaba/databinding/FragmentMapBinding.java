/*
 * Binds the fragment_map layout. The inflate overloads build the view tree and pass its root to
 * bind, which exposes the root twice, as rootView and as rlMain. bind also looks up a single
 * FrameLayout child and throws a NullPointerException naming waiting_fl if that child is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class FragmentMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final FrameLayout waitingFl;

    private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
            @NonNull FrameLayout waitingFl) {
        this.rootView = rootView;
        this.rlMain = rlMain;
        this.waitingFl = waitingFl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the layout root, not the parent, is returned. Attaching
        // is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // The root is both the binding's root and rlMain; the cast throws ClassCastException if
        // the layout's top element is not a RelativeLayout.
        RelativeLayout rlMain = (RelativeLayout) rootView;

        int id = R.id.waiting_fl;
        FrameLayout waitingFl = ViewBindings.findChildViewById(rootView, id);
        if (waitingFl == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentMapBinding((RelativeLayout) rootView, rlMain, waitingFl);
    }
}
