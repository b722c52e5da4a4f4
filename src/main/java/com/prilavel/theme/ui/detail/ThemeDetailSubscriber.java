/*
 * Request callback for the theme detail view model, built around either an API callback or the
 * all-themes callback. The constructor used sets kind and the arguments passed to the parent.
 * Every subscription it receives is registered with the view model.
 */
package com.prilavel.theme.ui.detail;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import io.reactivex.disposables.Disposable;

public final class ThemeDetailSubscriber extends RequestCallback {
    // 0 when built with an ApiCallback, 1 when built with the all-themes callback
    public final int kind;
    public final ThemeDetailViewModel viewModel;

    public ThemeDetailSubscriber(ThemeDetailViewModel themeDetailViewModel, ApiCallback apiCallback) {
        super(apiCallback, "themeDetail");
        this.kind = 0;
        this.viewModel = themeDetailViewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Both kinds do the same thing: they hand the subscription to the view model and keep it
        // in the inherited field.
        switch (this.kind) {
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

    public ThemeDetailSubscriber(ThemeDetailViewModel themeDetailViewModel, ThemeDetailViewModel.AllThemesCallback allThemesCallback) {
        super(allThemesCallback, null);
        this.kind = 1;
        this.viewModel = themeDetailViewModel;
    }
}
