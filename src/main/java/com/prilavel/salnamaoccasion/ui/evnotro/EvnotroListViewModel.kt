/*
 * Builds and maintains the list of evnotro entries shown by this screen, and runs text search over
 * their occasions. Local subjects are loaded from CalendarSubjectDao into downloadedEvnotroList.
 * When online, they are sent to the server, and the reply comes back through onSuccess or onError
 * to become finalEvnotroList, which is published through evnotroListToShow. startDownload records
 * the chosen model and its list position. onDownloadFinished later uses both to import calendar.db
 * and then either replace or remove that entry. Search is gated by a readiness flag that only
 * getAllOccasions sets, and a word typed before then is replayed when it arrives.
 */
package com.prilavel.salnamaoccasion.ui.evnotro

import unnamed.Analytics2
import com.prilavel.badesaba.R
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.calendar.CalendarController
import app.calendar.occasion.CalendarOpener
import app.calendar.occasion.OccasionCalendarUpdater
import app.calendar.db.CalendarImporter
import app.calendar.db.CalendarSubjectDao
import app.calendar.db.MyCalendarStore
import app.calendar.db.OccasionContentStore
import app.calendar2.CalendarUtils
import app.lunar.LunarPrefs
import app.lunar.LunarTableConverter
import app.config.urls.UrlKey
import app.database2.MthDatabase
import app.date.StructDate
import app.date.StructDay
import app.date.StructMonth
import app.files.FileUtils
import calendar2.MonthCalendar
import app.multi.EventChannel
import app.data.TaggedValue
import network.NetworkUtils
import app.occasion2.OccasionsCallback
import app.occasion2.OccasionsLoader
import app.occasion2.SearchResultsCallback
import unnamed.OccasionSearchHolder
import app.occasion.data.OccasionRepository
import header.HeaderKeyCache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payment.callback.RequestSubscriber
import com.prilavel.base.data.remote.retrofit.APIInterface
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase
import com.prilavel.calendar.webservice.OccasionsInfoWebserviceWorker
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel
import com.prilavel.salnamaoccasion.data.model.EvnotroModel
import com.prilavel.salnamaoccasion.data.model.EvnotroRequestModel
import payment.callback.ApiCallback
import calendar.bridge.CalendarDateConverter
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

/**
 * The class is its own ApiCallback, OccasionsCallback, SearchResultsCallback and CalendarOpener.
 * The request subscriber, the OccasionsLoader, the OccasionSearchHolder and the
 * OccasionCalendarUpdater built here all receive this object, so their results come back into the
 * methods below.
 */
