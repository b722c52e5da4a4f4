/*
 * Routes a view click to one of two static BillMainFragment handlers, chosen by the type fixed at
 * construction.
 */
package com.prilavel.payment.billpayment.ui.main;

import android.view.View;

public final class BillMainClickListener implements View.OnClickListener {
    // Selects which fragment callback handles the click.
    public final int type;

    public final BillMainFragment fragment;

    public BillMainClickListener(BillMainFragment billMainFragment, int type) {
        this.type = type;
        this.fragment = billMainFragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 opens the drop-down; every other value is handled as the snackbar action. The
        // clicked view is passed on in both cases.
        switch (this.type) {
            case 0:
                BillMainFragment.showDropDownOnClick(this.fragment, view);
                return;
            default:
                BillMainFragment.onSnackBarAction(this.fragment, view);
                return;
        }
    }
}
