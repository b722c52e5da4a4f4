/*
 * Binds the player progress layout, an icon, a linear progress indicator and a background view, to
 * typed fields. inflate creates the tree and passes its root to bind. bind requires all three
 * children by id and throws naming the first one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prilavel.badesaba.R;

public final class LayoutPlayerProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFunctionIcon;

    @NonNull
    public final LinearProgressIndicator pbProgressLine;

    /**
     * Typed as plain View, so any view class under v_background is accepted and no
     * ClassCastException can occur for this field.
     */
    @NonNull
    public final View vBackground;

    private LayoutPlayerProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFunctionIcon,
            @NonNull LinearProgressIndicator pbProgressLine, @NonNull View vBackground) {
        this.rootView = rootView;
        this.ivFunctionIcon = ivFunctionIcon;
        this.pbProgressLine = pbProgressLine;
        this.vBackground = vBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlayerProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the root itself the return value; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.layout_player_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayerProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_function_icon;
            ImageView ivFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunctionIcon == null) {
                break missingId;
            }

            id = R.id.pb_progress_line;
            // The assignment casts to LinearProgressIndicator, so another view class under this id
            // throws ClassCastException.
            LinearProgressIndicator pbProgressLine = ViewBindings.findChildViewById(rootView, id);
            if (pbProgressLine == null) {
                break missingId;
            }

            id = R.id.v_background;
            View vBackground = ViewBindings.findChildViewById(rootView, id);
            if (vBackground == null) {
                break missingId;
            }

            return new LayoutPlayerProgressBinding((ConstraintLayout) rootView, ivFunctionIcon,
                    pbProgressLine, vBackground);
        }
        // Worked case: with only v_background absent, id ends as R.id.v_background and its
        // resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
