/*
 * Binds the player finish layout, a back button, a next-episode button and a title label, to typed
 * fields. inflate builds the tree from the layout resource and bind confirms all three children by
 * id. The private constructor then stores them in final fields that are set once.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutPlayerFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonMedium btBack;

    @NonNull
    public final MaterialButtonMedium btNextEpisode;

    @NonNull
    public final IranSansMediumTextView tvTitleNextEpisode;

    private LayoutPlayerFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonMedium btBack, @NonNull MaterialButtonMedium btNextEpisode,
            @NonNull IranSansMediumTextView tvTitleNextEpisode) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btNextEpisode = btNextEpisode;
        this.tvTitleNextEpisode = tvTitleNextEpisode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlayerFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no container layout parameters and the
        // caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the root for bind; the optional attach
        // follows.
        View root = inflater.inflate(R.layout.layout_player_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayerFinishBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed check breaks here with id left on the missing view's identifier, skipping the
        // return.
        missingId: {
            id = R.id.btBack;
            MaterialButtonMedium btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.btNextEpisode;
            MaterialButtonMedium btNextEpisode = ViewBindings.findChildViewById(rootView, id);
            if (btNextEpisode == null) {
                break missingId;
            }

            id = R.id.tvTitleNextEpisode;
            IranSansMediumTextView tvTitleNextEpisode = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNextEpisode == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded.
            return new LayoutPlayerFinishBinding((ConstraintLayout) rootView, btBack, btNextEpisode,
                    tvTitleNextEpisode);
        }
        // Worked case: if tvTitleNextEpisode is missing, the first two lookups pass, id stays
        // R.id.tvTitleNextEpisode, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
