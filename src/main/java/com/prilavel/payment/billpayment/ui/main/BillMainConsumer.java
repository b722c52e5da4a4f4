package com.prilavel.payment.billpayment.ui.main;

import dialog.PermissionDenyListener;

import app.data.TaggedValue;

import io.reactivex.functions.Consumer;

/**
 * Serves two roles. As a Consumer it forwards to handleLoginEvent whatever the type. As a
 * PermissionDenyListener, the type picks the callback.
 */
public final class BillMainConsumer implements Consumer, PermissionDenyListener {
    // Selects which fragment callback onDeny() forwards to.
    public final int type;

    public final BillMainFragment fragment;

    public BillMainConsumer(BillMainFragment billMainFragment, int type) {
        this.type = type;
        this.fragment = billMainFragment;
    }

    @Override
    public final void onCancel() {
        switch (this.type) {
            // Only 1 selects the info-dialog callback. Any other value, 0 included, goes to the
            // error dialog.
            case 1:
                BillMainFragment.onInfoDialogLogClick(this.fragment);
                return;
            default:
                BillMainFragment.onErrorDialogLogClick(this.fragment);
                return;
        }
    }

    @Override
    public final void accept(Object taggedValue) {
        // Throws ClassCastException if anything other than a TaggedValue is emitted.
        BillMainFragment.handleLoginEvent(this.fragment, (TaggedValue) taggedValue);
    }
}
