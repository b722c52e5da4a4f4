/*
 * Sends encrypted alarm logs to the server and, once the server accepts them, does the local
 * clean-up. sendAlarmLogs makes a request only while the network is connected. The request runs on
 * the IO scheduler, and its result comes back on the main thread through a RequestSubscriber that
 * calls this class's ApiCallback methods. onSuccess then starts a new thread for handleSendResult.
 * For a 200 or 201 reply, that method resets the report counters, stores the send time, prunes old
 * logs and marks the remaining logs as sent.
 */
package com.prilavel.powersaving.data.remote

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import app.adhan3.AdhanAlarmManager
import app.adhan2.SelviMexManager
import alarmlog.AlarmLogRepository
import app.alarm.permission.AlarmPermissionManager
import header.HeaderKeyCache
import app.net.api.ServiceFactory
import com.prilavel.powersaving.data.model.remote.EncryptModel
import network.NetworkUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import powersaving.permission.PermissionManager
import app.location3.AppSettings
import app.config.urls.UrlKey
import payment.callback.ApiCallback
import payment.callback.RequestSubscriber
import retrofit2.Response

class PowerSavingLogWebService(private val mContext: Context) : LifecycleObserver, ApiCallback {
    /**
     * Passed to every RequestSubscriber this service creates. From outside the class it can only
     * be reached through the companion's getCompositeDisposable.
     */
    private val mCompositeDisposable: CompositeDisposable
    var selviMex: SelviMexManager
    var alarmLogHelper: AlarmLogRepository

    init {
        mCompositeDisposable = CompositeDisposable()
        // This manager is used twice after a successful send: once to prune old logs and once to
        // mark logs as sent.
        selviMex = SelviMexManager(
            mContext,
            AlarmPermissionManager(mContext)
        )
        alarmLogHelper = AlarmLogRepository(mContext)
    }

    /**
     * Builds a new API service from getClient on every call. The returned Observable does nothing
     * until sendAlarmLogs subscribes to it.
     */
    private fun callSendLogs(encryptModel: EncryptModel): Observable<Response<String>> {
        return getClient().createService(PowerSavingApiInterface::class.java).callSendAlarmLogs(
            encryptModel
        )
    }

    /**
     * Called only from handleSendResult, after the server has accepted the logs. It clears old
     * logs in both stores.
     */
    private fun deleteExtraLogs() {
        selviMex.deleteOldLogs()
        alarmLogHelper.deleteOldLogs()
    }

    fun getClient(): ServiceFactory {
        return HeaderKeyCache.getInstance(UrlKey.SEND_ALARM_LOGS_URL_KEY.key)
    }

    /**
     * Only 200 and 201 count as success. Any other code leaves the counters, the last send date
     * and the stored logs unchanged. The steps run in a fixed order: reset the counters, save the
     * date, prune old logs, then mark the remaining logs as sent.
     */
    private fun handleSendResult(responseCode: Int) {
        if (responseCode == 201 || responseCode == 200) {


            /*reset report summary*/resetReportLogSummery()

            /*update last send date*/
            AppSettings.getInstance(mContext).lastSendLogDate = System.currentTimeMillis()

            /*delete unused logs*/
            deleteExtraLogs()

            /*update is send of logs*/
            updateLogSendStatus()
        }
    }

    fun isNetworkConnected(): Boolean {
        return NetworkUtils.isConnected(mContext)
    }

    override fun onError(throwable: List<*>?, responseCode: Int, errorMessage: String?) {}

    /**
     * Resets the saved report summary counters after each successful log sending.
     */
    private fun resetReportLogSummery() {
        AppSettings.getInstance(mContext).lastReportAzanDelay = 0
        AppSettings.getInstance(mContext).lastReportAzanNotPlay = 0
        AppSettings.getInstance(mContext).lastReportAzanRegistered = 0
        AppSettings.getInstance(mContext).lastReportAzanPlayed = 0
    }

    fun sendAlarmLogs(encryptModel: EncryptModel) {
        // With no connection the method returns at once. No request is made, so neither onSuccess
        // nor onError is called.
        if (isNetworkConnected()) {
            // The network call runs on an IO thread. Because of observeOn, the callbacks are
            // delivered on the main thread.
            callSendLogs(encryptModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestSubscriber(mCompositeDisposable, this, ""))
        }
    }

    override fun onSuccess(o: Any?, responseCode: Int, message: String?) {
        // handleSendResult runs on a new plain thread, not on the main thread that delivers this
        // callback. The response body o is ignored; only the code is used.
        Thread {
            handleSendResult(responseCode)
        }.start()
    }

    /**
     * Marks logs as sent in four stores. PermissionManager and AdhanAlarmManager are created fresh
     * on each call.
     */
    private fun updateLogSendStatus() {
        val permissionManager = PermissionManager(mContext)
        val adhanAlarmManager = AdhanAlarmManager(mContext)
        permissionManager.updateIsSendOfPermissionLogs()
        alarmLogHelper.updateSendStatus()
        adhanAlarmManager.updateSendStatus()
        selviMex.updateSendStatus()
    }

    companion object {
        /**
         * Each call returns a new service, and each service has its own disposable container.
         */
        @JvmStatic
        fun newInstance(context: Context): PowerSavingLogWebService {
            return PowerSavingLogWebService(context)
        }

        /** This service's subscription container. */
        @JvmStatic
        fun getCompositeDisposable(webService: PowerSavingLogWebService): CompositeDisposable =
            webService.mCompositeDisposable
    }
}
