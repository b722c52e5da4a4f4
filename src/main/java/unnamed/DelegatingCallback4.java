/*
 * BaseRequest whose subscription callback also registers the disposable with a
 * ThemeDetailViewModel.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class DelegatingCallback4 extends BaseRequest {

    public final ThemeDetailViewModel viewModel;

    public DelegatingCallback4(ThemeDetailViewModel viewModel, BillResultListener billResultListener, RequestListener requestListener, String tag) {
        super(billResultListener, requestListener, tag);

        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Registered with the view model before being stored in the inherited field.
        this.viewModel.addDisposable(disposable);
        this.disposable = disposable;
    }
}
