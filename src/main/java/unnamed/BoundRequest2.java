/*
 * BaseRequest variant whose setDisposable also registers every disposable with the given
 * CharityListViewModel before storing it in the inherited field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class BoundRequest2 extends BaseRequest {
    public final CharityListViewModel manager;

    public BoundRequest2(CharityListViewModel manager, BillResultListener resultListener, RequestListener errorListener, String url) {
        super(resultListener, errorListener, url);
        this.manager = manager;
    }

    @Override
    public final void setDisposable(Disposable disposable) {
        manager.addDisposable(disposable);
        this.disposable = disposable;
    }
}
