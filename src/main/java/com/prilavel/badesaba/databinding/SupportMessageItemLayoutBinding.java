/*
 * Binds support_message_item_layout, a ConstraintLayout root with two IranSansLightTextView
 * children, tvDateTime and tvSupportMessage. inflate creates the tree, and bind resolves both
 * children by id before building the instance, so a binding exists only when both are present.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class SupportMessageItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansLightTextView tvDateTime;

    @NonNull
    public final IranSansLightTextView tvSupportMessage;

    private SupportMessageItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansLightTextView tvDateTime,
            @NonNull IranSansLightTextView tvSupportMessage) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvSupportMessage = tvSupportMessage;
    }

    /**
     * Returns the ConstraintLayout passed to bind. Both text views were found under it, so
     * attaching this root brings them along.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. It is added to parent after inflation only when
        // attachToParent is true, and parent must then not be null.
        View root = inflater.inflate(R.layout.support_message_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportMessageItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // tvDateTime is looked up first, then tvSupportMessage. If both are missing, only
        // tvDateTime is named in the exception.
        missingId: {
            id = R.id.tvDateTime;
            IranSansLightTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvSupportMessage;
            IranSansLightTextView tvSupportMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportMessage == null) {
                break missingId;
            }

            return new SupportMessageItemLayoutBinding((ConstraintLayout) rootView, tvDateTime,
                    tvSupportMessage);
        }
        // Reached only through a break. The id left by the failed lookup is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
