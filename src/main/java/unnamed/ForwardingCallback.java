/*
 * Request whose onSubscribe registers each Disposable with the owning BillPaymentViewModel
 * through addDisposable and also keeps it in the inherited disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ForwardingCallback extends BaseRequest {
    public final BillPaymentViewModel owner;

    public ForwardingCallback(BillPaymentViewModel owner, BillResultListener resultListener,
                              RequestListener requestListener, String url) {
        super(resultListener, requestListener, url);
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        owner.addDisposable(disposable);
        this.disposable = disposable;
    }
}
