/*
 * Gives typed access to the views of the dialog_service_code layout: two buttons, a font-icon text
 * view, a title, an explanation text, an editable text field, and the layouts and scroll view that
 * hold them. inflate builds the view tree and passes it to bind. bind resolves each required child
 * by id in a fixed order and either returns a binding holding all of them or throws, naming the
 * first one missing. The root is a CardView, reached both through getRoot and through
 * itemNewsCardView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class DialogServiceCodeBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;
    @NonNull
    public final com.prilavel.base.ui.customwidget.button.MaterialButtonMedium btnNegative;
    @NonNull
    public final com.prilavel.base.ui.customwidget.button.MaterialButtonMedium btnPositive;
    @NonNull
    public final LinearLayout dialogServiceCodeLlParent;
    @NonNull
    public final LinearLayout dialogServiceCodeSvExplain;
    @NonNull
    public final ScrollView dialogServiceCodeSvParent;
    @NonNull
    public final com.prilavel.base.ui.customwidget.textview.FontIconTextView fitIcon;
    /**
     * Same object as rootView: it is the root's own view, so bind obtains it by casting rather
     * than by a child lookup, which only searches below the root.
     */
    @NonNull
    public final androidx.cardview.widget.CardView itemNewsCardView;
    @NonNull
    public final RelativeLayout rlBackgroundToolbar;
    /**
     * Typed as a plain TextView, so any TextView subclass in the layout passes the cast; every
     * other looked-up view must be an instance of its declared custom type, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView serviceExplainTv;
    @NonNull
    public final com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText smsTextEt;
    @NonNull
    public final com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView tvTitle;

    private DialogServiceCodeBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull com.prilavel.base.ui.customwidget.button.MaterialButtonMedium btnNegative, @NonNull com.prilavel.base.ui.customwidget.button.MaterialButtonMedium btnPositive, @NonNull LinearLayout dialogServiceCodeLlParent, @NonNull LinearLayout dialogServiceCodeSvExplain, @NonNull ScrollView dialogServiceCodeSvParent, @NonNull com.prilavel.base.ui.customwidget.textview.FontIconTextView fitIcon, @NonNull androidx.cardview.widget.CardView itemNewsCardView, @NonNull RelativeLayout rlBackgroundToolbar, @NonNull TextView serviceExplainTv, @NonNull com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText smsTextEt, @NonNull com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.dialogServiceCodeLlParent = dialogServiceCodeLlParent;
        this.dialogServiceCodeSvExplain = dialogServiceCodeSvExplain;
        this.dialogServiceCodeSvParent = dialogServiceCodeSvParent;
        this.fitIcon = fitIcon;
        this.itemNewsCardView = itemNewsCardView;
        this.rlBackgroundToolbar = rlBackgroundToolbar;
        this.serviceExplainTv = serviceExplainTv;
        this.smsTextEt = smsTextEt;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is reassigned before each, so
     * the thrown message names the first missing view in this order, from btnNegative to tvTitle.
     * If btnPositive is missing, id is R.id.btnPositive and nothing after it is looked up.
     */
    @NonNull
    public static DialogServiceCodeBinding bind(@NonNull View rootView) {
        int id = R.id.btnNegative;
        com.prilavel.base.ui.customwidget.button.MaterialButtonMedium btnNegative = (com.prilavel.base.ui.customwidget.button.MaterialButtonMedium) ViewBindings.findChildViewById(rootView, id);
        if (btnNegative != null) {
            id = R.id.btnPositive;
            com.prilavel.base.ui.customwidget.button.MaterialButtonMedium btnPositive = (com.prilavel.base.ui.customwidget.button.MaterialButtonMedium) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.dialog_service_code_ll_parent;
                LinearLayout dialogServiceCodeLlParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (dialogServiceCodeLlParent != null) {
                    id = R.id.dialog_service_code_sv_explain;
                    LinearLayout dialogServiceCodeSvExplain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (dialogServiceCodeSvExplain != null) {
                        id = R.id.dialog_service_code_sv_parent;
                        ScrollView dialogServiceCodeSvParent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                        if (dialogServiceCodeSvParent != null) {
                            id = R.id.fitIcon;
                            com.prilavel.base.ui.customwidget.textview.FontIconTextView fitIcon = (com.prilavel.base.ui.customwidget.textview.FontIconTextView) ViewBindings.findChildViewById(rootView, id);
                            if (fitIcon != null) {
                                // The cast happens only after the first six lookups succeed, so
                                // when an earlier child is missing, a non-CardView root still
                                // reports the missing view instead of a ClassCastException. id is
                                // not changed here because no lookup happens at this step.
                                androidx.cardview.widget.CardView itemNewsCardView = (androidx.cardview.widget.CardView) rootView;
                                id = R.id.rl_background_toolbar;
                                RelativeLayout rlBackgroundToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlBackgroundToolbar != null) {
                                    id = R.id.serviceExplainTv;
                                    TextView serviceExplainTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (serviceExplainTv != null) {
                                        id = R.id.smsTextEt;
                                        com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText smsTextEt = (com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (smsTextEt != null) {
                                            id = R.id.tvTitle;
                                            com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView tvTitle = (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                // rootView and itemNewsCardView both receive the
                                                // same CardView.
                                                return new DialogServiceCodeBinding(itemNewsCardView, btnNegative, btnPositive, dialogServiceCodeLlParent, dialogServiceCodeSvExplain, dialogServiceCodeSvParent, fitIcon, itemNewsCardView, rlBackgroundToolbar, serviceExplainTv, smsTextEt, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogServiceCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_service_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
