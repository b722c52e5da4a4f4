/*
 * Request callback for theme category calls, passing a "tags" or "theme" tag to RequestCallback by
 * binder and tying each subscription to the view model's disposables.
 */
package theme.categorylist.binding;

import com.prilavel.theme.ui.categorylist.ThemeCategoryListViewModel;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

import io.reactivex.disposables.Disposable;

public final class ThemeCategorySubscriber extends RequestCallback {
    public final int binder;
    public final ThemeCategoryListViewModel viewModel;

    public ThemeCategorySubscriber(ThemeCategoryListViewModel viewModel, ApiCallback apiCallback, int binder) {
        // A binder of 1 selects "tags", and any other value selects "theme".
        super(apiCallback, binder == 1 ? "tags" : "theme");
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Both branches do the same work: the view model tracks the subscription, and the
        // inherited field keeps it for this callback.
        switch (this.binder) {
            case 0:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
            default:
                this.viewModel.addDisposable(disposable);
                this.disposable = disposable;
                return;
        }
    }
}
