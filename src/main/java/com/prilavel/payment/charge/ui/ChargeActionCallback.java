/*
 * Serves several ChargeFragment callbacks from one class, chosen by kind: dialog cancel and
 * confirm, and an Rx Consumer for login results. Each method forwards to a static invoke method of
 * ChargeFragment with the stored fragment.
 */
package com.prilavel.payment.charge.ui;

import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;

import app.data.TaggedValue;

import io.reactivex.functions.Consumer;

public final class ChargeActionCallback implements PermissionResultListener, PermissionDenyListener, Consumer {
    public final int kind;
    public final ChargeFragment fragment;

    public ChargeActionCallback(ChargeFragment payManagerFragment, int i) {
        this.kind = i;
        this.fragment = payManagerFragment;
    }

    @Override
    public final void onCancel() {
        // Kind 0 dismisses the contact dialog; every other kind runs the different-operator
        // action.
        switch (this.kind) {
            case 0:
                ChargeFragment.invokeContactDialogDismiss(this.fragment);
                return;
            default:
                ChargeFragment.invokeDiffOperatorAction(this.fragment);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Ignores kind; obj must be a TaggedValue or the cast throws ClassCastException.
        ChargeFragment.invokeLoginObserver(this.fragment, (TaggedValue) obj);
    }

    @Override
    public final void onConfirm() {
        // Here kind 1 logs the payment message; kind 0 and every other kind go to the payment-log
        // click.
        switch (this.kind) {
            case 1:
                ChargeFragment.invokePaymentMessageLog(this.fragment);
                return;
            default:
                ChargeFragment.invokePaymentLogClick(this.fragment);
                return;
        }
    }
}
