package unnamed;

public class SyncSubscriber extends BaseRequest {
    public final CharityViewModel owner;

    public SyncSubscriber(
            CharityViewModel owner,
            BillResultListener onSuccess,
            RequestListener onError,
            String charityId) {
        super(onSuccess, onError, charityId);
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        owner.addDisposable(disposable);
        upstream = disposable;
    }
}
