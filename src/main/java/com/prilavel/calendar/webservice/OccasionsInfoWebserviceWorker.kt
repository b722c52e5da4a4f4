/*
 * Requests occasion contents for every stored calendar except the one whose calID is "-1", saves
 * the returned entries into OccasionContentStore and records a contents version in the shared
 * preferences. The version comes from the worker's input data. doWork starts the request and
 * returns success at once, and the response is handled on an io thread in onSuccess or onError.
 * Exceptions thrown while starting are printed, and the worker still reports success.
 */
package com.prilavel.calendar.webservice

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import header.HeaderKeyCache
import app.calendar.db.CalendarSubjectDao
import app.calendar.db.OccasionContentStore
import payment.callback.ApiCallback
import com.prilavel.salnamaoccasion.data.api.EvnotroOccasionContentsApi
import com.prilavel.salnamaoccasion.data.model.OccasionContentsModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import network.NetworkUtils
import io.reactivex.schedulers.Schedulers
import app.location3.AppSettings
import payment.callback.RequestSubscriber
import app.config.urls.UrlKey

class OccasionsInfoWebserviceWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), ApiCallback {

    companion object {
        /**
         * Input data key for the contents version; a missing value reads as 1.
         */
        const val EVNOTRO_CONTENTS_VERSION_KEY = "evnotroContentsVersion"
    }

    private val preferences: AppSettings = AppSettings.getInstance(context)
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val evnotroTable: CalendarSubjectDao = CalendarSubjectDao(context)
    private val occasionsContentsTable: OccasionContentStore = OccasionContentStore.getInstance()
    private var occasionContentsVersion: Int = 0

    override fun doWork(): Result {
        try {
            initIntentExtra()
            getCalendarOccasionContents()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }

    fun addDisposable(disposable: Disposable?): Boolean {
        return disposables.add(disposable!!)
    }

    /**
     * The version is written even when insertAll throws, because that exception is caught and
     * printed inside updateOccasionContents.
     */
    override fun onSuccess(response: Any, code: Int, requestType: String) {
        updateOccasionContents(response as List<OccasionContentsModel>)
        updateOccasionVersion()
        disposables.dispose()
    }

    override fun onError(list: List<*>?, code: Int, requestType: String) {
        disposables.dispose()
        // On error the stored version is set to 1, whatever version was requested.
        preferences.prefs.edit().putInt("evnotroOccasionContentsVersion", 1).apply()
    }

    private fun getCalendarOccasionContents() {
        if (NetworkUtils.isNetworkConnected(context)) {
            val modelService = HeaderKeyCache.getInstance(UrlKey.CALENDAR_URL_KEY.key)
                .createService(EvnotroOccasionContentsApi::class.java)
            // The IDs are sent in the list's toString form, so IDs 3 and 8 go out as "[3, 8]".
            // Both the subscription and the callbacks stay on the io scheduler.
            modelService.callGetOccasionContents(downloadedEvnotroIds.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(RequestSubscriber(disposables, this, "getOccasionContents"))
        }
    }

    /**
     * Collects the calID of each stored calendar, skipping the one equal to "-1". With no stored
     * calendars the request carries "[]".
     */
    private val downloadedEvnotroIds: List<String>
        get() {
            val downloadedEvnotroIds: MutableList<String> = ArrayList()
            val evnotroItems = CalendarSubjectDao.getAll()
            for (item in evnotroItems) {
                if (item.calID != "-1") downloadedEvnotroIds.add(item.calID.toString())
            }
            return downloadedEvnotroIds
        }

    private fun initIntentExtra() {
        val inputData = inputData
        occasionContentsVersion = inputData.getInt(EVNOTRO_CONTENTS_VERSION_KEY, 1)
    }

    private fun updateOccasionContents(occasionContentList: List<OccasionContentsModel>) {
        try {
            occasionsContentsTable.insertAll(occasionContentList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateOccasionVersion() {
        preferences.prefs.edit().putInt("evnotroOccasionContentsVersion", occasionContentsVersion).apply()
    }
}
