/*
 * Request whose subscriptions are tied to a BillPaymentViewModel: each Disposable passed to
 * setResult is handed to the view model and is also kept in the inherited disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ConfirmableRequest extends BaseRequest {
    public final BillPaymentViewModel owner;

    public ConfirmableRequest(BillPaymentViewModel billPaymentViewModel, BillResultListener billResultListener, RequestListener requestListener, String str) {
        super(billResultListener, requestListener, str);
        this.owner = billPaymentViewModel;
    }

    @Override
    public final void setResult(Disposable disposable) {
        this.owner.addDisposable(disposable);
        this.disposable = disposable;
    }
}
