/*
 * Loads a zipped banner for an azan screen and hands it to a subclass to display. initBanner works
 * out the zip's folder and name from the banner id, then checks whether the zip is already stored.
 * If it is, the old extracted folder is deleted, the zip is unpacked and showBanner runs. If it is
 * not, the download state is cleared, an AzanBannerWorker job is queued and an event-bus
 * subscription waits for a matching "downloadComplete" message, which runs initBanner again so the
 * stored zip is found. A click opens the banner's link and reports the hit when online, and
 * ON_DESTROY ends the subscription.
 */
package com.prilavel.praytimeshow.util.banner

import android.content.Context
import android.database.Cursor
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.multi.EventChannel
import app.azan.cache.AzanBannerCache
import app.alarm.storage.AlarmStore
import app.date.StructDate
import app.date.TimeOfDay
import app.profile2.CurrentUserIdProvider
import java.util.Calendar
import java.util.TimeZone
import com.prilavel.praytimeshow.data.model.AzanBannerClickModel
import com.prilavel.praytimeshow.data.model.AzanBannerModel
import com.prilavel.praytimeshow.data.remote.PrayTimeApi
import com.prilavel.service.worker.AzanBannerWorker
import app.config.urls.UrlKey
import io.reactivex.disposables.Disposable
import app.data.TaggedValue
import app.files.FileUtils
import java.io.File
import app.filter.CheckUriModel
import network.NetworkUtils
import header.HeaderKeyCache
import payment.callback.RequestCallback
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.download.UriManager
import unnamed.ZipUtils

/**
 * Subclasses implement showBanner, which is called only after a successful unzip, when
 * extractedPath is already set.
 */
