/*
 * RxJava subscriber for the charity requests, tying each one to its view model and to a tag string
 * that CharityListViewModel.onSuccess and onError switch on. The four-argument constructor always
 * tags "charityList", and the three-argument one tags a filter-list request. On subscription every
 * request's Disposable is handed to the view model and also kept in the inherited disposable
 * field, so pending calls can be released through the view model.
 */
package com.prilavel.payment.charity.ui.list;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

public final class CharityListCallback extends RequestCallback {

    /**
     * Request kinds 0 to 5, passed in by the view model when it subscribes.
     */
    static final int CALL_LIST_CHARITY_TAG = 0;
    static final int CALL_LIST_CHARITY_PURPOSE = 1;
    static final int CALL_LIST_CHARITY_BY_PURPOSE = 2;
    static final int CALL_LIST_CHARITY_BY_TAG = 3;
    static final int CALL_LIST_CHARITY_ALL = 4;
    static final int CALL_SEARCH_CHARITY = 5;

    public final CharityListViewModel viewModel;
    public final int callbackType;

    public CharityListCallback(CharityListViewModel viewModel, ApiCallback apiCallback, int callbackType, boolean saveResponseInCache) {
        super(apiCallback, "charityList");
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    public CharityListCallback(CharityListViewModel viewModel, ApiCallback apiCallback, int callbackType) {
        // Purpose (1) gives "filter_niyat_list", and every other kind, including tag (0), gives
        // "filter_tag_list".
        super(apiCallback, callbackType == CALL_LIST_CHARITY_PURPOSE ? "filter_niyat_list" :
                "filter_tag_list");
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable e) {
        // All branches currently behave identically, so a new request kind lands in the default
        // case and still registers its Disposable.
        switch (callbackType) {
            case CALL_LIST_CHARITY_PURPOSE:
                viewModel.addDisposable(e);
                disposable = e;
                break;
            case CALL_LIST_CHARITY_TAG:
                viewModel.addDisposable(e);
                disposable = e;
                break;
            case CALL_LIST_CHARITY_ALL:
                viewModel.addDisposable(e);
                disposable = e;
                break;
            case CALL_LIST_CHARITY_BY_PURPOSE:
                viewModel.addDisposable(e);
                disposable = e;
                break;
            case CALL_LIST_CHARITY_BY_TAG:
                viewModel.addDisposable(e);
                disposable = e;
                break;
            default:
                viewModel.addDisposable(e);
                disposable = e;
                break;
        }
    }
}
