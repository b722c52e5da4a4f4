/*
 * Loads the round-up charity configuration and hands it to a listener.
 * callRoundCharityListWebservice checks connectivity, then builds the charity API through
 * CharityUrls and subscribes with a RequestSubscriber tagged with CHARITY_ROUND_WEBSERVICE. The
 * subscriber reports back through onSuccess or onError, which forward to the listener, so
 * setListener must be called before a request. When the observed lifecycle stops, all pending
 * requests are cleared.
 */
package com.prilavel.payment.charity.data.remote;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import payment.callback.RequestSubscriber;

import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import network.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import charity.CharityUrls;

import app.payment.charity.CharityListCallback;

import payment.callback.ApiCallback;

public class RoundCharityWebservice implements LifecycleObserver, ApiCallback {

    /**
     * onSuccess forwards a result only when its request tag matches this value, so it must match
     * the tag given to the subscriber.
     */
    public static final String CHARITY_ROUND_WEBSERVICE = "charity_round_webservice";
    private CharityListCallback mListener;
    private final CompositeDisposable mCompositeDisposable;
    private final Context mContext;
    private final CharityUrls repository;

    public RoundCharityWebservice(Context context, CharityUrls repository) {
        mContext = context;
        this.repository = repository;
        mCompositeDisposable = new CompositeDisposable();
    }

    // Gives the request subscriber access to the disposables of this webservice.
    public static CompositeDisposable getCompositeDisposable(RoundCharityWebservice webservice) {
        return webservice.mCompositeDisposable;
    }

    public void setListener(CharityListCallback listener) {
        this.mListener = listener;
    }

    private void callCharityList() {
        // When offline no request is made and the listener gets neither success nor error, so
        // callers see no callback at all.
        if (isNetworkConnected()) {
            // Work runs on the IO scheduler and results arrive on the main thread, so listener
            // callbacks may touch views.
            CharityUrls.getCharityUrl().createService(CharityApi.class).callRoundCharityList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(mCompositeDisposable, this, "charity_round_webservice"));
        }
    }

    private void manageResponse(RoundCharityModel charityList) {
        mListener.onSuccessGetCharityList(charityList);
    }

    public void callRoundCharityListWebservice() {
        if (isNetworkConnected())
            callCharityList();
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected(mContext);
    }

    @Override
    public void onError(List errors, int requestCode, String requestTag) {
        // Errors go to the listener whatever the request tag, unlike success results.
        mListener.onErrorGetCharityList(errors);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        // clear disposes pending subscriptions but keeps the container usable, so requests made
        // after the view restarts are still tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void onSuccess(Object result, int requestCode, String requestTag) {
        // Results with any other tag are dropped, and the cast assumes a matching tag always
        // carries a RoundCharityModel.
        if (CHARITY_ROUND_WEBSERVICE.equalsIgnoreCase(requestTag))
            manageResponse((RoundCharityModel) result);
    }

}
