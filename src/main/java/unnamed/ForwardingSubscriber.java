/*
 * Request subscriber that, on subscription, hands the disposable to the bill payment view model's
 * addDisposable and also keeps it in the inherited disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ForwardingSubscriber extends BaseRequest
{
    public final BillPaymentViewModel target;
    public ForwardingSubscriber(BillPaymentViewModel billPaymentViewModel, BillResultListener billResultListener, RequestListener requestListener, String str)
    {
        super(billResultListener, requestListener, str);
        this.target = billPaymentViewModel;
    }

    @Override
    public final void onResponse(Disposable disposable)
    {
        this.target.addDisposable(disposable);
        this.disposable = disposable;
    }
}
