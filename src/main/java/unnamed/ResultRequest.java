/*
 * Request whose result is handed to the owning PackageListViewModel through handleResult, and only
 * then stored in the inherited result field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ResultRequest extends BaseRequest {
    public final PackageListViewModel owner;

    public ResultRequest(PackageListViewModel owner, BillResultListener billResultListener, RequestListener requestListener, String tag) {
        super(billResultListener, requestListener, tag);
        this.owner = owner;
    }

    @Override // unnamed.BaseRequest
    public final void onResult(Disposable result) {
        this.owner.handleResult(result);
        this.result = result;
    }
}
