/*
 * Gives typed, non-null access to the thirteen child views and the CardView root of the
 * dialog_bill_inquiry layout. Control runs one way: either inflate overload turns the layout into
 * a view tree and hands its root to bind. bind resolves every id in a fixed order and only then
 * calls the private constructor, so an instance exists only when every view was found. The object
 * keeps the references it was given and nothing else, and callers read the public fields and
 * getRoot directly.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.CustomAutoCompleteTextView;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class DialogBillInquiryBinding implements ViewBinding {
    /**
     * The inflated root. bind casts it to CardView, so a layout whose top element is another view
     * type fails there with a ClassCastException and never reaches this field.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final IranSansLightEditText areaCodeInquiryDialogEt;

    @NonNull
    public final LinearLayout bgDialogHeaderLl;

    @NonNull
    public final CustomAutoCompleteTextView billIdBillPaymentActivityAutoTv;

    @NonNull
    public final LinearLayout billIdBoxInquiryDialogLl;

    @NonNull
    public final Spinner billSpinner;

    @NonNull
    public final IranSansLightTextView dialogTitleTv;

    @NonNull
    public final LinearLayout gasBoxInquiryDialogLl;

    @NonNull
    public final IranSansLightEditText gasInquiryDialogEt;

    @NonNull
    public final ScrollView inquiryBoxSw;

    @NonNull
    public final LinearLayout mobileBoxInquiryDialogLl;

    @NonNull
    public final IranSansLightEditText mobileNumberInquiryDialogEt;

    @NonNull
    public final LinearLayout phoneBoxInquiryDialogLl;

    @NonNull
    public final IranSansLightEditText phoneInquiryDialogEt;

    /**
     * Private so that bind is the only way to create an instance; the arguments arrive in bind's
     * lookup order and are stored unchanged.
     */
    private DialogBillInquiryBinding(@NonNull CardView rootView,
            @NonNull IranSansLightEditText areaCodeInquiryDialogEt,
            @NonNull LinearLayout bgDialogHeaderLl,
            @NonNull CustomAutoCompleteTextView billIdBillPaymentActivityAutoTv,
            @NonNull LinearLayout billIdBoxInquiryDialogLl, @NonNull Spinner billSpinner,
            @NonNull IranSansLightTextView dialogTitleTv,
            @NonNull LinearLayout gasBoxInquiryDialogLl,
            @NonNull IranSansLightEditText gasInquiryDialogEt,
            @NonNull ScrollView inquiryBoxSw,
            @NonNull LinearLayout mobileBoxInquiryDialogLl,
            @NonNull IranSansLightEditText mobileNumberInquiryDialogEt,
            @NonNull LinearLayout phoneBoxInquiryDialogLl,
            @NonNull IranSansLightEditText phoneInquiryDialogEt) {
        this.rootView = rootView;
        this.areaCodeInquiryDialogEt = areaCodeInquiryDialogEt;
        this.bgDialogHeaderLl = bgDialogHeaderLl;
        this.billIdBillPaymentActivityAutoTv = billIdBillPaymentActivityAutoTv;
        this.billIdBoxInquiryDialogLl = billIdBoxInquiryDialogLl;
        this.billSpinner = billSpinner;
        this.dialogTitleTv = dialogTitleTv;
        this.gasBoxInquiryDialogLl = gasBoxInquiryDialogLl;
        this.gasInquiryDialogEt = gasInquiryDialogEt;
        this.inquiryBoxSw = inquiryBoxSw;
        this.mobileBoxInquiryDialogLl = mobileBoxInquiryDialogLl;
        this.mobileNumberInquiryDialogEt = mobileNumberInquiryDialogEt;
        this.phoneBoxInquiryDialogLl = phoneBoxInquiryDialogLl;
        this.phoneInquiryDialogEt = phoneInquiryDialogEt;
    }

    /**
     * Satisfies ViewBinding with the same root bind received, narrowed to CardView so callers need
     * no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is created without layout params from a container; use the
     * three-argument overload when the destination ViewGroup is known.
     */
    @NonNull
    public static DialogBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot as false and attaches by hand afterwards, so the
     * binding's root is the inflated view itself, never the parent. When attachToParent is true,
     * parent must be non-null, because it is dereferenced to add the view.
     */
    @NonNull
    public static DialogBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here still lets the inflater build layout params from it, even though
        // nothing is attached yet.
        View root = inflater.inflate(R.layout.dialog_bill_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree by looking up each required id under rootView
     * in the order below. The first lookup that finds nothing stops the search and is the one
     * reported, so when several views are missing only the earliest appears. For example, if both
     * bill_spinner and phone_inquiry_dialog_et are absent, the exception names bill_spinner.
     */
    @NonNull
    public static DialogBillInquiryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception,
        // with id still holding the id that failed.
        missingId: {
            id = R.id.area_code_inquiry_dialog_et;
            IranSansLightEditText areaCodeInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
            if (areaCodeInquiryDialogEt == null) {
                break missingId;
            }

            id = R.id.bg_dialog_header_ll;
            LinearLayout bgDialogHeaderLl = ViewBindings.findChildViewById(rootView, id);
            if (bgDialogHeaderLl == null) {
                break missingId;
            }

            id = R.id.bill_id_bill_payment_activity_auto_tv;
            CustomAutoCompleteTextView billIdBillPaymentActivityAutoTv = ViewBindings.findChildViewById(rootView, id);
            if (billIdBillPaymentActivityAutoTv == null) {
                break missingId;
            }

            id = R.id.bill_id_box_inquiry_dialog_ll;
            LinearLayout billIdBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
            if (billIdBoxInquiryDialogLl == null) {
                break missingId;
            }

            id = R.id.bill_spinner;
            Spinner billSpinner = ViewBindings.findChildViewById(rootView, id);
            if (billSpinner == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            IranSansLightTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.gas_box_inquiry_dialog_ll;
            LinearLayout gasBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
            if (gasBoxInquiryDialogLl == null) {
                break missingId;
            }

            id = R.id.gas_inquiry_dialog_et;
            IranSansLightEditText gasInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
            if (gasInquiryDialogEt == null) {
                break missingId;
            }

            id = R.id.inquiry_box_sw;
            ScrollView inquiryBoxSw = ViewBindings.findChildViewById(rootView, id);
            if (inquiryBoxSw == null) {
                break missingId;
            }

            id = R.id.mobile_box_inquiry_dialog_ll;
            LinearLayout mobileBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
            if (mobileBoxInquiryDialogLl == null) {
                break missingId;
            }

            id = R.id.mobile_number_inquiry_dialog_et;
            IranSansLightEditText mobileNumberInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberInquiryDialogEt == null) {
                break missingId;
            }

            id = R.id.phone_box_inquiry_dialog_ll;
            LinearLayout phoneBoxInquiryDialogLl = ViewBindings.findChildViewById(rootView, id);
            if (phoneBoxInquiryDialogLl == null) {
                break missingId;
            }

            id = R.id.phone_inquiry_dialog_et;
            IranSansLightEditText phoneInquiryDialogEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneInquiryDialogEt == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast requires the layout's top
            // element to be a CardView.
            return new DialogBillInquiryBinding((CardView) rootView, areaCodeInquiryDialogEt,
                    bgDialogHeaderLl, billIdBillPaymentActivityAutoTv, billIdBoxInquiryDialogLl,
                    billSpinner, dialogTitleTv, gasBoxInquiryDialogLl, gasInquiryDialogEt,
                    inquiryBoxSw, mobileBoxInquiryDialogLl, mobileNumberInquiryDialogEt,
                    phoneBoxInquiryDialogLl, phoneInquiryDialogEt);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as a NullPointerException even though nothing null was dereferenced, so code
        // catching failures by type must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
