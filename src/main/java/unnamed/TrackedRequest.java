package unnamed;

public class TrackedRequest extends BaseRequest {
    public final RecentListViewModel callback;

    public TrackedRequest(RecentListViewModel viewModel, BillResultListener success, RequestListener error, String url) {
        super(success, error, url);
        this.callback = viewModel;
    }

    @Override
    public final void deliver(Disposable2 result) {
        this.callback.onResponse(result);
        this.response = result;
    }
}
