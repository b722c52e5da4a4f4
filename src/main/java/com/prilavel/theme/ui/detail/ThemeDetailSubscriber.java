package com.prilavel.theme.ui.detail;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import io.reactivex.disposables.Disposable;
import app.shared.MultiRoleHandler;

/**
 * Request callback whose subscription is always registered with its view model as well as kept
 * locally.
 */
public final class ThemeDetailSubscriber extends RequestCallback {
    // 0 when built with an ApiCallback, 1 when built with a MultiRoleHandler
    public final int kind;
    public final ThemeDetailViewModel viewModel;

    public ThemeDetailSubscriber(ThemeDetailViewModel themeDetailViewModel, ApiCallback apiCallback) {
        super(apiCallback, "themeDetail");
        this.kind = 0;
        this.viewModel = themeDetailViewModel;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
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

    public ThemeDetailSubscriber(ThemeDetailViewModel themeDetailViewModel, MultiRoleHandler multiRoleHandler) {
        // This form passes no tag, unlike the ApiCallback form.
        super(multiRoleHandler, null);
        this.kind = 1;
        this.viewModel = themeDetailViewModel;
    }
}
