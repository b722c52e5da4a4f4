/*
 * Starts a bill inquiry from the inquiry button: it logs the click, maps the bill type text to the
 * matching view model request, and then calls the fragment's resetOrientation.
 */
package com.prilavel.payment.billpayment.ui.main;

import unnamed.Analytics2;

public final class BillMainInquiryHandler {
    public final BillMainFragment fragment;

    public BillMainInquiryHandler(BillMainFragment billMainFragment) {
        this.fragment = billMainFragment;
    }

    public void inquireBill(String telPref, String billId, String billType) {
        Analytics2.logClickEvent("payBill", "inquiryButton", null);
        int typeIndex = -1;
        // billType must not be null, because switching on a null String throws
        // NullPointerException; an unrecognised value leaves typeIndex at -1.
        switch (billType) {
            case "gas":
                typeIndex = 0;
                break;
            case "phone":
                typeIndex = 1;
                break;
            case "water":
                typeIndex = 2;
                break;
            case "electricity":
                typeIndex = 3;
                break;
            case "cellphone":
                typeIndex = 4;
                break;
            default:
                break;
        }
        // Gas, water and electricity share one request that takes the type as text. For example,
        // "phone" gives index 1 and sends telPref with billId, the only path that uses telPref.
        switch (typeIndex) {
            case 0:
                this.fragment.viewModel.getOtherBillInquiry(billId, "gas");
                break;
            case 1:
                this.fragment.viewModel.getTelephoneInquiry(telPref, billId);
                break;
            case 2:
                this.fragment.viewModel.getOtherBillInquiry(billId, "water");
                break;
            case 3:
                this.fragment.viewModel.getOtherBillInquiry(billId, "electricity");
                break;
            case 4:
                this.fragment.viewModel.getCellphoneInquiry(billId);
                break;
            default:
                break;
        }
        // This runs for every type, including unknown ones that sent no request.
        BillMainFragment.resetOrientation(this.fragment);
    }
}
