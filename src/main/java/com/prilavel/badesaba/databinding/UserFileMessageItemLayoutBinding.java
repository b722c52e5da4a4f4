/*
 * Holds direct references to the views of the user_file_message_item_layout layout, a LinearLayout
 * containing a file card, its image, a status icon and two text views. inflate creates the root
 * detached, adds it to the parent only on request, and passes it to bind. bind finds the five
 * children by ID in a fixed order and stops at the first absent one. The local id keeps the ID
 * being looked up, so the thrown NullPointerException names the missing view. The status and
 * message views are looked up with the same IDs that UserMessageItemLayoutBinding uses.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class UserFileMessageItemLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cvFile;
    @NonNull
    public final FontIconTextView fiStatus;
    @NonNull
    public final ImageView ivFile;
    @NonNull
    public final IranSansLightTextView tvStatus;
    @NonNull
    public final IranSansLightTextView tvUserMessage;
    /**
     * The inflated root, returned by getRoot. It is cast to LinearLayout only once every child has
     * been found.
     */
    @NonNull
    private final LinearLayout rootView;

    private UserFileMessageItemLayoutBinding(@NonNull LinearLayout rootView,
                                             @NonNull MaterialCardView cvFile,
                                             @NonNull FontIconTextView fiStatus,
                                             @NonNull ImageView ivFile,
                                             @NonNull IranSansLightTextView tvStatus,
                                             @NonNull IranSansLightTextView tvUserMessage) {
        this.rootView = rootView;
        this.cvFile = cvFile;
        this.fiStatus = fiStatus;
        this.ivFile = ivFile;
        this.tvStatus = tvStatus;
        this.tvUserMessage = tvUserMessage;
    }

    @NonNull
    public static UserFileMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static UserFileMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached. When attachToParent is true, a null parent fails
        // at addView.
        @NonNull View root = inflater.inflate(R.layout.user_file_message_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFileMessageItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup first writes its ID here. If, say, ivFile is absent, id still holds the
        // image's ID when control falls through to the throw.
        int id;
        id = 2131362784;
        MaterialCardView cvFile = ViewBindings.findChildViewById(rootView, id);
        if (cvFile != null) {
            id = 2131363331;
            FontIconTextView fiStatus = ViewBindings.findChildViewById(rootView, id);
            if (fiStatus != null) {
                id = 2131363916;
                ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
                if (ivFile != null) {
                    id = 2131366059;
                    IranSansLightTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                    if (tvStatus != null) {
                        id = 2131366260;
                        IranSansLightTextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
                        if (tvUserMessage != null) {
                            // Reached only after all five lookups succeed. A root that is not a
                            // LinearLayout raises ClassCastException here.
                            return new UserFileMessageItemLayoutBinding((LinearLayout) rootView, cvFile, fiStatus, ivFile,
                                    tvStatus, tvUserMessage);
                        }
                    }
                }
            }
        }
        // The remembered ID becomes a package:type/entry resource name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
