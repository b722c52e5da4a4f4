/*
 * Request callback for the bill screen's web service calls that registers each subscription with
 * the view model's disposables. The integer type picks the request tag passed to RequestCallback,
 * while the four-argument constructor always uses the finish tag. The response handling itself
 * comes from the ApiCallback the caller supplies.
 */
package com.prilavel.payment.billpayment.ui.main;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import io.reactivex.disposables.Disposable;

public final class BillMainWebServiceRequest extends RequestCallback {

    // Identifies the web service call; also picks the request tag.
    public final int type;

    public final BillMainViewModel viewModel;

    /**
     * The finish argument is not read; the tag is "bill_payment_finish" whatever type and finish
     * are.
     */
    public BillMainWebServiceRequest(BillMainViewModel billMainViewModel, ApiCallback apiCallback, int type, boolean finish) {
        super(apiCallback, "bill_payment_finish");
        this.type = type;
        this.viewModel = billMainViewModel;
    }

    public BillMainWebServiceRequest(BillMainViewModel billMainViewModel, ApiCallback apiCallback, int type) {
        // Distinct tags cover types 2 to 9. For example, type 5 gives "telecom_inquiry" and type 9
        // gives "Aborting_WebService", while 0, 1 and any value below 2 or above 9 fall through to
        // "ipg_payment_check_status".
        super(apiCallback, type == 2 ? "get_favorite_bill" : type == 3 ? "bill_payment_service" : type == 4 ? "add_favorite_bill" : type == 5 ? "telecom_inquiry" : type == 6 ? "mobile_inquiry" : type == 7 ? "bill_inquiry" : type == 8 ? "bill_inquiry_payment" : type != 9 ? "ipg_payment_check_status" : "Aborting_WebService");
        this.type = type;
        this.viewModel = billMainViewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Every branch does the same two steps: it registers the disposable with the view model
        // and keeps it in the inherited disposable field for this request.
        switch (this.type) {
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
            case 4:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 5:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 6:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 7:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 8:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            case 9:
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
