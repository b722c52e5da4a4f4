/*
 * Sends encrypted step-counter logs and, after a 200 or 201 reply, marks the rows it sent in the
 * local "lorsaNo" table. sendStepCounterLogs records the active step count and row ids, then posts
 * only when the payload is non-empty and the network is up. The request runs on the io scheduler,
 * is observed on the main thread, and reports back through onSuccess or onError via a
 * RequestSubscriber. onSuccess moves the database update and the preference write onto a new
 * thread. lorsaNoRepository has to be bound before a reply arrives.
 */
package com.prilavel.lorsano.data.remote;

import preference.PreferenceUtil;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;

import payment.callback.RequestSubscriber;

import app.lantania.AppDatabaseHelper;

import app.config.urls.UrlKey;

import app.lorsano.LorsaNoRepository;

import header.HeaderKeyCache;

import com.prilavel.powersaving.data.model.remote.EncryptModel;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import network.NetworkUtils;

import payment.callback.ApiCallback;

import retrofit2.Response;

public class StepCounterSendLogWebService implements LifecycleObserver, ApiCallback {

    private final CompositeDisposable mCompositeDisposable;
    private final Context mContext;

    /**
     * Written to the "activeStepCounterNumberInSendLog" preference after a successful send, but
     * only when the send-log config enables active step counts.
     */
    private int activeStepCountPassedCount;

    /**
     * Row ids carried by the current request, which updateLogSendStatus uses to restrict the
     * update.
     */
    private List<Integer> sentLogIds;

    /**
     * Package-private and not set by the constructor; it is assigned from outside before use.
     */
    LorsaNoRepository lorsaNoRepository;

    public StepCounterSendLogWebService(Context context) {
        mContext = context;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * The container the request subscriber adds this service's subscriptions to.
     */
    public static CompositeDisposable getCompositeDisposable(StepCounterSendLogWebService webService) {
        return webService.mCompositeDisposable;
    }

    private Observable<Response<String>> callSendStepLog(EncryptModel encryptModel) {
        // Gets the client for the send-step-logs URL key and creates the service on each call.
        StepCounterApiInterface backEndServiceInterface = getClient()
                .createService(StepCounterApiInterface.class);
        return backEndServiceInterface.callSendStepCounterLogs(encryptModel);
    }

    /**
     * Only the unsent complete rows that the request carried are marked. Unfinished rows, and rows
     * completed or added after the request was built, keep IsSend = 0 and are sent again later.
     */
    private void updateLogSendStatus() {
        ContentValues insertItemValues = new ContentValues();
        insertItemValues.put("IsSend", 1);
        // Each id becomes its own selection argument with one "?" per id, so ids 4 and 9 give "id
        // IN (?,?)" with arguments "4" and "9".
        String[] ids = new String[sentLogIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = String.valueOf(sentLogIds.get(i));
        }
        lorsaNoRepository.database.getWritableDatabase().update(
                "lorsaNo",
                insertItemValues,
                "IsSend = 0 AND PassedCount = TotalCount AND id IN (" + TextUtils.join(",", Collections.nCopies(ids.length, "?")) + ")",
                ids
        );
    }

    public HeaderKeyCache getClient() {
        return HeaderKeyCache.getInstance(UrlKey.SEND_STEP_LOGS_URL_KEY.key);
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(mContext);
    }

    @Override
    public void onSuccess(Object responseObject, int response, String message) {
        // The callback arrives on the main thread, so the database write and the preference write
        // run on a separate thread.
        new Thread(() -> {
            // Any other success code leaves the rows and the preference unchanged.
            if (response == 201 || response == 200) {
                updateLogSendStatus();
                if (lorsaNoRepository.preferences.getStepCounterSendLogConfig().getSendActiveStepCounts()) {
                    PreferenceUtil.putInt(lorsaNoRepository.preferences.prefs, "activeStepCounterNumberInSendLog", activeStepCountPassedCount);
                }
            }
        }).start();
    }

    @Override
    public void onError(List objects, int response, String message) {

    }

    public void sendStepCounterLogs(int activeStepCountPassedCount, EncryptModel encryptModel, List<Integer> sentLogIds) {
        // Stored before the request because onSuccess reads them later. An overlapping call
        // overwrites them.
        this.activeStepCountPassedCount = activeStepCountPassedCount;
        this.sentLogIds = sentLogIds;
        // A null or empty payload, or no network, skips the request, but the two fields above have
        // already been overwritten.
        if (encryptModel.getEncryptedData() != null && !encryptModel.getEncryptedData().isEmpty() && isNetworkConnected()) {
            callSendStepLog(encryptModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new RequestSubscriber(mCompositeDisposable, this, ""));
        }
    }
}
