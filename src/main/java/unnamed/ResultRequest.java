package unnamed;

public class ResultRequest extends BaseRequest {
    public final PackageListViewModel owner;

    public ResultRequest(PackageListViewModel owner, BillResultListener billResultListener, RequestListener requestListener, String tag) {
        super(billResultListener, requestListener, tag);
        this.owner = owner;
    }

    @Override // unnamed.BaseRequest
    public final void onResult(Disposable2 result) {
        this.owner.handleResult(result);
        this.result = result;
    }
}
