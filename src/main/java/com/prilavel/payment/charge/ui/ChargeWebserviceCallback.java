/*
 * A RequestCallback subclass that the charge view model uses so that each request's disposable is
 * added to that view model. The four-argument constructor picks the request tag from kind, while
 * the five-argument one always uses the finish tag and ignores its boolean.
 */
package com.prilavel.payment.charge.ui;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import io.reactivex.disposables.Disposable;

public final class ChargeWebserviceCallback extends RequestCallback {
    public final int kind;
    public final ChargeViewModel viewModel;

    public ChargeWebserviceCallback(ChargeViewModel chargeViewModel, ApiCallback apiCallback, int kind) {
        // Kind 1 gives the charge tag and kind 4 the payment-status tag; any other kind, for
        // example 0 or 2, gets the aborting tag.
        super(apiCallback, kind == 1 ? "charge_webservice" : kind == 4 ? "ipg_payment_check_status" : "Aborting_WebService");
        this.kind = kind;
        this.viewModel = chargeViewModel;
    }

    public ChargeWebserviceCallback(ChargeViewModel chargeViewModel, ApiCallback apiCallback, int kind, boolean z) {
        super(apiCallback, "finish_parsian_webservice");
        this.kind = kind;
        this.viewModel = chargeViewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Every branch does the same thing: it hands the disposable to the view model and keeps it
        // in the inherited field.
        switch (this.kind) {
            case 0:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 1:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 2:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 3:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            default:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
        }
    }
}
