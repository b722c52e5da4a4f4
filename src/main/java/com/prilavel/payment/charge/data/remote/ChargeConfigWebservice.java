/*
 * Fetches the charge price configuration and passes the outcome to a ChargeConfigListener.
 * callChargeConfigWebservice builds ChargeApi through the header cache for the general URL key. It
 * runs the request on the IO scheduler, delivers it on the main thread, and subscribes a
 * RequestSubscriber that holds this object's composite, this callback and the CHARGE_WEBSERVICE
 * tag. As a lifecycle observer, ON_STOP clears that composite.
 */
package com.prilavel.payment.charge.data.remote;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import payment.callback.ApiCallback;

import header.HeaderKeyCache;

import com.prilavel.payment.charge.model.ChargeConfigResponse;

import app.config.urls.UrlKey;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import app.charge.ChargeConfigListener;

import payment.callback.RequestSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiCallbacks;

public class ChargeConfigWebservice implements LifecycleObserver, ApiCallback {
    /**
     * Tag handed to RequestSubscriber for this request; ChargeWebserviceCallback uses the same
     * string for kind 1.
     */
    public static final String CHARGE_WEBSERVICE = "charge_webservice";

    private final CompositeDisposable mCompositeDisposable;
    private final ApiCallbacks repository;

    private ChargeConfigListener mListener;

    public ChargeConfigWebservice(ApiCallbacks repository) {
        this.repository = repository;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Static accessor for the composite that onStopView clears.
     */
    public static CompositeDisposable getCompositeDisposable(ChargeConfigWebservice webservice) {
        return webservice.mCompositeDisposable;
    }

    /**
     * setListener must have been called before the response arrives.
     */
    public void callChargeConfigWebservice() {
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key).createService(ChargeApi.class)
                .callChargeConfigWebService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestSubscriber(mCompositeDisposable, this, CHARGE_WEBSERVICE));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        // clear disposes the held subscriptions but leaves the composite usable, so a later call
        // can subscribe again.
        mCompositeDisposable.clear();
    }

    @Override
    public void onSuccess(Object responseObject, int messageId, String message) {
        // Unchecked cast: the subscriber must deliver a ChargeConfigResponse here, and a null
        // listener throws NullPointerException.
        mListener.onSuccessGetChargeConfig((ChargeConfigResponse) responseObject);
    }

    @Override
    public void onError(List errors, int code, String message) {
        // The error list, code and message are dropped; the listener only learns that the fetch
        // failed.
        mListener.onErrorGetChargeConfig();
    }

    public void setListener(ChargeConfigListener listener) {
        mListener = listener;
    }
}
