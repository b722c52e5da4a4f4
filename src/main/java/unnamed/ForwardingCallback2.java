/*
 * Request callback that also registers its subscription with the owning CharityListViewModel.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ForwardingCallback2 extends BaseRequest {
    public final CharityListViewModel owner;

    public ForwardingCallback2(CharityListViewModel owner, BillResultListener resultListener, RequestListener requestListener, String tag) {
        super(resultListener, requestListener, tag);
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Registers with the view model and also keeps the disposable in the inherited field.
        this.owner.addDisposable(disposable);
        this.disposable = disposable;
    }
}
