/*
 * Fetches the round charity list from a remote API and hands the parsed response to a registered
 * listener. callRoundCharityListWebservice checks connectivity, then callCharityList builds the
 * API from the repository client, runs the call on the io scheduler and observes it on the main
 * thread through a CallbackObserver built with this object and the CHARITY_ROUND_WEBSERVICE tag.
 * Each subscription handle goes into a shared group, which onStopView clears when the owning
 * lifecycle reaches ON_STOP. setListener is expected to be called before a response comes back.
 */
package com.prilavel.payment.charity.data;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.prilavel.payment.charity.data.remote.CharityApi;

import callback.CallbackObserver;
import callback.ResponseCallback;

import disposable.DisposableGroup;
import disposable.DisposableHandle;
import mainthread.MainThreadSchedulers;
import network.NetworkUtils;
import repository.ApiRepository;
import response.CharityListResponse;
import schedulers.BackgroundSchedulers;

import java.util.List;

public class RoundCharityWebservice implements LifecycleObserver, ResponseCallback {

    /**
     * Tag given to the observer and compared case-insensitively in onSuccess to tell this response
     * apart.
     */
    public static final String CHARITY_ROUND_WEBSERVICE = "charity_round_webservice";

    private final Context mContext;
    private final ApiRepository repository;
    /**
     * Holds every subscription handle, so that one clear in onStopView drops them together.
     */
    private final DisposableGroup mCompositeDisposable;

    private CharityListListener mListener;

    public interface CharityListListener {
        void onSuccessGetCharityList(CharityListResponse response);
    }

    public RoundCharityWebservice(Context context, ApiRepository repository) {
        this.mContext = context;
        this.repository = repository;
        mCompositeDisposable = new DisposableGroup();
    }

    public void callRoundCharityListWebservice() {
        if (isNetworkConnected()) {
            callCharityList();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        mCompositeDisposable.clear();
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected(mContext);
    }

    private void callCharityList() {
        // The connectivity check is repeated here, so this path also skips the request when
        // offline.
        if (isNetworkConnected()) {
            repository.getClient().create(CharityApi.class).callRoundCharityList()
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CallbackObserver(this, null, CHARITY_ROUND_WEBSERVICE) {
                        @Override
                        public void onSubscribe(DisposableHandle d) {
                            // Adding the handle to the shared group is what lets ON_STOP reach
                            // this request; it is also stored on the observer's own field.
                            mCompositeDisposable.add(d);
                            this.disposable = d;
                        }
                    });
        }
    }

    private void manageResponse(CharityListResponse response) {
        mListener.onSuccessGetCharityList(response);
    }

    @Override
    public void onSuccess(Object response, int id, String method) {
        // Responses with any other tag are ignored, and the cast relies on this tag always
        // carrying a CharityListResponse.
        if (CHARITY_ROUND_WEBSERVICE.equalsIgnoreCase(method))
            manageResponse((CharityListResponse) response);
    }

    @Override
    public void onError(List errorVo, int statusCode, String method) {

    }

    public void setListener(CharityListListener positionListener) {
        this.mListener = positionListener;
    }

}
