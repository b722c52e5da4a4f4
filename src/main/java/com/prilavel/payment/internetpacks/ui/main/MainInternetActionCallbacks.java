/*
 * Routes dialog button callbacks back to static handlers on MainInternetFragment, passing the
 * fragment and a boolean flag into each.
 */
package com.prilavel.payment.internetpacks.ui.main;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

public final class MainInternetActionCallbacks implements PermissionResultListener, PermissionDenyListener {
    public final int actionId;
    public final MainInternetFragment fragment;
    public final boolean flag;

    public MainInternetActionCallbacks(MainInternetFragment mainInternetFragment, boolean z, int i) {
        this.actionId = i;
        this.fragment = mainInternetFragment;
        this.flag = z;
    }

    @Override
    public void onConfirm() {
        // actionId 0 calls onPaymentDialogClose. Every other value, negatives included, calls
        // handleErrorDialogClose.
        switch (this.actionId) {
            case 0:
                MainInternetFragment.onPaymentDialogClose(this.fragment, this.flag);
                return;
            default:
                MainInternetFragment.handleErrorDialogClose(this.fragment, this.flag);
                return;
        }
    }

    @Override
    public void onCancel() {
        // Ignores actionId, so every instance sends a cancel to onErrorPaymentLogClick.
        MainInternetFragment.onErrorPaymentLogClick(this.fragment, this.flag);
    }
}
