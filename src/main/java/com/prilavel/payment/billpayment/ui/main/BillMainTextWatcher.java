/*
 * Forwards edits of the bill id or payment id field to the fragment's view model, choosing the
 * view model method by the type fixed at construction.
 */
package com.prilavel.payment.billpayment.ui.main;

import android.text.Editable;
import android.text.TextWatcher;

public final class BillMainTextWatcher implements TextWatcher {

    // 0: bill id field, otherwise payment id field.
    public final int type;

    public final BillMainFragment fragment;

    public BillMainTextWatcher(BillMainFragment billMainFragment, int type) {
        this.type = type;
        this.fragment = billMainFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // The Editable itself is passed on after each change has been applied.
                this.fragment.viewModel.onBillIdTextChange(editable);
                return;
            default:
                this.fragment.viewModel.onPayIdTextChange(editable);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Both branches return without doing anything, so only afterTextChanged has an effect.
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
