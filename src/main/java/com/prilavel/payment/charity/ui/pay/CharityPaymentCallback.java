/*
 * Subscribes charity payment calls for CharityPaymentViewModel, naming each call from mode so that
 * the view model's onSuccess and onError, which compare against the same names, can route the
 * result.
 */
package com.prilavel.payment.charity.ui.pay;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import io.reactivex.disposables.Disposable;

public final class CharityPaymentCallback extends RequestCallback {

    public final int mode;
    public final CharityPaymentViewModel model;

    // mode 0: start payment, 1: aborting, 2: check status
    public CharityPaymentCallback(CharityPaymentViewModel model, ApiCallback callback, int mode) {
        // Mode 1 names the abort call, 2 the IPG status check, and 0 or any other value the start
        // call.
        super(callback, mode == 1 ? CharityPaymentViewModel.ABORTING_WEBSERVICE
                : mode == 2 ? "ipg_payment_check_status" : "start_payment");
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // All modes act the same: the Disposable goes to the view model's addDisposable and into
        // the inherited field.
        switch (mode) {
            case 0:
                model.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 1:
                model.addDisposable(disposable);
                this.disposable = disposable;
                return;
            default:
                model.addDisposable(disposable);
                this.disposable = disposable;
                return;
        }
    }
}