abstract class BaseAzanBanner(
    @JvmField protected val mContext: Context, private val azanBannerModel: AzanBannerModel
) : View.OnClickListener, LifecycleObserver {
    /**
     * Holds at most one event-bus subscription: observeDownloadingFile replaces it and
     * disposeObserver ends it.
     */
    private var disposable: Disposable? = null

    private var zipName: String? = null
    private var zipPath: String? = null
    /**
     * Set to zipPath plus UN_ZIP_PATH just before unzipping, so it is non-null whenever showBanner
     * runs.
     */
    @JvmField protected var extractedPath: String? = null

    private var listener: BannerListener? = null

    /**
     * Runs twice when a download is needed: first it queues the download, then it runs again on
     * completion and finds the zip.
     */
    open fun initBanner() {
        manageFile()
    }

    /**
     * Messages about other banners are ignored because the value must equal this banner's
     * priority, the same number sent to the worker as "bannerROWId".
     */
    private fun handleDownloadEvent(taggedValue: TaggedValue?) {
        if (taggedValue != null) {
            if (taggedValue.key == "bannerDownload" && taggedValue.label == "downloadComplete") {
                if (taggedValue.value != null && azanBannerModel.priority == taggedValue.value as Int) {
                    initBanner()
                }
            }
        }
    }

    /**
     * Any exception from either step is printed and swallowed, so a failure just leaves no banner
     * shown.
     */
    private fun manageFile() {
        try {
            getFilePathAndName()
            extractOrDownloadFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: a banner id "12" gives zipName "azanBanner12.zip" in the "azanBanner" folder under
     * the files directory. If no directory is returned, zipPath stays null.
     */
    private fun getFilePathAndName() {
        val fileDir = FileUtils.getFilesDirectory(
            mContext, 1
        )
        if (fileDir != null) {
            zipPath = fileDir.absolutePath + File.separator + "azanBanner" + File.separator
        }

        zipName = "azanBanner" + azanBannerModel.id + ".zip"
    }

    private fun extractOrDownloadFile() {
        // A null zipPath skips the existence check and goes straight to a download.
        if (zipPath != null && FileUtils.exists2(zipPath + zipName)) extractFile() else downloadFile()
    }

    /**
     * The worker reads these input keys. "downloadOnce" is set to true, and the size comes from
     * the model's fileSize.
     */
    private fun downloadFile() {
        updateBannerDownloadStatus()
        val address = azanBannerModel.fileAddress

        val bannerId = azanBannerModel.id
        val priority = azanBannerModel.priority
        val size = azanBannerModel.fileSize

        val input: Data = Data.Builder().putString("webLink", address).putString("bannerId", bannerId)
                .putInt("sizeKey", size).putInt("bannerROWId", priority)
                .putBoolean("downloadOnce", true).build()
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(AzanBannerWorker::class.java).setInputData(input).build()

        WorkManager.getInstance().enqueue(workRequest)

        observeDownloadingFile()

    }

    private fun observeDownloadingFile() {
        // The previous subscription is disposed first, so repeated downloads do not stack handlers
        // that would each call initBanner.
        disposeObserver()
        disposable = EventChannel.getDefault().subscribe { taggedValue ->
            handleDownloadEvent(
                taggedValue
            )
        }
    }

    private fun updateBannerDownloadStatus() {
        AzanBannerCache.setDownloadState(azanBannerModel.priority, false)
    }

    private fun extractFile() {
        // The old extracted folder is removed first, so files from an earlier extraction do not
        // mix with the new ones.
        deleteExtractedFileIfExist()
        unZipFile()
    }

    private fun unZipFile() {
        try {
            // showBanner runs only when unzip returns true. A false result or an exception leaves
            // the banner hidden.
            if (ZipUtils.unzip(zipPath!!, zipName!!)) {
                showBanner()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun showBanner()

    private fun deleteExtractedFileIfExist() {
        try {
            extractedPath = zipPath + UN_ZIP_PATH
            FileUtils.deleteDirectory(extractedPath!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The link is opened before the hit is sent, and each step runs whatever the other does.
     */
    override fun onClick(v: View) {
        openLink()
        manageHit()
    }

    /**
     * Clicks made while offline are neither reported nor queued. The request carries only the
     * banner's id and type.
     */
    private fun manageHit() {
        val context = mContext
        val id = azanBannerModel.id
        val type = azanBannerModel.type
        if (NetworkUtils.isConnected(context)) {
            val clickModel = AzanBannerClickModel(id, type)
            val request = HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key)
                .createService(PrayTimeApi::class.java).clickOnAzanBanner(clickModel)
            // The request runs on the io scheduler; nothing reads the hit's reply.
            request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestCallback(null, "ads_click_webservice"))
        }
    }

    /**
     * A banner with no link opens nothing, but onClick still reports the hit.
     */
    private fun openLink() {
        val onClickLink = azanBannerModel.onClickLink
        if (onClickLink != null) {
            UriManager(mContext).checkLinkModel(
                CheckUriModel(
                    onClickLink, azanBannerModel.openType,
                    azanBannerModel.needToken, ""
                )
            )
        }
    }

    fun setListener(listener: BannerListener?) {
    }

    /**
     * Disposing here stops a later download message from calling initBanner after the screen is
     * gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        disposeObserver()
    }

    private fun disposeObserver() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    companion object {
        /**
         * This folder is relative to zipPath, so the extracted content sits beside the zip files.
         */
        private const val UN_ZIP_PATH = "azan-Banner/"

        @JvmField
        protected val FILE_NAME: String? = "index"

        /**
         * Shows the banner of the prayer azanTitle on date (at the current time of day) in the
         * view with id imageResource, as a lifecycle observer of the screen.
         */
        @JvmStatic
        fun showAzanBanner(context: Context, lifecycle: Lifecycle, date: StructDate, azanTitle: String?, view: View, imageResource: Int) {
            // A null or empty title shows no banner.
            if (azanTitle != null && !azanTitle.isEmpty()) {
                AlarmStore(context, CurrentUserIdProvider())
                val zone: TimeZone = TimeZone.getDefault()
                val zone2: TimeZone = TimeZone.getDefault()
                val instance: Calendar = Calendar.getInstance(zone2)
                // The current hour, minute and second in the default zone are combined with the
                // given date to give ldt, the moment used to match banners.
                val timeOfDay = TimeOfDay(instance.get(Calendar.HOUR_OF_DAY), instance.get(Calendar.MINUTE), instance.get(Calendar.SECOND), zone2)
                val ldt: Long = date.computeMillisAt(timeOfDay, zone, true)
                AzanBannerCache.getInstance()
                // This selects the current profile's rows whose show window contains ldt (both
                // ends inclusive) and whose azanTimes text contains the title, earliest start
                // first.
                val query = " Select * from azanBanner where profileId = ? AND showStartDate <= " + ldt + " AND showEndDate >= " + ldt + " AND azanTimes like ? order by showStartDate ASC "
                val args: Array<String> = arrayOf(AzanBannerCache.profileId, "%" + azanTitle + "%")
                val cursor: Cursor = AzanBannerCache.database.rawQuery(query, args)
                cursor.moveToFirst()
                // The first banner of the rows allowed for the current city; none shows no banner.
                val azanBannerModel: AzanBannerModel = AzanBannerCache.findMatchingBanner(cursor) ?: return
                // Only "gif" and "photo" banners are built, and each differs only by file
                // extension. Registering the banner as an observer lets ON_DESTROY reach
                // onDestroyView.
                when (azanBannerModel.type) {
                    "gif" -> lifecycle.addObserver(ImageAzanBanner(context, azanBannerModel, view, imageResource, ".gif"))
                    "photo" -> lifecycle.addObserver(ImageAzanBanner(context, azanBannerModel, view, imageResource, ".jpeg"))
                    else -> {}
                }
            }
        }
    }
}
