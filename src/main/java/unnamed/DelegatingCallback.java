/*
 * Request that also registers its disposable with a BillPaymentViewModel.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class DelegatingCallback extends BaseRequest {
    public final BillPaymentViewModel delegate;

    public DelegatingCallback(BillPaymentViewModel viewModel, BillResultListener listener,
                              RequestListener requestListener, String url) {
        super(listener, requestListener, url);
        this.delegate = viewModel;
    }

    @Override
    public final void setValue(Disposable disposable2) {
        // The disposable is handed to the view model's addDisposable and is also stored in the
        // inherited field, so both hold the same reference.
        this.delegate.addDisposable(disposable2);
        this.disposable = disposable2;
    }
}
