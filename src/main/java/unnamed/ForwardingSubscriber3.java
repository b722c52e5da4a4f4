/*
 * Request that, when subscribed, adds the Disposable to the owner's disposables collection and
 * also keeps it in its own disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ForwardingSubscriber3 extends BaseRequest {
    public final RequestOwner owner;

    public ForwardingSubscriber3(RequestOwner requestOwner, BillResultListener billResultListener, RequestListener requestListener, String str) {
        super(billResultListener, requestListener, str);
        this.owner = requestOwner;
    }

    @Override
    public final void onSubscribe(Disposable disposable2) {
        this.owner.disposables.add(disposable2);
        this.disposable = disposable2;
    }
}
