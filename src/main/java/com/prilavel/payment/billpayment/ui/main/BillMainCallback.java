/*
 * Turns a dialog confirm event into a call to one of two static BillMainFragment handlers, passing
 * along the fragment and the boolean captured at construction.
 */
package com.prilavel.payment.billpayment.ui.main;

import dialog.PermissionResultListener;

public final class BillMainCallback implements PermissionResultListener {
    // Selects which fragment callback onConfirm() forwards to.
    public final int type;

    public final BillMainFragment fragment;

    public final boolean flag;

    public BillMainCallback(BillMainFragment billMainFragment, boolean flag, int type) {
        this.type = type;
        this.fragment = billMainFragment;
        this.flag = flag;
    }

    @Override
    public final void onConfirm() {
        // Type 0 goes to the error-dialog handler; any other value, not only 1, goes to the
        // info-dialog handler. Both get the same flag.
        switch (this.type) {
            case 0:
                BillMainFragment.onErrorDialogResult(this.fragment, this.flag);
                return;
            default:
                BillMainFragment.onInfoDialogResult(this.fragment, this.flag);
                return;
        }
    }
}
