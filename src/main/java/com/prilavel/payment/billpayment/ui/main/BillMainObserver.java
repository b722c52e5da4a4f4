/*
 * A single Observer class serves every LiveData the bill screen watches; the type fixed at
 * construction names the BillMainFragment handler that gets each new value. Each value is cast to
 * the type its handler expects, so the type must match the LiveData it is attached to, or a
 * ClassCastException is thrown when a value arrives. Cases 0 to 20 each map to one handler, and
 * any other type falls through to onUnAuthorized.
 */
package com.prilavel.payment.billpayment.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.task.TaskData;

import loading.LoadingState;

import payment.model.IpgPaymentRequest;

import java.util.List;

public final class BillMainObserver implements Observer {

    // Selects which fragment callback receives the observed value.
    public final int type;

    public final BillMainFragment fragment;

    public BillMainObserver(BillMainFragment billMainFragment, int type) {
        this.type = type;
        this.fragment = billMainFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // For example, an observer made with type 13 on a LiveData of LoadingState passes each
        // state to updateLoading, while type 3 expects a List and hands it to showInquiryDialogs.
        switch (this.type) {
            case 0:
                BillMainFragment.setCheckBoxActivation(this.fragment, (Boolean) value);
                return;
            case 1:
                BillMainFragment.onLoginDialogRequested(this.fragment, (Boolean) value);
                return;
            case 2:
                BillMainFragment.setPayIdText(this.fragment, (String) value);
                return;
            case 3:
                BillMainFragment.showInquiryDialogs(this.fragment, (List) value);
                return;
            case 4:
                BillMainFragment.setPriceText(this.fragment, (String) value);
                return;
            case 5:
                BillMainFragment.setBillTypeText(this.fragment, (String) value);
                return;
            case 6:
                BillMainFragment.updateCustomerName(this.fragment, (String) value);
                return;
            case 7:
                BillMainFragment.setInquiryViewActive(this.fragment, (Boolean) value);
                return;
            case 8:
                BillMainFragment.setPayIdKeyboardVisible(this.fragment, (Boolean) value);
                return;
            case 9:
                BillMainFragment.setTypeBoxVisibility(this.fragment, (Boolean) value);
                return;
            case 10:
                BillMainFragment.setCustomerViewVisibility(this.fragment, (Boolean) value);
                return;
            case 11:
                BillMainFragment.setBillIdText(this.fragment, (String) value);
                return;
            case 12:
                // Types 12, 15 and 19 carry a TaskData, a Fragment and an IpgPaymentRequest; with
                // 13 and 16 they are the only cases whose value is not a String, Boolean or List.
                BillMainFragment.showPaymentDialog(this.fragment, (TaskData) value);
                return;
            case 13:
                BillMainFragment.updateLoading(this.fragment, (LoadingState) value);
                return;
            case 14:
                BillMainFragment.setCheckBoxSelection(this.fragment, (Boolean) value);
                return;
            case 15:
                BillMainFragment.navigateToFragment(this.fragment, (Fragment) value);
                return;
            case 16:
                BillMainFragment.setBillTypeIcon(this.fragment, (Integer) value);
                return;
            case 17:
                BillMainFragment.onSnackBarMessage(this.fragment, (String) value);
                return;
            case 18:
                BillMainFragment.updateBillList(this.fragment, (List) value);
                return;
            case 19:
                BillMainFragment.onPaymentNavigation(this.fragment, (IpgPaymentRequest) value);
                return;
            case 20:
                BillMainFragment.showToast(this.fragment, (String) value);
                return;
            // Reached by any type outside 0 to 20, including negative ones, and the value is cast
            // to Boolean.
            default:
                BillMainFragment.onUnAuthorized(this.fragment, (Boolean) value);
                return;
        }
    }
}
