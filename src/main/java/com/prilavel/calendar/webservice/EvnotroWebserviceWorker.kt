/*
 * Fetches the server's list of calendar packages and downloads, one at a time, those whose IDs the
 * app settings mark as needing an update. doWork only starts the request and returns success at
 * once. The response arrives later in onSuccess, which filters the list and queues the matches in
 * selectedSalanamaForDownload. Each download runs through a DownloadDialog. Its callback,
 * notifyDataDownload, deletes the old items for the head of the queue, imports the downloaded
 * file, drops the head and starts the next entry. Every step after a download reads the calendar
 * it works on from the head of that queue.
 */
package com.prilavel.calendar.webservice

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.android.schedulers.AndroidSchedulers
import header.HeaderKeyCache
import app.calendar.db.CalendarImporter
import app.calendar.db.CalendarSubjectDao
import app.calendar.db.MyCalendarStore
import payment.callback.ApiCallback
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.salnamaoccasion.data.model.EvnotroModel
import com.prilavel.salnamaoccasion.data.model.EvnotroRequestModel
import app.database2.MthDatabase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import calendar.download.DownloadDialog
import calendar.download.DownloadListener
import app.files.FileUtils
import network.NetworkUtils
import app.occasion.data.OccasionRepository
import io.reactivex.schedulers.Schedulers
import app.location3.AppSettings
import payment.callback.RequestSubscriber
import app.config.urls.UrlKey

