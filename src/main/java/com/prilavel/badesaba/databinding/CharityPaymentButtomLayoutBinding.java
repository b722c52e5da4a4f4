/*
 * Binds the charity_payment_buttom_layout view tree to typed final fields: a FrameLayout root
 * holding an edit text, a progress bar, a title text view, a button and a CardView. inflate builds
 * the tree and calls bind. bind looks up the five children in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException whose message carries that view's resource
 * name. The root is exposed twice, as the private rootView behind getRoot() and as the public
 * bottomSheet field, and both refer to the same FrameLayout object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CharityPaymentButtomLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView. bind assigns both from the one root cast, so this is never a
     * separate child view.
     */
    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final IranSansRegularEditText charityPayEt;

    @NonNull
    public final ProgressBar charityPb;

    @NonNull
    public final IranSansMediumTextView charityTitleTv;

    @NonNull
    public final IranSansMediumButton paymentBtnBt;

    @NonNull
    public final CardView paymentCv;

    private CharityPaymentButtomLayoutBinding(@NonNull FrameLayout rootView,
                                              @NonNull FrameLayout bottomSheet,
                                              @NonNull IranSansRegularEditText charityPayEt,
                                              @NonNull ProgressBar charityPb,
                                              @NonNull IranSansMediumTextView charityTitleTv,
                                              @NonNull IranSansMediumButton paymentBtnBt,
                                              @NonNull CardView paymentCv) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.charityPayEt = charityPayEt;
        this.charityPb = charityPb;
        this.charityTitleTv = charityTitleTv;
        this.paymentBtnBt = paymentBtnBt;
        this.paymentCv = paymentCv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharityPaymentButtomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the returned root is standalone, and the layout_ attributes
        // on its XML root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharityPaymentButtomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Passing false keeps the returned view
        // as the layout root, and the addView below attaches it when asked.
        View root = inflater.inflate(R.layout.charity_payment_buttom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharityPaymentButtomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order charity_pay_et, charity_pb, charity_title_tv, payment_btn_bt,
        // payment_cv, and id is reassigned before each one. For example, if charity_pb is absent,
        // the block exits with id equal to R.id.charity_pb, and the error names it even if later
        // views are also absent.
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException before the missing-view check.
            FrameLayout bottomSheet = (FrameLayout) rootView;

            id = R.id.charity_pay_et;
            IranSansRegularEditText charityPayEt = ViewBindings.findChildViewById(rootView, id);
            if (charityPayEt == null) {
                break missingId;
            }

            id = R.id.charity_pb;
            ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
            if (charityPb == null) {
                break missingId;
            }

            id = R.id.charity_title_tv;
            IranSansMediumTextView charityTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (charityTitleTv == null) {
                break missingId;
            }

            id = R.id.payment_btn_bt;
            IranSansMediumButton paymentBtnBt = ViewBindings.findChildViewById(rootView, id);
            if (paymentBtnBt == null) {
                break missingId;
            }

            id = R.id.payment_cv;
            CardView paymentCv = ViewBindings.findChildViewById(rootView, id);
            if (paymentCv == null) {
                break missingId;
            }

            return new CharityPaymentButtomLayoutBinding((FrameLayout) rootView, bottomSheet,
                    charityPayEt, charityPb, charityTitleTv, paymentBtnBt, paymentCv);
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // method never returns null, so callers either get a complete binding or an exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
