/*
 * Binds the payment factor layout to typed fields: a button, tax and charity labels with their
 * amounts, and two ConstraintLayout groups. inflate builds the tree from the layout resource and
 * passes the root to bind. bind checks seven required children in a fixed order. It either
 * constructs the binding with all of them or throws, naming the first one it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class LayoutPaymentFactorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansMediumButton paymentFactorBtn;

    @NonNull
    public final IranSansLightTextView paymentFactorCharityAmountTv;

    @NonNull
    public final IranSansLightTextView paymentFactorCharityTv;

    @NonNull
    public final IranSansLightTextView paymentFactorTaxAmountTv;

    @NonNull
    public final IranSansLightTextView paymentFactorTaxTv;

    /**
     * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views
     * it references in the layout, so those views can be shown or hidden together.
     */
    @NonNull
    public final Group paymentTCharityGroup;

    /**
     * Works the same way for its own set of referenced views, independent of paymentTCharityGroup.
     */
    @NonNull
    public final Group paymentTaxGroup;

    private LayoutPaymentFactorBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansMediumButton paymentFactorBtn,
            @NonNull IranSansLightTextView paymentFactorCharityAmountTv,
            @NonNull IranSansLightTextView paymentFactorCharityTv,
            @NonNull IranSansLightTextView paymentFactorTaxAmountTv,
            @NonNull IranSansLightTextView paymentFactorTaxTv, @NonNull Group paymentTCharityGroup,
            @NonNull Group paymentTaxGroup) {
        this.rootView = rootView;
        this.paymentFactorBtn = paymentFactorBtn;
        this.paymentFactorCharityAmountTv = paymentFactorCharityAmountTv;
        this.paymentFactorCharityTv = paymentFactorCharityTv;
        this.paymentFactorTaxAmountTv = paymentFactorTaxAmountTv;
        this.paymentFactorTaxTv = paymentFactorTaxTv;
        this.paymentTCharityGroup = paymentTCharityGroup;
        this.paymentTaxGroup = paymentTaxGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentFactorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container; the caller adds getRoot to a parent afterward.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentFactorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout parameters; attachToRoot is false so the
        // returned view is the root that bind needs, and any attach happens in the branch below.
        View root = inflater.inflate(R.layout.layout_payment_factor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPaymentFactorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // id is reassigned before every lookup, so when a check breaks out of this block the id
        // left in it belongs to the view that was not found.
        missingId: {
            id = R.id.payment_factor_btn;
            // The result is cast to the field type on assignment, so a view with this id but a
            // different class throws ClassCastException instead of the missing-view error.
            IranSansMediumButton paymentFactorBtn = ViewBindings.findChildViewById(rootView, id);
            if (paymentFactorBtn == null) {
                break missingId;
            }

            id = R.id.payment_factor_charity_amount_tv;
            IranSansLightTextView paymentFactorCharityAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentFactorCharityAmountTv == null) {
                break missingId;
            }

            id = R.id.payment_factor_charity_tv;
            IranSansLightTextView paymentFactorCharityTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentFactorCharityTv == null) {
                break missingId;
            }

            id = R.id.payment_factor_tax_amount_tv;
            IranSansLightTextView paymentFactorTaxAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentFactorTaxAmountTv == null) {
                break missingId;
            }

            id = R.id.payment_factor_tax_tv;
            IranSansLightTextView paymentFactorTaxTv = ViewBindings.findChildViewById(rootView, id);
            if (paymentFactorTaxTv == null) {
                break missingId;
            }

            id = R.id.payment_t_charity_group;
            Group paymentTCharityGroup = ViewBindings.findChildViewById(rootView, id);
            if (paymentTCharityGroup == null) {
                break missingId;
            }

            id = R.id.payment_tax_group;
            Group paymentTaxGroup = ViewBindings.findChildViewById(rootView, id);
            if (paymentTaxGroup == null) {
                break missingId;
            }

            // The root cast sits here, after every child was found, so a root of another class
            // throws ClassCastException only once all seven lookups have passed.
            return new LayoutPaymentFactorBinding((ConstraintLayout) rootView, paymentFactorBtn,
                    paymentFactorCharityAmountTv, paymentFactorCharityTv, paymentFactorTaxAmountTv,
                    paymentFactorTaxTv, paymentTCharityGroup, paymentTaxGroup);
        }
        // Worked case: if payment_tax_group is the only view absent, the first six lookups pass
        // and id stays R.id.payment_tax_group, so the message ends with that entry's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
