/*
 * Request whose delivered result goes first to a RecentListViewModel and is then kept in response.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class TrackedRequest extends BaseRequest {
    public final RecentListViewModel callback;

    public TrackedRequest(RecentListViewModel viewModel, BillResultListener success, RequestListener error, String url) {
        super(success, error, url);
        this.callback = viewModel;
    }

    @Override
    public final void deliver(Disposable result) {
        // Because the callback runs first, it still sees the previous response value.
        this.callback.onResponse(result);
        this.response = result;
    }
}
