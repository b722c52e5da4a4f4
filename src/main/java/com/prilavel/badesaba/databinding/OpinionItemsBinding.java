/*
 * Wraps the opinion_items layout, a RelativeLayout root with two text views, in typed fields.
 * inflate builds the tree and calls bind. bind uses the root for opinionItemsRlRoot, then requires
 * tvCompanyReply and tvUserOpinion, throwing NullPointerException naming the first one that is
 * absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class OpinionItemsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the root itself, cast in bind, and the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout opinionItemsRlRoot;

    @NonNull
    public final TextView tvCompanyReply;

    @NonNull
    public final TextView tvUserOpinion;

    private OpinionItemsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout opinionItemsRlRoot, @NonNull TextView tvCompanyReply,
            @NonNull TextView tvUserOpinion) {
        this.rootView = rootView;
        this.opinionItemsRlRoot = opinionItemsRlRoot;
        this.tvCompanyReply = tvCompanyReply;
        this.tvUserOpinion = tvUserOpinion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpinionItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpinionItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below, so a
        // null parent only works when attachToParent is false.
        View root = inflater.inflate(R.layout.opinion_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpinionItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id is set, but it cannot break out of the block. A root
            // that is not a RelativeLayout throws ClassCastException rather than the missing-view
            // message.
            RelativeLayout opinionItemsRlRoot = (RelativeLayout) rootView;

            // From here on, id is set before each lookup, so a break leaves id holding the view
            // that was not found. For example, if tvCompanyReply is absent, the message names it
            // and tvUserOpinion is never checked.
            id = R.id.tvCompanyReply;
            TextView tvCompanyReply = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyReply == null) {
                break missingId;
            }

            id = R.id.tvUserOpinion;
            TextView tvUserOpinion = ViewBindings.findChildViewById(rootView, id);
            if (tvUserOpinion == null) {
                break missingId;
            }

            return new OpinionItemsBinding((RelativeLayout) rootView, opinionItemsRlRoot,
                    tvCompanyReply, tvUserOpinion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
