/*
 * A request whose handleResult keeps the subscription in two places. It registers it with the
 * owning view model through addDisposable and also stores it in the inherited disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ResultHandler extends BaseRequest {
    public final BillPaymentViewModel owner;

    public ResultHandler(BillPaymentViewModel billPaymentViewModel, BillResultListener billResultListener, RequestListener requestListener, String str) {
        super(billResultListener, requestListener, str);
        owner = billPaymentViewModel;
    }

    @Override
    public final void handleResult(Disposable disposable) {
        owner.addDisposable(disposable);
        this.disposable = disposable;
    }
}
