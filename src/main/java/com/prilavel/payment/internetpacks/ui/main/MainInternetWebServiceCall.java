/*
 * Wraps a MainInternetViewModel request as a RequestCallback whose label, passed to the
 * superclass, is picked from the mode. Each subscription is registered with the view model.
 */
package com.prilavel.payment.internetpacks.ui.main;

import payment.callback.RequestCallback;
import app.payment.PaymentPresenter;

public final class MainInternetWebServiceCall extends RequestCallback {
    public final int mode;
    public final MainInternetViewModel viewModel;

    public MainInternetWebServiceCall(MainInternetViewModel mainInternetViewModel, PaymentPresenter paymentPresenter, int mode) {
        // Mode 1 gives "Aborting_WebService" and mode 4 gives "ipg_payment_check_status". Modes 0,
        // 2, 3 and any other value give "internet_pack_webservice".
        super(paymentPresenter, mode == 1 ? "Aborting_WebService" : mode == 4 ? "ipg_payment_check_status" : "internet_pack_webservice");
        this.mode = mode;
        this.viewModel = mainInternetViewModel;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Every mode takes the same two steps: the view model's addDisposable gets the
        // subscription, and the inherited disposable field keeps it too.
        switch (this.mode) {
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

    public MainInternetWebServiceCall(MainInternetViewModel mainInternetViewModel, PaymentPresenter paymentPresenter, int mode, boolean z) {
        // This overload ignores z and always uses the finish label, whatever the mode is.
        super(paymentPresenter, "finish_parsian_webservice");
        this.mode = mode;
        this.viewModel = mainInternetViewModel;
    }
}
