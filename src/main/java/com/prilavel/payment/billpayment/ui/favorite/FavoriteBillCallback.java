/*
 * Subscriber passed to every favorite-bill API call. The request type chooses the label that
 * RequestCallback reports results under: 0 is the list, 1 add, 2 edit, and 3 delete. Each
 * subscription is registered with the view model, so its disposables can be cleared along with it.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;
import io.reactivex.disposables.Disposable;

public final class FavoriteBillCallback extends RequestCallback {

    public final int requestType;
    public final FavoriteListViewModel viewModel;

    public FavoriteBillCallback(FavoriteListViewModel viewModel, ApiCallback apiCallback, int requestType) {
        super(apiCallback, getLabel(requestType));
        this.requestType = requestType;
        this.viewModel = viewModel;
    }

    /**
     * Types outside 1–3 fall back to the list label; for example, 0 gives "get_favorite_bill",
     * which onSuccess and manageResponseError switch on.
     */
    private static String getLabel(int requestType) {
        return requestType == 1 ? "add_favorite_bill" :
                requestType == 2 ? FavoriteListViewModel.EDIT_FAVORITE_BILL_WEB_SERVICE :
                        requestType == 3 ? FavoriteListViewModel.DELETE_FAVORITE_BILL_WEB_SERVICE :
                                "get_favorite_bill";
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Every branch does the same thing: it hands the disposable to the view model and keeps it
        // in the inherited field.
        switch (requestType) {
            case 0 -> {
                viewModel.addDisposable(disposable);
                this.disposable = disposable;
            }
            case 1 -> {
                viewModel.addDisposable(disposable);
                this.disposable = disposable;
            }
            case 2 -> {
                viewModel.addDisposable(disposable);
                this.disposable = disposable;
            }
            default -> {
                viewModel.addDisposable(disposable);
                this.disposable = disposable;
            }
        }
    }
}