class EvnotroListViewModel(application: Application, private val repository: OccasionRepository) : BaseViewModel(
    application
), ApiCallback, OccasionsCallback<OccasionsShowingModel>, SearchResultsCallback<OccasionsShowingModel>, CalendarOpener {
    private val SALNAM_LIST_REQUEST_TYPE = "salnam_list_request_type"
    /**
     * Reassigned from CalendarSubjectDao on every manageEvnotroData call. Every entry is marked
     * selected, and element 0 receives the calEventTBL count.
     */
    private lateinit var downloadedEvnotroList: MutableList<EvnotroModel>
    /**
     * Assigned only by sortEvnotroListById. It is the merged list after a non-empty server reply,
     * and otherwise the very same object as downloadedEvnotroList. Every position argument taken
     * by the public methods indexes this list.
     */
    private lateinit var finalEvnotroList: MutableList<EvnotroModel>
    /**
     * Set by startDownload and read again after the download finishes and by retryDownload. Being
     * lateinit, reading it before the first startDownload throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedSalanamaForDownload: EvnotroModel
    val evnotroListToShow = MutableLiveData<List<EvnotroModel>>()
    /**
     * The first value is true only for the offline notice in manageEvnotroData. Every other
     * message is posted with false.
     */
    val showSnackBar = MutableLiveData<Pair<Boolean, String>>()
    val swipRefresh = MutableLiveData<Boolean>()
    val internetConnectionError = MutableLiveData<Boolean>()
    val showMessage = MutableLiveData<String>()
    val startDownload = MutableLiveData<EvnotroModel>()
    val showProgressbar = MutableLiveData<Boolean>()
    val openCalendar = MutableLiveData<Boolean>()
    val showNoSearchResult = MutableLiveData<Boolean>()
    val occasionsShowingModel = MutableLiveData<List<OccasionsShowingModel>>()
    private val prepareForSearchOccasions: OccasionsLoader
    private val searchOccasions: OccasionSearchHolder
    private val showOccasionInCalendar: OccasionCalendarUpdater
    /**
     * Holds the normalized word, not the raw input, so getAllOccasions can replay it once
     * occasions are loaded.
     */
    private var searchWord: String? = null
    /**
     * True while the last normalized word was non-empty. getAllOccasions reruns the search only in
     * this state.
     */
    var isUserInSerachMode = false
    /**
     * Cleared whenever the loader is told to reload or remove occasions, and set again only in
     * getAllOccasions. While it is false, search shows the progress bar but sends no query.
     */
    private var isOccasionListForSearchIsReady = false
    /**
     * Index into finalEvnotroList, captured when the download starts and used after it finishes to
     * replace or remove that entry.
     */
    private var selectedEvnotroForDownloadPosition = 0
    /**
     * Makes sendFirebaseLog fire at most once per view model instance.
     */
    private var isSendFirebaseLog = false
    lateinit var fileUtil: FileUtils
    lateinit var importDB: CalendarImporter
    lateinit var dateTimeUtil: CalendarUtils

    /**
     * The loader and filter must exist before loadOccasions, because results come back through
     * getAllOccasions on this object. manageEvnotroData also initializes downloadedEvnotroList,
     * which later calls read.
     */
    init {
        prepareForSearchOccasions = OccasionsLoader(getApplication<Application>().applicationContext, repository, this)
        searchOccasions = OccasionSearchHolder(this)
        showOccasionInCalendar = OccasionCalendarUpdater(getApplication<Application>(), this)
        // The returned instance is discarded. The call happens before the static getAll reads the
        // subjects, and the same pair appears before every static CalendarSubjectDao use in this
        // class.
        CalendarSubjectDao.getInstance(prepareForSearchOccasions.context)
        prepareForSearchOccasions.loadOccasions(CalendarSubjectDao.getAll())
        manageEvnotroData()
    }

    /**
     * Each local entry except the official one contributes its calID and updatedAt. For example,
     * local ids "-1", "5" and "12" produce items for "5" and "12" only. A list holding only the
     * official entry still sends a request, with no items.
     */
    private fun getEvnotroRequestModel(): EvnotroRequestModel {
        val evnotroRequestItems = ArrayList<EvnotroRequestModel.EvnotroRequestItem>()
        for (evnotroModel in downloadedEvnotroList) {
            // The official evnotro is never sent to the server. Its count comes from calEventTBL
            // instead.
            if (!evnotroModel.getCalID().equals(OFFICIAL_EVNOTRO_ID, ignoreCase = true)) {
                val evnotroRequestItem = EvnotroRequestModel.EvnotroRequestItem(
                    evnotroModel.getCalID(),
                    evnotroModel.getUpdatedAt()
                )
                evnotroRequestItems.add(evnotroRequestItem)
            }
        }
        return EvnotroRequestModel(evnotroRequestItems)
    }

    /**
     * The call runs on the io scheduler and is observed on the main thread. That is why onSuccess
     * and onError can assign LiveData values directly.
     */
    private fun callEvnotroRequest() {
        val evnotroRequestModel = getEvnotroRequestModel()
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key)
            .createService(APIInterface::class.java)
            .callMyCalendarListWebService(evnotroRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestSubscriber(compositeDisposable, this, "salnam_list_request_type"))
    }

    /**
     * The order matters: the list must be loaded before every entry is marked selected and before
     * index 0 gets its count.
     */
    private fun getDownloadedEvnotroList() {
        CalendarSubjectDao.getInstance(repository.context)
        downloadedEvnotroList = CalendarSubjectDao.getAll()
        updateDownloadedListDownloadState()
        setOfficialEvnotroOccasionsCount()
    }

    private fun setOfficialEvnotroOccasionsCount() {
        val repository = this.repository
        var countData = 0
        // The cursor reads a single aggregate row, so moveToFirst followed by getInt(0) yields the
        // total number of rows in calEventTBL.
        if (repository.dbHelper.openDatabase()) {
            val calEventDB = repository.dbHelper.database!!
            val cursor = calEventDB.rawQuery("Select count(id) from calEventTBL", null)
            cursor.moveToFirst()
            countData = cursor.getInt(0)
            cursor.close()
        }
        // Relies on the sorted or loaded list having the official evnotro at index 0. An empty
        // list throws here. The count stays 0 when the database helper is unavailable.
        downloadedEvnotroList[OFFICIAL_EVNOTRO_POSITION].setCountData(countData)
    }

    private fun updateDownloadedListDownloadState() {
        for (evnotroModel in downloadedEvnotroList) {
            // Marking every local entry selected matches what manageSuccessfulDownload does for a
            // newly imported one, and deleteEvnotro clears the flag again.
            evnotroModel.isSelected = true
        }
    }

    /**
     * The local list is reloaded first so that both branches, and any later fallback in onError,
     * work from current data. Online, the refresh indicator is shown and the snackbar hidden until
     * the server replies. Offline, the local list is shown at once together with the notice.
     */
    fun manageEvnotroData() {
        getDownloadedEvnotroList()
        if (NetworkUtils.isNetworkAvailable(getApplication<Application>())) {
            swipRefresh.value = true
            showSnackBar.value = Pair(false, "")
            callEvnotroRequest()
        } else {
            swipRefresh.value = false
            showSnackBar.value = Pair(
                true, getString(
                    R.string.connect_to_internet_to_update_occasions
                )
            )
            showDownloadedEvnotro()
        }
    }

    /**
     * The error details are ignored. The refresh indicator stops, and the screen falls back to the
     * local list.
     */
    override fun onError(list: List<*>, i: Int, str: String) {
        swipRefresh.value = false
        showDownloadedEvnotro()
    }

    /**
     * Unchecked cast: the response is assumed to be a list of EvnotroModel.
     */
    override fun onSuccess(`object`: Any, requestCode: Int, str: String) {
        swipRefresh.value = false
        manageEvnotroListResponse(`object` as List<EvnotroModel>)
    }

    /**
     * An empty reply shows only the local list. A non-empty one is merged with it.
     */
    private fun manageEvnotroListResponse(evnotroModels: List<EvnotroModel>) {
        if (evnotroModels.isEmpty()) {
            showDownloadedEvnotro()
        } else {
            mergeDownloadedAndServerListEvnotro(evnotroModels)
        }
    }

    /**
     * Enqueues a single OccasionsInfoWebserviceWorker run with the given input data. It is called
     * only after a first-time download, not in update mode.
     */
    private fun fetchOccasionLinks() {
        val workManager = WorkManager.getInstance(getApplication<Application>())
        val fetchOccasionsLinksRequest = OneTimeWorkRequest.Builder(
            OccasionsInfoWebserviceWorker::class.java
        ).setInputData(Data.Builder().putInt("evnotroContentsVersion", 1).build())
            .build()
        workManager.enqueue(fetchOccasionsLinksRequest)
    }

    /**
     * Local entries come first and server entries are appended, with no de-duplication by calID.
     * After sorting, finalEvnotroList refers to the merged list.
     */
    private fun mergeDownloadedAndServerListEvnotro(evnotroModels: List<EvnotroModel>) {
        val evnotroModelList = ArrayList<EvnotroModel>()
        if (downloadedEvnotroList != null) {
            evnotroModelList.addAll(downloadedEvnotroList)
        }
        // Example: local ids "-1" and "3" plus server ids "12" and "4" sort to "-1", "12", "3",
        // "4", because the ids are compared as strings.
        evnotroModelList.addAll(evnotroModels)
        // This call also assigns finalEvnotroList, which the next line publishes.
        sortEvnotroListById(evnotroModelList)
        evnotroListToShow.value = finalEvnotroList
    }

    /**
     * The position must still index the same entry of finalEvnotroList when onDownloadFinished
     * runs, because the result is written back there.
     */
    fun startDownload(evnotroModel: EvnotroModel, position: Int) {
        selectedSalanamaForDownload = evnotroModel
        selectedEvnotroForDownloadPosition = position
        downloadNewEvnotro()
    }

    /**
     * There are three outcomes. Online with a non-empty link, the model is emitted so an observer
     * can start the download. Online with no link, the list is fetched again from the server.
     * Offline, the connection error is raised.
     */
    private fun downloadNewEvnotro() {
        if (NetworkUtils.isNetworkAvailable(getApplication<Application>()) &&
            !TextUtils.isEmpty(selectedSalanamaForDownload.getDownloadLink())
        ) {
            startDownload.value = selectedSalanamaForDownload
        } else if (NetworkUtils.isNetworkAvailable(getApplication<Application>())) {
            manageEvnotroData()
        } else {
            internetConnectionError.value = true
        }
    }

    fun onDownloadFinished(downloadCode: Int) {
        // Only code 2 leads to an import. Any other code is ignored, so no message is shown for
        // it.
        when (downloadCode) {
            DOWNLOAD_SUCCESS -> readEvnotroOccasionsAfterDownload()
        }
    }

    /**
     * Old items of an updated evnotro are deleted before the import, so the new rows replace them
     * instead of adding to them.
     */
    private fun readEvnotroOccasionsAfterDownload() {
        // Always the fixed calendar.db file in the directory returned by FileUtils.
        // copyDownloadedEvnotroOccasionToEvnotroOccasionTable deletes it afterwards.
        val downloadedEvnotroPath = evnotroPath
        removeOccasionsOfUpdatedEvnotro()
        val isSuccess =
            copyDownloadedEvnotroOccasionToEvnotroOccasionTable(downloadedEvnotroPath)
        if (isSuccess) {
            // isUpdated selects the outcome: an updated evnotro is removed from the shown list,
            // and a new one replaces its entry at the stored position.
            if (selectedSalanamaForDownload.isUpdated()) {
                manageSuccessfulDownloadInUpdateMode()
            } else {
                manageSuccessfulDownload()
            }
        } else {
            showSnackBar.value = Pair(
                false, String.format(
                    getString(R.string.oops_occasion_download_error),
                    selectedSalanamaForDownload.getCalendarName()
                )
            )
        }
    }

    /**
     * Only for an updated evnotro. Its rows in myCalendar_Items are cleared, and the new updatedAt
     * is stored in the subject table, so the next getEvnotroRequestModel sends the new timestamp.
     */
    private fun removeOccasionsOfUpdatedEvnotro() {
        if (selectedSalanamaForDownload.isUpdated()) {
            val calID = selectedSalanamaForDownload.getCalID()
            MyCalendarStore.getInstance()
            MyCalendarStore.getDatabase()
                .delete("myCalendar_Items", "calID = ?", arrayOf(calID))
            val updatedAt = selectedSalanamaForDownload.getUpdatedAt()
            CalendarSubjectDao.getInstance(repository.context)
            CalendarSubjectDao.updateUpdatedAt(calID, updatedAt)
        }
    }

    /**
     * Writes the subject, makes it visible and replaces the entry at the stored position. Only
     * this evnotro is passed to the loader, and search waits until getAllOccasions reports
     * readiness again.
     */
    private fun manageSuccessfulDownload() {
        // The worker is enqueued before the subject row is written.
        fetchOccasionLinks()
        val repository = this.repository
        val newCalendar = selectedSalanamaForDownload
        CalendarSubjectDao.getInstance(repository.context)
        CalendarSubjectDao.insert2(newCalendar)
        repository.setSubjectShowing(selectedSalanamaForDownload.getCalID(), true)
        selectedSalanamaForDownload.isSelected = true
        selectedSalanamaForDownload.isLocal = true
        // The position given to startDownload must still index the same entry in finalEvnotroList.
        finalEvnotroList[selectedEvnotroForDownloadPosition] = selectedSalanamaForDownload
        evnotroListToShow.value = finalEvnotroList
        showMessage.value = getApplication<Application>().getString(
            R.string.occasion_downloaded,
            selectedSalanamaForDownload.getCalendarName()
        )

        isOccasionListForSearchIsReady = false
        prepareForSearchOccasions.loadOccasions(
            java.util.ArrayList<EvnotroModel>(listOf(selectedSalanamaForDownload))
        )
    }

    /**
     * The old occasions of this evnotro are removed from the loader before the new ones are
     * loaded. Search stays blocked until getAllOccasions reports again.
     */
    private fun manageSuccessfulDownloadInUpdateMode() {
        val downloadedMessage = String.format(
            getString(R.string.occasion_updated),
            selectedSalanamaForDownload.getCalendarName()
        )
        showMessage.value = downloadedMessage
        removeEvnotroFromListWhenUpdate()

        isOccasionListForSearchIsReady = false
        prepareForSearchOccasions.removeOccasions(selectedSalanamaForDownload)
        prepareForSearchOccasions.loadOccasions(
            java.util.ArrayList<EvnotroModel>(listOf(selectedSalanamaForDownload))
        )
    }

    /**
     * Unlike a first-time download, the entry at the stored position is dropped instead of being
     * replaced. markNotUpdated clears the flag that readEvnotroOccasionsAfterDownload checks.
     */
    private fun removeEvnotroFromListWhenUpdate() {
        repository.setSubjectShowing(selectedSalanamaForDownload.getCalID(), true)
        selectedSalanamaForDownload.isSelected = true
        selectedSalanamaForDownload.isLocal = true
        selectedSalanamaForDownload.markNotUpdated()
        finalEvnotroList.removeAt(selectedEvnotroForDownloadPosition)
        evnotroListToShow.value = finalEvnotroList
    }

    private val evnotroPath: String
        get() {
            val folderPath = FileUtils.getFilesDirectory(
                getApplication<Application>(),
                2
            ).absolutePath +
                    File.separator
            return folderPath + "calendar.db"
        }

    /**
     * Imports the rows from the downloaded file into MthDatabase, tagged with the selected calID.
     * The file is deleted whether or not the import succeeded, so a retry needs a new download.
     */
    private fun copyDownloadedEvnotroOccasionToEvnotroOccasionTable(evnotroOccasionsPath: String): Boolean {
        val database = MthDatabase.getInstance().database
        val calID = selectedSalanamaForDownload.getCalID()
        val result: Boolean = CalendarImporter.importCalendarItems(database, evnotroOccasionsPath, calID)
        FileUtils.deleteFile(evnotroOccasionsPath)
        return result
    }

    /**
     * Any exception from the delete is printed and swallowed, so deleteEvnotro goes on to clear
     * the other tables.
     */
    private fun removeEvnotroOccasionDetails(calID: String) {
        val evnotroOccasionTableManager = OccasionContentStore.getInstance()
        try {
            evnotroOccasionTableManager.database.delete(
                "EvnotroOccasionContent",
                "CalendarId = ?", arrayOf(calID)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sorts the given list in place by calID compared as strings, then makes that same list
     * finalEvnotroList. "-1" sorts before any id starting with a digit because '-' is below '0',
     * which keeps the official evnotro at position 0. In the same way, "10" sorts before "9".
     */
    private fun sortEvnotroListById(evnotroModels: MutableList<EvnotroModel>) {
        Collections.sort(
            evnotroModels
        ) { firstEvnotro: EvnotroModel, secondEvnotro: EvnotroModel -> compareEvnotroById(firstEvnotro, secondEvnotro) }
        // The sorted list itself becomes finalEvnotroList, not a copy. Changes made through
        // finalEvnotroList are therefore visible through the argument list too, for example
        // downloadedEvnotroList after showDownloadedEvnotro.
        finalEvnotroList = evnotroModels
    }

    /**
     * Maps both the Arabic-Indic digits and the Extended Arabic-Indic digits to ASCII digits and
     * leaves every other character unchanged. For example, "۱۲" becomes "12".
     */
    private fun convertPersianNumberToEnglish(text: String): String {
        return text.replace("١", "1").replace("٢", "2")
            .replace("٣", "3").replace("٤", "4")
            .replace("٥", "5").replace("٦", "6").replace("٧", "7")
            .replace("٨", "8").replace("٩", "9")
            .replace("٠", "0").replace("۱", "1")
            .replace("۲", "2").replace("۳", "3")
            .replace("۴", "4").replace("۵", "5")
            .replace("۶", "6").replace("۷", "7")
            .replace("۸", "8").replace("۹", "9").replace("۰", "0")
    }

    /**
     * Requires searchWord to be non-null, which search guarantees by assigning it first. The trim
     * removes every character up to and including the space at both ends, then the two
     * resource-based replacements run, then the text is lowercased in the default locale.
     */
    private fun makeProperSearchWord() {
        searchWord = searchWord!!.trim { it <= ' ' }.replace(
                getString(R.string.ArabicHe),
                getString(R.string.PersianYe)
            )
            .replace(getString(R.string.persianHamze), getString(R.string.arabicHamze))
            .lowercase(Locale.getDefault())
    }

    /**
     * A word that is empty after normalization, such as one made only of spaces, leaves search
     * mode and shows finalEvnotroList again. A non-empty word shows progress and queries only once
     * occasions are ready. Otherwise getAllOccasions replays it later.
     */
    fun search(word: String) {
        searchWord = convertPersianNumberToEnglish(word)
        makeProperSearchWord()
        if (!TextUtils.isEmpty(searchWord)) {
            isUserInSerachMode = true
            showProgressbar.setValue(true)
            if (isOccasionListForSearchIsReady) {
                sendFirebaseLog()
                searchOccasions.search(searchWord!!)
            }
        } else {
            isUserInSerachMode = false
            evnotroListToShow.setValue(finalEvnotroList)
        }
    }

    /**
     * Marks search as ready, hands the loaded occasions to the search holder, and replays the
     * pending word if the user is still searching.
     */
    override fun getAllOccasions(occasionsShowingModels: List<OccasionsShowingModel>) {
        isOccasionListForSearchIsReady = true
        searchOccasions.occasions = occasionsShowingModels
        if (isUserInSerachMode) {
            search(searchWord!!)
        }
    }

    /**
     * The progress bar is always hidden. A null or empty result raises the no-result flag, and
     * otherwise the results are published and the flag is cleared.
     */
    override fun getSearchResults(list: List<OccasionsShowingModel>?) {
        showProgressbar.setValue(false)
        if (list == null || list.isEmpty()) {
            showNoSearchResult.setValue(true)
        } else {
            showNoSearchResult.setValue(false)
            occasionsShowingModel.setValue(list)
        }
    }

    private fun sendFirebaseLog() {
        if (!isSendFirebaseLog) {
            val mFirebaseAnalytics = Bundle()
            mFirebaseAnalytics.putString("click", "evnotro_search")
            Analytics2.logClickEvent("Evnotro", "Occasion", mFirebaseAnalytics)
            isSendFirebaseLog = true
        }
    }

    /**
     * Sorts the local list in place and makes it finalEvnotroList, so later position-based calls
     * index the local list.
     */
    fun showDownloadedEvnotro() {
        sortEvnotroListById(downloadedEvnotroList)
        evnotroListToShow.value = downloadedEvnotroList
    }

    /**
     * Toggles whether the evnotro is shown and marks it as default.
     */
    fun showEvnotroInOccasionCard(position: Int) {
        // isLocal is flipped and then stored as the subject's showing flag, so pressing twice
        // restores the previous visibility. isDefault stays true either way.
        finalEvnotroList[position].isLocal = !finalEvnotroList[position].isLocal
        finalEvnotroList[position].isDefault = true
        repository.setSubjectShowing(
            finalEvnotroList[position].getCalID(),
            finalEvnotroList[position].isLocal
        )
        evnotroListToShow.value = finalEvnotroList
        // Posts an updateCalendarInfo event on the default EventChannel for other listeners.
        EventChannel.getDefault().post(TaggedValue("updateCalendarInfo", "update"))
    }

    /**
     * The official evnotro is refused before anything is deleted. This means calID.toLong below
     * only sees ids other than "-1", and it throws for a non-numeric id.
     */
    fun deleteEvnotro(position: Int) {
        if (finalEvnotroList[position].getCalID().equals(OFFICIAL_EVNOTRO_ID, ignoreCase = true)) {
            showSnackBar.setValue(Pair(false, getString(R.string.this_item_not_deletable)))
            return
        }
        // Deletion runs in this order: content rows, then items, then the subject row, then the
        // id's entry in the pending updates.
        removeEvnotroOccasionDetails(finalEvnotroList[position].getCalID())
        val repository = this.repository
        val calID = finalEvnotroList[position].getCalID()
        // delete occasions when delete evnotro
        CalendarSubjectDao.getInstance(repository.context)
        CalendarSubjectDao.getDatabase().delete("myCalendar_Items", "calID = ?", arrayOf(calID))
        CalendarSubjectDao.getDatabase().delete("myCalendar_Subject", "calID = ?", arrayOf(calID))
        // remove evnotro from updateable list
        val tempCalId = calID.toLong()
        // Every occurrence of the id is removed, and the collection is then written back. For
        // example, updates [3, 7, 3] with id 3 become [7].
        val settings = repository.instance
        val evnotroUpdates = settings.requiredEvnotroUpdates
        val iterator = evnotroUpdates.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == tempCalId) {
                iterator.remove()
            }
        }
        settings.requiredEvnotroUpdates = evnotroUpdates
        // The entry stays in the shown list but is marked neither local nor selected.
        finalEvnotroList[position].isLocal = false
        finalEvnotroList[position].isSelected = false
        showSnackBar.setValue(
            Pair(
                false, getApplication<Application>().getString(
                    R.string.evnotro_deleted,
                    finalEvnotroList[position].getCalendarName()
                )
            )
        )
        evnotroListToShow.setValue(finalEvnotroList)

        isOccasionListForSearchIsReady = false
        // The loader drops this evnotro's occasions. Search stays blocked until getAllOccasions
        // runs again.
        prepareForSearchOccasions.removeOccasions(finalEvnotroList[position])
    }

    /**
     * The position indexes finalEvnotroList.
     */
    fun getEvnotroName(position: Int): String {
        return finalEvnotroList[position].getCalendarName()
    }

    /**
     * Reached through the OccasionCalendarUpdater created in init, which received this object. It
     * only signals observers.
     */
    override fun openCalendar() {
        openCalendar.setValue(true)
    }

    fun eventItemClick(eventItem: OccasionsShowingModel) {
        showOccasionInCalendar.updateCalendarInfo(eventItem)
    }

    /**
     * Returns null for a null model. For calType 1, the date is built in the year from
     * day.toMonth() for today's device date. Other types are resolved by findMatchingDate. If the
     * result falls before today, compared by month and day only, types 0 and 1 move one year
     * ahead, type 2 runs the next-year scan below, and any other type keeps the date. For example,
     * today 8/10 and date 3/5 with type 0 gives 3/5 of the following year.
     */
    fun getOccasionDate(occasionsShowingModel: OccasionsShowingModel?): StructDate? {
        if (occasionsShowingModel != null) {
            val context = getApplication<Application>()
            val dateTimeUtils = CalendarDateConverter(context)
            val today = dateTimeUtils.getDateAt(1)
            // The model's occasionId is the occasion's month, its month the occasion's day and its
            // day the week of the month (-1 for a fixed date).
            val occasionMonth = occasionsShowingModel.occasionId
            val occasionDateType = occasionsShowingModel.calType
            var date: StructDate
            if (occasionDateType == 1) {
                val zone = TimeZone.getDefault()
                val now = Calendar.getInstance(zone)
                val currentYear = now[Calendar.YEAR]
                val currentMonth = now[Calendar.MONTH] + 1
                val currentDay = now[Calendar.DAY_OF_MONTH]
                val day = StructDay(month = currentMonth, day = currentDay, year = currentYear, timeZone = zone, cachedMillis = now.timeInMillis)
                val currentYearInSolar = day.toMonth().year
                date = StructMonth(currentYearInSolar, occasionMonth, occasionsShowingModel.month)
            } else {
                date = OccasionCalendarUpdater(getApplication<Application>()).findMatchingDate(occasionsShowingModel)
            }
            val todayMonth = today.month
            if (date.month < todayMonth || date.month == todayMonth && date.day < today.day) {
                if (occasionDateType != 0 && occasionDateType != 1) {
                    if (occasionDateType == 2) {
                        // look for the weekly occasion in the next year, then retry with the previous week day
                        val nextYear = today.year + 1
                        val lunarPrefs = LunarPrefs.getInstance(context)
                        date = getCurrentCalendarDate(context)
                        date.year = nextYear
                        val calendarInfo = lunarPrefs.loadLunarDate()
                        val monthDays = lunarPrefs.findYear(nextYear).values
                        var isFound = false
                        // The search runs at most twice over the next year. If the first pass
                        // finds nothing, occasionsShowingModel.month is decremented and the scan
                        // repeats. The original value is put back on the caller's model after
                        // the search.
                        val originalModelMonth = occasionsShowingModel.month
                        for (attempt in 0 until 2) {
                            val searchDate: StructDate = StructMonth()
                            searchDate.year = date.year
                            var month = 1
                            while (month <= 12 && !isFound) {
                                // Months 1 to 6 are scanned with 31 days and months 7 to 12 with
                                // 30. Each scanned day is converted by the weekly engine with this
                                // calType.
                                val monthLength = if (month < 7) 31 else 30
                                var dayOfMonth = 1
                                while (dayOfMonth <= monthLength && !isFound) {
                                    searchDate.month = month
                                    searchDate.day = dayOfMonth
                                    // date is overwritten on every scanned day. If neither pass
                                    // matches, it is left as the conversion of the last day
                                    // scanned.
                                    date = CalendarController.getInstance(context).calendarEngineWeekly
                                        .convertDate(searchDate, occasionDateType)!!
                                    var weekOfMonth = occasionsShowingModel.day
                                    if (weekOfMonth == -1) {
                                        // On a match, the converted fields are replaced by the
                                        // scanned year, month and day, so the returned date is in
                                        // the scanned calendar.
                                        if (date.month == occasionMonth && date.day == occasionsShowingModel.month) {
                                            date.year = nextYear
                                            date.month = month
                                            date.day = dayOfMonth
                                            isFound = true
                                        }
                                    } else {
                                        // Integer week index: days 1–7 give 1, days 8–14 give 2,
                                        // and day 28 gives 4.
                                        val dateWeekOfMonth = (date.day - 1) / 7 + 1
                                        // A requested week 5 is also accepted for week 4 when no
                                        // full week follows in the month. For example, with 30
                                        // days and day 24: 23/7+1 = 4, and 24+7 = 31 > 30, so
                                        // weekOfMonth becomes 4.
                                        if (weekOfMonth == 5 && dateWeekOfMonth == 4) {
                                            // The month length comes from the lunar tables for
                                            // calendarInfo.year and the converted month, not from
                                            // the scanned year.
                                            val daysInMonth = LunarTableConverter.monthLength(
                                                calendarInfo,
                                                monthDays,
                                                calendarInfo.year,
                                                date.month
                                            )
                                            // the fourth week is the last one of this month
                                            if (date.day + 7 > daysInMonth) {
                                                weekOfMonth = 4
                                            }
                                        }
                                        if (date.month == occasionMonth && dateWeekOfMonth == weekOfMonth) {
                                            val dayDate = getCurrentCalendarDate(context)
                                            dayDate.year = nextYear
                                            dayDate.month = month
                                            dayDate.day = dayOfMonth
                                            // In this branch the model's month is matched against
                                            // the weekday of the searched date, with getDayOfWeek
                                            // shifted by one.
                                            if (dayDate.getDayOfWeek() + 1 == occasionsShowingModel.month) {
                                                date.year = nextYear
                                                date.month = month
                                                date.day = dayOfMonth
                                                isFound = true
                                            }
                                        }
                                    }
                                    dayOfMonth++
                                }
                                month++
                            }
                            if (isFound) {
                                break
                            }
                            occasionsShowingModel.month--
                        }
                        occasionsShowingModel.month = originalModelMonth
                    }
                } else {
                    // copyWith keeps the month and day and only advances the year.
                    date = date.copyWith(year = date.year + 1)
                }
            }
            // The chosen date, whichever branch produced it, is converted with toDay before
            // returning.
            return date.toDay()
        }
        return null
    }

    /**
     * When moodCalender is 0, the date comes from MonthCalendar. Otherwise it comes from
     * CalendarController for its selected index. Callers then overwrite the year, month and day of
     * the returned object.
     */
    private fun getCurrentCalendarDate(context: Application): StructDate {
        return if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar.getInstance(context).getConvertedDate(1)
        } else {
            val calendarController = CalendarController.getInstance(context)
            calendarController.getDisplayDate(
                calendarController.selectedIndex,
                1
            )
        }
    }

    /**
     * Reuses the stored model and position, so a previous startDownload is required.
     */
    fun retryDownload() {
        startDownload(selectedSalanamaForDownload, selectedEvnotroForDownloadPosition)
    }

    companion object {
        /**
         * Position 0 and the id "-1" belong together: sorting by calID as a string places "-1"
         * first, and the count for calEventTBL is written to that index.
         */
        private const val OFFICIAL_EVNOTRO_POSITION = 0
        private const val OFFICIAL_EVNOTRO_ID = "-1"
        /**
         * The only download code that onDownloadFinished acts on.
         */
        private const val DOWNLOAD_SUCCESS = 2
        private fun compareEvnotroById(
            firstEvnotroModel: EvnotroModel,
            secondEvnotroModel: EvnotroModel
        ): Int {
            // Plain String comparison by character code, so numeric ids are not ordered by value.
            return firstEvnotroModel.getCalID().compareTo(secondEvnotroModel.getCalID())
        }
    }
}
