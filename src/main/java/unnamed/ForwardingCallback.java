/*
 * Request whose onSubscribe registers each Disposable2 with the owning BillPaymentViewModel
 * through addDisposable and also keeps it in the inherited disposable field.
 */
package unnamed;

public class ForwardingCallback extends BaseRequest {
    public final BillPaymentViewModel owner;

    public ForwardingCallback(BillPaymentViewModel owner, BillResultListener resultListener,
                              RequestListener requestListener, String url) {
        super(resultListener, requestListener, url);
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        owner.addDisposable(disposable);
        this.disposable = disposable;
    }
}
