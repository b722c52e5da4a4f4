/*
 * On delivery, first passes the data to the PackageViewModel's handleResult, then records it in
 * result; if handleResult throws, result stays unset.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class DelegatingRequest extends BaseRequest {
    public final PackageViewModel callback;

    public DelegatingRequest(PackageViewModel callback, BillResultListener keyConfig, RequestListener listener, String id) {
        super(keyConfig, listener, id);
        this.callback = callback;
    }

    @Override
    public final void onDeliver(Disposable data) {
        this.callback.handleResult(data);
        this.result = data;
    }

}
