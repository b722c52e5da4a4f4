/*
 * Binds the video_player_error_popup layout: a RelativeLayout root holding a close image and a
 * text view. bind looks up the two children by ID and returns the holder, or throws naming the one
 * that is missing. The root is published both through getRoot and as videoPlayerErrorPopupRlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class VideoPlayerErrorPopupBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView errorPopupIvClose;

    @NonNull
    public final TextView errorPopupTv;

    /**
     * The root itself rather than a child, so it is the same object as the private rootView.
     */
    @NonNull
    public final RelativeLayout videoPlayerErrorPopupRlRoot;

    private VideoPlayerErrorPopupBinding(@NonNull RelativeLayout rootView,
                @NonNull ImageView errorPopupIvClose, @NonNull TextView errorPopupTv,
                @NonNull RelativeLayout videoPlayerErrorPopupRlRoot) {
        this.rootView = rootView;
        this.errorPopupIvClose = errorPopupIvClose;
        this.errorPopupTv = errorPopupTv;
        this.videoPlayerErrorPopupRlRoot = videoPlayerErrorPopupRlRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must add the root to a container, and its layout_
        // attributes apply only then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerErrorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always gets the popup's own root; attaching
        // with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.video_player_error_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerErrorPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id first, so leaving this block after a null lookup
        // reports exactly that view.
        missingId: {
            id = R.id.error_popup_ivClose;
            ImageView errorPopupIvClose = ViewBindings.findChildViewById(rootView, id);
            if (errorPopupIvClose != null) {
                id = R.id.error_popup_tv;
                TextView errorPopupTv = ViewBindings.findChildViewById(rootView, id);
                if (errorPopupTv != null) {
                    // The root needs no lookup and is cast directly; if it is not a
                    // RelativeLayout, ClassCastException is thrown instead of the missing-ID
                    // error.
                    RelativeLayout videoPlayerErrorPopupRlRoot = (RelativeLayout) rootView;
                    return new VideoPlayerErrorPopupBinding((RelativeLayout) rootView, errorPopupIvClose, errorPopupTv, videoPlayerErrorPopupRlRoot);
                }
            }
        }
        // For example, if error_popup_tv is absent, the close image was found, id holds
        // R.id.error_popup_tv, and its full resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
