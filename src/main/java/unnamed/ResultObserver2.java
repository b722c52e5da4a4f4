/*
 * Result observer for bill payment that hands each subscription to the view model to track and
 * also keeps it itself.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class ResultObserver2 extends BaseResultObserver {
    public final BillPaymentViewModel owner;

    public ResultObserver2(BillPaymentViewModel viewModel, RequestListener listener, RequestErrorListener errorListener, String s) {
        super(listener, errorListener, s);
        owner = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The view model receives the disposable before this observer stores it, so the view model
        // can track the subscription alongside this observer's own copy.
        owner.track(disposable);
        this.disposable = disposable;
    }
}
