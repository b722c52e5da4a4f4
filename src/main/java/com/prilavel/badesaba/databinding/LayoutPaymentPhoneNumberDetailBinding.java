/*
 * Binds the payment phone-number layout to typed fields. These cover a number input and error
 * text, two icon views, a toggle group, a title and three MaterialButtonRegular buttons. inflate
 * produces the root from the layout resource and passes it to bind, which checks ten required
 * children in order. bind then builds the instance through the private constructor. The first
 * missing child stops the checks and is named in a NullPointerException, so a returned binding
 * never holds a null view.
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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutPaymentPhoneNumberDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansRegularTextView invalidMobileErrorTv;

    /**
     * This and the other two MaterialButtonRegular fields are looked up by id anywhere below the
     * root, so bind finds them whether or not they sit inside operatorSelectionTb.
     */
    @NonNull
    public final MaterialButtonRegular mciBuyChargeLl;

    @NonNull
    public final IranSansRegularEditText mobileNumberEt;

    @NonNull
    public final MaterialButtonRegular mtnBuyChargeLl;

    /**
     * A MaterialButtonToggleGroup tracks which of its child buttons are checked; the binding only
     * exposes it, and any selection handling is up to callers.
     */
    @NonNull
    public final MaterialButtonToggleGroup operatorSelectionTb;

    @NonNull
    public final FontIconTextView phoneContactFi;

    /**
     * A TextInputLayout, whose hint and error display are set on the layout itself rather than on
     * an EditText inside it.
     */
    @NonNull
    public final TextInputLayout phoneNumberLET;

    @NonNull
    public final IranSansMediumTextView phoneNumberTitle;

    @NonNull
    public final FontIconTextView phonesHistoryFi;

    @NonNull
    public final MaterialButtonRegular rtlBuyChargeLl;

    private LayoutPaymentPhoneNumberDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansRegularTextView invalidMobileErrorTv,
            @NonNull MaterialButtonRegular mciBuyChargeLl,
            @NonNull IranSansRegularEditText mobileNumberEt,
            @NonNull MaterialButtonRegular mtnBuyChargeLl,
            @NonNull MaterialButtonToggleGroup operatorSelectionTb,
            @NonNull FontIconTextView phoneContactFi,
            @NonNull TextInputLayout phoneNumberLET,
            @NonNull IranSansMediumTextView phoneNumberTitle,
            @NonNull FontIconTextView phonesHistoryFi,
            @NonNull MaterialButtonRegular rtlBuyChargeLl) {
        this.rootView = rootView;
        this.invalidMobileErrorTv = invalidMobileErrorTv;
        this.mciBuyChargeLl = mciBuyChargeLl;
        this.mobileNumberEt = mobileNumberEt;
        this.mtnBuyChargeLl = mtnBuyChargeLl;
        this.operatorSelectionTb = operatorSelectionTb;
        this.phoneContactFi = phoneContactFi;
        this.phoneNumberLET = phoneNumberLET;
        this.phoneNumberTitle = phoneNumberTitle;
        this.phonesHistoryFi = phonesHistoryFi;
        this.rtlBuyChargeLl = rtlBuyChargeLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentPhoneNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root keeps no container layout parameters and stays detached until
        // the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentPhoneNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the root rather than the parent; when
        // attachment is requested it is done by addView in the next step.
        View root = inflater.inflate(R.layout.layout_payment_phone_number_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentPhoneNumberDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block used as an early exit: any break skips the return and lands on the throw,
        // with id naming the lookup that failed.
        missingId: {
            id = R.id.invalid_mobile_error_tv;
            // The assignment casts the found view; a view with this id but of another class raises
            // ClassCastException rather than the missing-view error.
            IranSansRegularTextView invalidMobileErrorTv = ViewBindings.findChildViewById(rootView, id);
            if (invalidMobileErrorTv == null) {
                break missingId;
            }

            id = R.id.mci_buy_charge_ll;
            MaterialButtonRegular mciBuyChargeLl = ViewBindings.findChildViewById(rootView, id);
            if (mciBuyChargeLl == null) {
                break missingId;
            }

            id = R.id.mobile_number_et;
            IranSansRegularEditText mobileNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberEt == null) {
                break missingId;
            }

            id = R.id.mtn_buy_charge_ll;
            MaterialButtonRegular mtnBuyChargeLl = ViewBindings.findChildViewById(rootView, id);
            if (mtnBuyChargeLl == null) {
                break missingId;
            }

            id = R.id.operator_selection_tb;
            MaterialButtonToggleGroup operatorSelectionTb = ViewBindings.findChildViewById(rootView, id);
            if (operatorSelectionTb == null) {
                break missingId;
            }

            id = R.id.phone_contact_fi;
            FontIconTextView phoneContactFi = ViewBindings.findChildViewById(rootView, id);
            if (phoneContactFi == null) {
                break missingId;
            }

            // The id keeps its mixed-case entry name, so a failure here reports the name exactly
            // as phone_number_LET.
            id = R.id.phone_number_LET;
            TextInputLayout phoneNumberLET = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberLET == null) {
                break missingId;
            }

            id = R.id.phone_number_title;
            IranSansMediumTextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTitle == null) {
                break missingId;
            }

            id = R.id.phones_history_fi;
            FontIconTextView phonesHistoryFi = ViewBindings.findChildViewById(rootView, id);
            if (phonesHistoryFi == null) {
                break missingId;
            }

            id = R.id.rtl_buy_charge_ll;
            MaterialButtonRegular rtlBuyChargeLl = ViewBindings.findChildViewById(rootView, id);
            if (rtlBuyChargeLl == null) {
                break missingId;
            }

            // The root cast happens only here, after all ten lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only once every child was found.
            return new LayoutPaymentPhoneNumberDetailBinding((ConstraintLayout) rootView, invalidMobileErrorTv,
                    mciBuyChargeLl, mobileNumberEt, mtnBuyChargeLl, operatorSelectionTb, phoneContactFi,
                    phoneNumberLET, phoneNumberTitle, phonesHistoryFi, rtlBuyChargeLl);
        }
        // Worked case: if mobile_number_et and phones_history_fi are both absent, the block exits
        // at the third lookup with id set to R.id.mobile_number_et, so only that one is named in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
