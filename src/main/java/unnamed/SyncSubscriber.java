/*
 * Request subscriber whose subscription is handed to the owning CharityViewModel through
 * addDisposable and also kept as upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class SyncSubscriber extends BaseRequest {
    public final CharityViewModel owner;

    public SyncSubscriber(
            CharityViewModel owner,
            BillResultListener onSuccess,
            RequestListener onError,
            String charityId) {
        // The success and error listeners and the charity id go to BaseRequest.
        super(onSuccess, onError, charityId);
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        owner.addDisposable(disposable);
        upstream = disposable;
    }
}
