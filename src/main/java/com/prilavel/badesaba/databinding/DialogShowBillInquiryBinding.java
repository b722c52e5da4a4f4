/*
 * Gives typed access to the dialog_show_bill_inquiry layout: a header, a title, an error text, a
 * content layout, and two selectable rows, each made of a container, a radio button, a label and a
 * price text. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order and either returns the binding or throws, naming the first missing
 * view. getRoot returns the root LinearLayout, which is also exposed as llRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogShowBillInquiryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout bgDialogHeaderLl;
    @NonNull
    public final LinearLayout contentBillInquiryViewLl;
    @NonNull
    public final IranSansRegularTextView dialogTitleTv;
    /**
     * Typed as IranSansLightTextView, unlike the regular text views around it; the layout must use
     * that class here or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final IranSansLightTextView errorMessageBillInquiryTv;
    @NonNull
    public final IranSansRegularTextView lastTermBillPriceTv;
    @NonNull
    public final IranSansRegularRadioButton lastTermBillRb;
    /**
     * lastTermBillRl and midTermBillRl are the containers of the two rows. The binding only holds
     * references and sets no listeners or checked state on either radio button.
     */
    @NonNull
    public final RelativeLayout lastTermBillRl;
    @NonNull
    public final IranSansRegularTextView lastTermBillTv;
    /**
     * Same object as rootView: the root carries this id and child lookups skip the root, so bind
     * takes it by casting.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final IranSansRegularTextView midTermBillPriceTv;
    @NonNull
    public final IranSansRegularRadioButton midTermBillRb;
    @NonNull
    public final RelativeLayout midTermBillRl;
    @NonNull
    public final IranSansRegularTextView midTermBillTv;

    private DialogShowBillInquiryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgDialogHeaderLl, @NonNull LinearLayout contentBillInquiryViewLl, @NonNull IranSansRegularTextView dialogTitleTv, @NonNull IranSansLightTextView errorMessageBillInquiryTv, @NonNull IranSansRegularTextView lastTermBillPriceTv, @NonNull IranSansRegularRadioButton lastTermBillRb, @NonNull RelativeLayout lastTermBillRl, @NonNull IranSansRegularTextView lastTermBillTv, @NonNull LinearLayout llRoot, @NonNull IranSansRegularTextView midTermBillPriceTv, @NonNull IranSansRegularRadioButton midTermBillRb, @NonNull RelativeLayout midTermBillRl, @NonNull IranSansRegularTextView midTermBillTv) {
        this.rootView = rootView;
        this.bgDialogHeaderLl = bgDialogHeaderLl;
        this.contentBillInquiryViewLl = contentBillInquiryViewLl;
        this.dialogTitleTv = dialogTitleTv;
        this.errorMessageBillInquiryTv = errorMessageBillInquiryTv;
        this.lastTermBillPriceTv = lastTermBillPriceTv;
        this.lastTermBillRb = lastTermBillRb;
        this.lastTermBillRl = lastTermBillRl;
        this.lastTermBillTv = lastTermBillTv;
        this.llRoot = llRoot;
        this.midTermBillPriceTv = midTermBillPriceTv;
        this.midTermBillRb = midTermBillRb;
        this.midTermBillRl = midTermBillRl;
        this.midTermBillTv = midTermBillTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order, from bg_dialog_header_ll to mid_term_bill_tv, each only after
     * the previous one succeeded. id is reassigned before every lookup, so when one returns null
     * the nesting unwinds with id naming that view. If last_term_bill_rb is missing, the first
     * five lookups have succeeded, id is R.id.last_term_bill_rb, and the row container and later
     * views are never looked up.
     */
    @NonNull
    public static DialogShowBillInquiryBinding bind(@NonNull View rootView) {
        int id = R.id.bg_dialog_header_ll;
        LinearLayout bgDialogHeaderLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bgDialogHeaderLl != null) {
            id = R.id.content_bill_inquiry_view_ll;
            LinearLayout contentBillInquiryViewLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentBillInquiryViewLl != null) {
                id = R.id.dialog_title_tv;
                IranSansRegularTextView dialogTitleTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                if (dialogTitleTv != null) {
                    id = R.id.error_message_bill_inquiry_tv;
                    IranSansLightTextView errorMessageBillInquiryTv = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorMessageBillInquiryTv != null) {
                        id = R.id.last_term_bill_price_tv;
                        IranSansRegularTextView lastTermBillPriceTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                        if (lastTermBillPriceTv != null) {
                            id = R.id.last_term_bill_rb;
                            IranSansRegularRadioButton lastTermBillRb = (IranSansRegularRadioButton) ViewBindings.findChildViewById(rootView, id);
                            if (lastTermBillRb != null) {
                                id = R.id.last_term_bill_rl;
                                RelativeLayout lastTermBillRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (lastTermBillRl != null) {
                                    id = R.id.last_term_bill_tv;
                                    IranSansRegularTextView lastTermBillTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (lastTermBillTv != null) {
                                        // The cast comes after eight lookups, so a missing earlier
                                        // child is reported before a root of the wrong type could
                                        // raise ClassCastException; id is left alone because this
                                        // step cannot return null.
                                        LinearLayout llRoot = (LinearLayout) rootView;
                                        id = R.id.mid_term_bill_price_tv;
                                        IranSansRegularTextView midTermBillPriceTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (midTermBillPriceTv != null) {
                                            id = R.id.mid_term_bill_rb;
                                            IranSansRegularRadioButton midTermBillRb = (IranSansRegularRadioButton) ViewBindings.findChildViewById(rootView, id);
                                            if (midTermBillRb != null) {
                                                id = R.id.mid_term_bill_rl;
                                                RelativeLayout midTermBillRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (midTermBillRl != null) {
                                                    id = R.id.mid_term_bill_tv;
                                                    IranSansRegularTextView midTermBillTv = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (midTermBillTv != null) {
                                                        // llRoot is passed both as the root and as the
                                                        // llRoot field.
                                                        return new DialogShowBillInquiryBinding(llRoot, bgDialogHeaderLl, contentBillInquiryViewLl, dialogTitleTv, errorMessageBillInquiryTv, lastTermBillPriceTv, lastTermBillRb, lastTermBillRl, lastTermBillTv, llRoot, midTermBillPriceTv, midTermBillRb, midTermBillRl, midTermBillTv);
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
            }
        }
        // Reached only after a null lookup; getResourceName expands the int id to its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogShowBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowBillInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_show_bill_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
