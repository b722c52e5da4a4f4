/*
 * Binds support_file_message_item_layout: a LinearLayout root holding a ConstraintLayout, a
 * MaterialCardView, an ImageView and two IranSansLightTextView fields. inflate builds the tree
 * from the layout resource. bind looks up the five children by id in the order clSupport, cvFile,
 * ivFile, tvDateTime, tvSupportMessage, and throws on the first one missing. Only a fully resolved
 * set reaches the private constructor, so a binding never holds a null view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Shares the tvDateTime and tvSupportMessage field names with SupportMessageItemLayoutBinding, but
 * the two classes bind different layouts and are not related by type.
 */
public final class SupportFileMessageItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSupport;

    @NonNull
    public final MaterialCardView cvFile;

    @NonNull
    public final ImageView ivFile;

    @NonNull
    public final IranSansLightTextView tvDateTime;

    @NonNull
    public final IranSansLightTextView tvSupportMessage;

    private SupportFileMessageItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clSupport, @NonNull MaterialCardView cvFile,
            @NonNull ImageView ivFile, @NonNull IranSansLightTextView tvDateTime,
            @NonNull IranSansLightTextView tvSupportMessage) {
        this.rootView = rootView;
        this.clSupport = clSupport;
        this.cvFile = cvFile;
        this.ivFile = ivFile;
        this.tvDateTime = tvDateTime;
        this.tvSupportMessage = tvSupportMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating without a parent drops the root's own layout params. Callers that add it to a
     * container later must supply them.
     */
    @NonNull
    public static SupportFileMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportFileMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.support_file_message_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportFileMessageItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each lookup, a break leaves id on the failed view. For
        // example, if ivFile is missing, clSupport and cvFile were found, the message names
        // ivFile's resource, and tvDateTime is never looked up.
        missingId: {
            id = R.id.clSupport;
            ConstraintLayout clSupport = ViewBindings.findChildViewById(rootView, id);
            if (clSupport == null) {
                break missingId;
            }

            id = R.id.cvFile;
            MaterialCardView cvFile = ViewBindings.findChildViewById(rootView, id);
            if (cvFile == null) {
                break missingId;
            }

            id = R.id.ivFile;
            ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
            if (ivFile == null) {
                break missingId;
            }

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

            // The root is cast to LinearLayout only here, after all five children were found, so a
            // wrong root type surfaces as ClassCastException, not as a missing-view error.
            return new SupportFileMessageItemLayoutBinding((LinearLayout) rootView, clSupport, cvFile,
                    ivFile, tvDateTime, tvSupportMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
