/*
 * Wraps exo_styled_player_control_view, a ConstraintLayout with two included sub-layouts, a media
 * control bar and a toolbar, each exposed as its own nested binding. bind reuses the root as
 * clControllerRoot, then finds each include by ID and binds it at once. A child missing inside an
 * include therefore throws from that include's bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clControllerRoot;

    @NonNull
    public final LayoutMediaControlBarBinding layoutMediaControlBar;

    @NonNull
    public final LayoutPlayerToolbarBinding layoutMediaToolbar;

    private ExoStyledPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout clControllerRoot,
                                              @NonNull LayoutMediaControlBarBinding layoutMediaControlBar,
                                              @NonNull LayoutPlayerToolbarBinding layoutMediaToolbar) {
        this.rootView = rootView;
        this.clControllerRoot = clControllerRoot;
        this.layoutMediaControlBar = layoutMediaControlBar;
        this.layoutMediaToolbar = layoutMediaToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exo_styled_player_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type fails with ClassCastException
            // before any missing child is reported.
            ConstraintLayout clControllerRoot = (ConstraintLayout) rootView;

            id = R.id.layout_media_control_bar;
            View layoutMediaControlBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutMediaControlBar == null) {
                break missingId;
            }
            // The control bar is bound before the toolbar is looked up, so a problem inside the
            // control bar is reported even if the toolbar include is also absent.
            LayoutMediaControlBarBinding binding_layoutMediaControlBar = LayoutMediaControlBarBinding.bind(layoutMediaControlBar);

            id = R.id.layout_media_toolbar;
            View layoutMediaToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutMediaToolbar == null) {
                break missingId;
            }
            LayoutPlayerToolbarBinding binding_layoutMediaToolbar = LayoutPlayerToolbarBinding.bind(layoutMediaToolbar);

            // clControllerRoot and the root are passed as the same object.
            return new ExoStyledPlayerControlViewBinding((ConstraintLayout) rootView, clControllerRoot,
                    binding_layoutMediaControlBar, binding_layoutMediaToolbar);
        }
        // Example: if layout_media_control_bar is found and bound but layout_media_toolbar is
        // absent, id holds R.id.layout_media_toolbar and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
