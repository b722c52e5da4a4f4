/*
 * A request that adds each received Disposable to the view model holder and also keeps it in the
 * inherited disposable field.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class HolderValueBinder extends BaseRequest {
    public final ShareEventViewModel holder;

    public HolderValueBinder(
            ShareEventViewModel holder,
            BillResultListener resultListener,
            RequestListener errorListener,
            String workerName) {
        super(resultListener, errorListener, workerName);
        this.holder = holder;
    }

    @Override
    public final void onValueChanged(Disposable d) {
        holder.addDisposable(d);
        disposable = d;
    }
}
