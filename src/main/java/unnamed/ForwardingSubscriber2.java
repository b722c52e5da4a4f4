/*
 * A BaseRequest that shows the subscription's Disposable to a ValueForwarder before keeping it.
 * The listeners and name go to the base constructor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ForwardingSubscriber2 extends BaseRequest
{
    public final ValueForwarder interceptor;

    public ForwardingSubscriber2(ValueForwarder interceptor, BillResultListener billResultListener, RequestListener requestListener, String name) {
        super(billResultListener, requestListener, name);
        this.interceptor = interceptor;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The interceptor is notified first, so it already has the Disposable when this request
        // stores it in the inherited field.
        this.interceptor.onSubscribe(disposable);
        this.disposable = disposable;
    }
}
