/*
 * Gives typed access to the seven children of agsat_activity_edit: two radio buttons, two edit
 * texts, a Spinner, an inner LinearLayout and a text view. inflate builds the view tree detached,
 * attaches it if asked, then calls bind. bind resolves the children in a fixed order and builds
 * the binding only after all are found. If a child is missing it throws NullPointerException
 * naming that child, and no partial binding is ever returned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Typed handles to agsat_activity_edit. The root must be a LinearLayout; editObledexLlMaster is a
 * separate LinearLayout found by id below it, not the root.
 */
public final class AgsatActivityEditBinding implements ViewBinding {
    /**
     * Returned by getRoot and distinct from editObledexLlMaster; both are LinearLayouts but come
     * from different places in the tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansLightRadioButton editObledexBtCancel;

    @NonNull
    public final IranSansLightRadioButton editObledexBtConfirm;

    @NonNull
    public final IranSansLightEditText editObledexEtAccountnumber;

    @NonNull
    public final Spinner editObledexEtKind;

    @NonNull
    public final IranSansLightEditText editObledexEtRecipient;

    @NonNull
    public final LinearLayout editObledexLlMaster;

    @NonNull
    public final IranSansRegularTextView textView3;

    /**
     * Private; bind is the only caller and passes the children in the same order as these
     * parameters.
     */
    private AgsatActivityEditBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansLightRadioButton editObledexBtCancel,
            @NonNull IranSansLightRadioButton editObledexBtConfirm,
            @NonNull IranSansLightEditText editObledexEtAccountnumber,
            @NonNull Spinner editObledexEtKind,
            @NonNull IranSansLightEditText editObledexEtRecipient,
            @NonNull LinearLayout editObledexLlMaster,
            @NonNull IranSansRegularTextView textView3) {
        this.rootView = rootView;
        this.editObledexBtCancel = editObledexBtCancel;
        this.editObledexBtConfirm = editObledexBtConfirm;
        this.editObledexEtAccountnumber = editObledexEtAccountnumber;
        this.editObledexEtKind = editObledexEtKind;
        this.editObledexEtRecipient = editObledexEtRecipient;
        this.editObledexLlMaster = editObledexLlMaster;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgsatActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgsatActivityEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned root is the layout's own root, which bind
        // needs; the parent, if given, only shapes layout params.
        View root = inflater.inflate(R.layout.agsat_activity_edit, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return AgsatActivityEditBinding.bind(root);
    }

    @NonNull
    public static AgsatActivityEditBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id for the error.
        int id;
        // A break at any step leaves id on that step's view. If edit_obledex_et_kind is missing,
        // the two buttons and the account-number field were found, id is
        // R.id.edit_obledex_et_kind, and the last three lookups are skipped.
        missingId: {
            id = R.id.edit_obledex_bt_cancel;
            IranSansLightRadioButton editObledexBtCancel = ViewBindings.findChildViewById(rootView, id);
            if (editObledexBtCancel == null) {
                break missingId;
            }

            id = R.id.edit_obledex_bt_confirm;
            IranSansLightRadioButton editObledexBtConfirm = ViewBindings.findChildViewById(rootView, id);
            if (editObledexBtConfirm == null) {
                break missingId;
            }

            id = R.id.edit_obledex_et_accountnumber;
            IranSansLightEditText editObledexEtAccountnumber = ViewBindings.findChildViewById(rootView, id);
            if (editObledexEtAccountnumber == null) {
                break missingId;
            }

            id = R.id.edit_obledex_et_kind;
            // The search result is cast to Spinner on assignment, so a view with this id of
            // another type throws ClassCastException instead of the missing-id error.
            Spinner editObledexEtKind = ViewBindings.findChildViewById(rootView, id);
            if (editObledexEtKind == null) {
                break missingId;
            }

            id = R.id.edit_obledex_et_recipient;
            IranSansLightEditText editObledexEtRecipient = ViewBindings.findChildViewById(rootView, id);
            if (editObledexEtRecipient == null) {
                break missingId;
            }

            id = R.id.edit_obledex_ll_master;
            // Searches only below rootView; if the root itself carried this id, it would not be
            // matched and bind would report it missing.
            LinearLayout editObledexLlMaster = ViewBindings.findChildViewById(rootView, id);
            if (editObledexLlMaster == null) {
                break missingId;
            }

            id = R.id.textView3;
            IranSansRegularTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; the child lookups do not
            // check the root's type.
            return new AgsatActivityEditBinding((LinearLayout) rootView, editObledexBtCancel,
                    editObledexBtConfirm, editObledexEtAccountnumber, editObledexEtKind,
                    editObledexEtRecipient, editObledexLlMaster, textView3);
        }
        // Reached only by a break; getResourceName expands the int id into package:type/name so
        // the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
