/*
 * Binds the player error layout, an image, a message and back and retry buttons, to typed fields.
 * inflate creates the view tree and hands its root to bind. bind requires all four children by id
 * before building the binding, and otherwise throws naming the first one absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutPlayerErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonMedium btErrorBack;

    @NonNull
    public final MaterialButtonMedium btErrorRetry;

    @NonNull
    public final AppCompatImageView ivErrorPic;

    @NonNull
    public final IranSansMediumTextView tvErrorText;

    private LayoutPlayerErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonMedium btErrorBack,
            @NonNull MaterialButtonMedium btErrorRetry,
            @NonNull AppCompatImageView ivErrorPic,
            @NonNull IranSansMediumTextView tvErrorText) {
        this.rootView = rootView;
        this.btErrorBack = btErrorBack;
        this.btErrorRetry = btErrorRetry;
        this.ivErrorPic = ivErrorPic;
        this.tvErrorText = tvErrorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlayerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root, not the parent, comes back for bind; any attach is
        // done by the addView below.
        View root = inflater.inflate(R.layout.layout_player_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayerErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each break leaves id holding the failed lookup, so the throw after the block can name
        // it.
        missingId: {
            id = R.id.btError_back;
            MaterialButtonMedium btErrorBack = ViewBindings.findChildViewById(rootView, id);
            if (btErrorBack == null) {
                break missingId;
            }

            id = R.id.btError_retry;
            MaterialButtonMedium btErrorRetry = ViewBindings.findChildViewById(rootView, id);
            if (btErrorRetry == null) {
                break missingId;
            }

            id = R.id.iv_error_pic;
            // Cast to AppCompatImageView on assignment, so a plain ImageView under this id would
            // throw ClassCastException.
            AppCompatImageView ivErrorPic = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorPic == null) {
                break missingId;
            }

            id = R.id.tv_error_text;
            IranSansMediumTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorText == null) {
                break missingId;
            }

            // The root cast occurs only after all four children were found.
            return new LayoutPlayerErrorBinding((ConstraintLayout) rootView, btErrorBack,
                    btErrorRetry, ivErrorPic, tvErrorText);
        }
        // Worked case: with btError_retry missing, id is R.id.btError_retry when the block exits,
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
