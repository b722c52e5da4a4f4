/*
 * Observer that opens a bill dialog when the observed LiveData changes, with the type choosing
 * which dialog opens.
 */
package com.prilavel.payment.billpayment.ui.main;

import androidx.lifecycle.Observer;

import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryModel;

public final class BillMainDialogObserver implements Observer {

    // Selects which dialog the observed value opens.
    public final int type;

    public final BillMainFragment fragment;

    public BillMainDialogObserver(BillMainFragment billMainFragment, int type) {
        this.type = type;
        this.fragment = billMainFragment;
    }

    @Override
    public final void onChanged(Object billInquiryModel) {
        switch (this.type) {
            case 0:
                // The emitted value is ignored here; the dialog is seeded with the bill id text
                // currently in the billIdAc field.
                this.fragment.showAddBillDialog(BillMainFragment.getBinding(this.fragment).billIdAc.getText().toString());
                return;
            default:
                // Any non-zero type casts the value to BillInquiryModel, so it must observe data
                // of that type.
                BillMainFragment.showResultInquiry(this.fragment, (BillInquiryModel) billInquiryModel);
                return;
        }
    }
}
