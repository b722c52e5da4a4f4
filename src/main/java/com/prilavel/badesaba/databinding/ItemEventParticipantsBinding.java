/*
 * Binds item_event_participants, a ConstraintLayout with a status icon text view, two images, and
 * three text views for a contact's name, phone number and preview. inflate passes the new tree to
 * bind. bind resolves the six children in a fixed order and either returns a fully filled binding
 * or throws a NullPointerException naming the first missing id. It looks up the ids
 * tv_contact_name, tv_contact_phone_number and tv_contact_preview, as ItemEventParticipantBinding
 * does, but searches only under its own root.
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

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemEventParticipantsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontIconTextView fitParticipantStatus;

    /**
     * ivContactPreview and tvContactPreview are separate children with different ids,
     * iv_contact_preview and tv_contact_preview, and both must exist.
     */
    @NonNull
    public final ImageView ivContactPreview;

    @NonNull
    public final ImageView ivShowMessage;

    @NonNull
    public final IranSansMediumTextView tvContactName;

    @NonNull
    public final IranSansRegularTextView tvContactPhoneNumber;

    @NonNull
    public final IranSansMediumTextView tvContactPreview;

    private ItemEventParticipantsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FontIconTextView fitParticipantStatus,
            @NonNull ImageView ivContactPreview,
            @NonNull ImageView ivShowMessage,
            @NonNull IranSansMediumTextView tvContactName,
            @NonNull IranSansRegularTextView tvContactPhoneNumber,
            @NonNull IranSansMediumTextView tvContactPreview
    ) {
        this.rootView = rootView;
        this.fitParticipantStatus = fitParticipantStatus;
        this.ivContactPreview = ivContactPreview;
        this.ivShowMessage = ivShowMessage;
        this.tvContactName = tvContactName;
        this.tvContactPhoneNumber = tvContactPhoneNumber;
        this.tvContactPreview = tvContactPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a detached item with no parent, so it gets no layout params from a container.
     */
    @NonNull
    public static ItemEventParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Adding to it is done by
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_event_participants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventParticipantsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            // The status icon is checked first, so a layout missing several children reports
            // fit_participant_status before any other.
            id = R.id.fit_participant_status;
            FontIconTextView fitParticipantStatus = ViewBindings.findChildViewById(rootView, id);
            if (fitParticipantStatus == null) {
                break missingId;
            }

            id = R.id.iv_contact_preview;
            ImageView ivContactPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivContactPreview == null) {
                break missingId;
            }

            id = R.id.iv_show_message;
            ImageView ivShowMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivShowMessage == null) {
                break missingId;
            }

            id = R.id.tv_contact_name;
            IranSansMediumTextView tvContactName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.tv_contact_phone_number;
            IranSansRegularTextView tvContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvContactPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_contact_preview;
            IranSansMediumTextView tvContactPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvContactPreview == null) {
                break missingId;
            }

            // Arguments follow the constructor order. Swapping two with the same type, such as
            // tvContactName and tvContactPreview, would compile but wire the wrong views.
            return new ItemEventParticipantsBinding((ConstraintLayout) rootView,
                    fitParticipantStatus, ivContactPreview, ivShowMessage, tvContactName,
                    tvContactPhoneNumber, tvContactPreview);
        }
        // Example: with the status icon and both images found but tv_contact_name absent, id is
        // R.id.tv_contact_name when the block is left, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
