/*
 * Binds the frg_show_videoview layout, whose root is a RelativeLayout holding one required
 * CustomSurfaceView. inflate expands the layout and passes the root to bind, which finds the
 * surface view, throws if it is missing, and otherwise stores it next to the root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

public final class FrgShowVideoviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomSurfaceView customSurfaceView;

    /**
     * The same object as the private root, because bind assigns the cast rootView to both.
     */
    @NonNull
    public final RelativeLayout frgShowVideoviewRlVideoView;

    private FrgShowVideoviewBinding(@NonNull RelativeLayout rootView,
                                    @NonNull CustomSurfaceView customSurfaceView,
                                    @NonNull RelativeLayout frgShowVideoviewRlVideoView) {
        this.rootView = rootView;
        this.customSurfaceView = customSurfaceView;
        this.frgShowVideoviewRlVideoView = frgShowVideoviewRlVideoView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgShowVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgShowVideoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.frg_show_videoview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgShowVideoviewBinding bind(@NonNull View rootView) {
        // The literal id here must equal the one in the error message below, or a missing view
        // would be reported under the wrong name.
        CustomSurfaceView customSurfaceView = ViewBindings.findChildViewById(rootView, 2131362731);
        if (customSurfaceView == null) {
            String missingId =
                    rootView.getResources().getResourceName(2131362731);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast comes after the lookup, so a missing surface view is reported before a wrong
        // root type could raise a ClassCastException.
        RelativeLayout frgShowVideoviewRlVideoView = (RelativeLayout) rootView;

        return new FrgShowVideoviewBinding((RelativeLayout) rootView, customSurfaceView,
                frgShowVideoviewRlVideoView);
    }
}