class EvnotroWebserviceWorker(private val mContext: Context, workerParams: WorkerParameters) :
    Worker(mContext, workerParams), ApiCallback, DownloadListener {

    private val preferences: AppSettings
    private val mCompositeDisposable: CompositeDisposable
    /**
     * Download queue: the first element is the calendar being downloaded or imported, and it is
     * removed only after its import has run.
     */
    private val selectedSalanamaForDownload: MutableList<EvnotroModel>
    private val evnotroOccasionTable: MyCalendarStore?
    private val evnotroTable: CalendarSubjectDao
    private val importDB: CalendarImporter
    private val fileUtil: FileUtils
    private val evnotroOccasionRepository: OccasionRepository

    init {
        selectedSalanamaForDownload = ArrayList()
        importDB = CalendarImporter()
        fileUtil = FileUtils()
        preferences = AppSettings.getInstance(mContext)
        mCompositeDisposable = CompositeDisposable()
        evnotroOccasionTable = MyCalendarStore.getInstance()
        evnotroTable = CalendarSubjectDao.getInstance(mContext)
        evnotroOccasionRepository = OccasionRepository(mContext)
    }

    override fun doWork(): Result {
        getCalendarOccasionContents()
        return Result.success()
    }

    fun addDisposable(disposable: Disposable): Boolean {
        return mCompositeDisposable.add(disposable)
    }

    override fun onSuccess(response: Any, code: Int, requestType: String) {
        // The list is filtered against the stored IDs, and when nothing matches no download
        // starts. The disposables are disposed right after the first download is started, which
        // ends this request's subscription.
        val evnotroUpdates = response as List<EvnotroModel>
        val allRequiredEvnotroToDownload = getRequiredEvnotroToDownload(evnotroUpdates)
        if (allRequiredEvnotroToDownload.isNotEmpty()) downloadRequirementEvnotro(
            allRequiredEvnotroToDownload
        )
        mCompositeDisposable.dispose()
    }

    override fun onError(list: List<*>?, code: Int, requestType: String) {
        mCompositeDisposable.dispose()
    }

    private fun getCalendarOccasionContents() {
        if (NetworkUtils.isNetworkConnected(mContext)) {
            // The request model carries an empty list, so the server gets no IDs and the choice of
            // what to download is made locally in getRequiredEvnotroToDownload. Results are
            // delivered on the main thread.
            val evnotroRequestModel = EvnotroRequestModel(emptyList())
            HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key)
                .createService(APIInterface::class.java)
                .callMyCalendarListWebService(evnotroRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestSubscriber(mCompositeDisposable, this, "getEvnotro"))
        }
    }

    /**
     * Keeps each response entry whose calID, read as a Long, is among the stored update IDs, in
     * response order. Example: response calIDs 5, 7, 9 with stored IDs {9, 5} give [5, 9]. A calID
     * that is not numeric makes toLong throw.
     */
    private fun getRequiredEvnotroToDownload(response: List<EvnotroModel>): List<EvnotroModel> {
        val evnotroToDownload: MutableList<EvnotroModel> = ArrayList()
        for (evnotroModel in response) {
            val requiredEvnotroUpdates =
                preferences.requiredEvnotroUpdates
            for (id in requiredEvnotroUpdates) {
                if (evnotroModel.calID.toLong() == id) evnotroToDownload.add(evnotroModel)
            }
        }
        return evnotroToDownload
    }

    private fun downloadRequirementEvnotro(evnotroToDownload: List<EvnotroModel>) {
        // Only the head is started here. The others start one by one from
        // readEvnotroOccasionsAfterDownload after the previous file is imported, since every
        // download writes to the same calendar.db path.
        selectedSalanamaForDownload.addAll(evnotroToDownload)
        downloadEvnotro(evnotroToDownload.first())
    }

    private fun downloadEvnotro(salanma: EvnotroModel) {
        // getEvnotroPath expects calendar.db in this same directory 2. The name and extension
        // passed here have to stay in step with it.
        val fileDir = FileUtils.getFilesDirectory(mContext, 2).absolutePath
        val downloadDialog =
            DownloadDialog(mContext, this, fileDir, "calendar", "db", false).apply {
                this.url = salanma.downloadLink
                this.fileSize = salanma.fileSize
                this.canShowErrors = false
            }
        downloadDialog.startDownload()
    }

    override fun notifyDataDownload(stateMsg: Int, downloadedData: String?, downloadedLength: Int) {
        // Only state 2 triggers the import. Every other state is ignored, so in those cases the
        // queue stays where it is and no further download starts.
        when (stateMsg) {
            2 -> readEvnotroOccasionsAfterDownload()
        }
    }

    /**
     * The order matters. The old items are deleted and updatedAt is written while the finished
     * calendar is still the head. Then the file is imported, and only after that is the head
     * removed so the next entry takes its place.
     */
    private fun readEvnotroOccasionsAfterDownload() {
        removeOccasionsOfUpdatedEvnotro()
        copyDownloadedEvnotroOccasionToEvnotroOccasionTable(getEvnotroPath())
        moveToNextDownload()
        if (selectedSalanamaForDownload.isNotEmpty()) downloadEvnotro(
            selectedSalanamaForDownload.first()
        )
    }

    private fun copyDownloadedEvnotroOccasionToEvnotroOccasionTable(evnotroPath: String): Boolean {
        val db = MthDatabase.getInstance().openDatabase()
        val calId = selectedSalanamaForDownload.first().calID
        // The ID leaves the stored update list only when the import succeeds, so after a failed
        // import it is still listed on the next run. The downloaded file is deleted either way,
        // which frees the fixed path for the next download.
        val isReadSuccessfully = CalendarImporter.importCalendarItems(db, evnotroPath, calId)
        if (isReadSuccessfully) removeEvnotroIdFromPreference(
            selectedSalanamaForDownload.first().calID.toLong()
        )
        FileUtils.deleteFile(evnotroPath)
        return false
    }

    private fun moveToNextDownload() {
        selectedSalanamaForDownload.remove(selectedSalanamaForDownload.first())
    }

    private fun removeOccasionsOfUpdatedEvnotro() {
        val calId = selectedSalanamaForDownload.first().calID
        // Deletes every myCalendar_Items row for this calID before the import, so the imported
        // file replaces the calendar's items instead of adding to them. It also records the
        // server's updatedAt for that calendar.
        MyCalendarStore.getDatabase()
            .delete("myCalendar_Items", "calID = ?", arrayOf(calId))
        CalendarSubjectDao.updateUpdatedAt(
            selectedSalanamaForDownload.first().calID,
            selectedSalanamaForDownload.first().updatedAt
        )
    }

    private fun getEvnotroPath(): String {
        var baseDir = FileUtils.getFilesDirectory(
            mContext,
            2
        ).absolutePath
        baseDir += java.io.File.separator
        baseDir += "calendar.db"
        return baseDir
    }

    /**
     * Reads the stored set, removes the ID and saves the set back. Removing an ID that is not
     * present saves the set unchanged.
     */
    private fun removeEvnotroIdFromPreference(calId: Long) {
        val requiredEvnotroIdForUpdate =
            preferences.requiredEvnotroUpdates
        requiredEvnotroIdForUpdate.remove(calId)
        preferences.saveEvnotroUpdates(requiredEvnotroIdForUpdate)
    }

}
