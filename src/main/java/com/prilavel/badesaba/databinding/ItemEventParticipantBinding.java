/*
 * Binds item_event_participant, a ConstraintLayout row with a selection checkbox, a divider view,
 * edit and more icons, a contact image and four text views. inflate produces the view tree, and
 * bind resolves all nine children by id in the order the fields are declared. If any lookup
 * returns null, bind stops at that child and throws a NullPointerException carrying its resource
 * name, so it never returns a partly filled binding. The fields are final, so a binding stays tied
 * to one inflated row.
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
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemEventParticipantBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBoxCustom cbItemSelected;

    /**
     * Typed as plain View because only its presence is checked; no subclass methods are exposed.
     */
    @NonNull
    public final View hLineDivider;

    @NonNull
    public final FontIconTextView icEdit;

    @NonNull
    public final FontIconTextView icMore;

    @NonNull
    public final ImageView ivContact;

    @NonNull
    public final IranSansMediumTextView tvContactName;

    @NonNull
    public final IranSansRegularTextView tvContactPhoneNumber;

    @NonNull
    public final IranSansMediumTextView tvContactPreview;

    @NonNull
    public final IranSansLightTextView tvNew;

    /**
     * Takes the root plus nine children in the same order bind finds them. Private, so only bind
     * can create an instance, after every null check has passed.
     */
    private ItemEventParticipantBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CheckBoxCustom cbItemSelected,
            @NonNull View hLineDivider,
            @NonNull FontIconTextView icEdit,
            @NonNull FontIconTextView icMore,
            @NonNull ImageView ivContact,
            @NonNull IranSansMediumTextView tvContactName,
            @NonNull IranSansRegularTextView tvContactPhoneNumber,
            @NonNull IranSansMediumTextView tvContactPreview,
            @NonNull IranSansLightTextView tvNew
    ) {
        this.rootView = rootView;
        this.cbItemSelected = cbItemSelected;
        this.hLineDivider = hLineDivider;
        this.icEdit = icEdit;
        this.icMore = icMore;
        this.ivContact = ivContact;
        this.tvContactName = tvContactName;
        this.tvContactPhoneNumber = tvContactPhoneNumber;
        this.tvContactPreview = tvContactPreview;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached row, the same as inflate(inflater, null, false).
     */
    @NonNull
    public static ItemEventParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attaching is done by addView below. attachToParent
        // true with a null parent therefore throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_event_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventParticipantBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id.
        int id;
        missingId:
        {
            // Each step overwrites id before its lookup, so after a break id names exactly the
            // child that failed.
            id = R.id.cb_item_selected;
            CheckBoxCustom cbItemSelected = ViewBindings.findChildViewById(rootView, id);
            if (cbItemSelected == null) {
                break missingId;
            }

            id = R.id.h_lineDivider;
            View hLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (hLineDivider == null) {
                break missingId;
            }

            id = R.id.ic_edit;
            FontIconTextView icEdit = ViewBindings.findChildViewById(rootView, id);
            if (icEdit == null) {
                break missingId;
            }

            id = R.id.ic_more;
            FontIconTextView icMore = ViewBindings.findChildViewById(rootView, id);
            if (icMore == null) {
                break missingId;
            }

            id = R.id.iv_contact;
            ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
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

            // tv_new is the last required child. A layout missing it fails only after the eight
            // earlier lookups succeeded.
            id = R.id.tv_new;
            IranSansLightTextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. A root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            return new ItemEventParticipantBinding((ConstraintLayout) rootView, cbItemSelected,
                    hLineDivider, icEdit, icMore, ivContact, tvContactName, tvContactPhoneNumber,
                    tvContactPreview, tvNew);
        }
        // getResourceName turns the int id into package:type/entry form. For example, the message
        // for a missing tv_new ends in id/tv_new after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
