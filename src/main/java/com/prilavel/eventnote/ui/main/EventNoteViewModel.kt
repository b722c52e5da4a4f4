/*
 * Holds the state an event-and-note screen observes: reminder counts (all, daily, weekly,
 * monthly), the note count, login status, menu items, search results and the server event count,
 * each exposed as LiveData. Local counts are read synchronously from the reminder repository. The
 * server count is fetched on the IO dispatcher: the cached count from shared preferences is posted
 * first, then the encrypted response is decrypted, parsed with Gson and posted, with a fallback to
 * the cached value and an error message on failure. Login status comes from the session token and
 * gates the server count, event search and opening the event list.
 */
package com.prilavel.eventnote.ui.main

import com.prilavel.badesaba.R

import account.AccountRepositoryImpl
import analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prilavel.base.mvvm.BaseViewModel
import com.prilavel.eventnote.data.model.event.EncryptedDataModel
import com.prilavel.eventnote.data.model.event.EventsCountModel
import crypto.decrypt
import app.date.StructDay
import events.EventItem
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import menu.SettingMenuItem
import network.ApiResult
import notes.NoteRecord
import reminders.EventNoteItem
import repository.EventRepository
import repository.ReminderNoteRepository
import repository.ReminderNoteRepository2
import settings.SettingMenuBuilder
import state.EventCountsState
import util.ReminderUtil

/**
 * The constructor takes reminderNoteRepository as ReminderNoteRepository2, but several methods
 * cast it to ReminderNoteRepository, and each such cast throws ClassCastException if the instance
 * is not one.
 */
class EventNoteViewModel(
    application: Application,
    val eventRepository: EventRepository,
    val reminderNoteRepository: ReminderNoteRepository2
) : BaseViewModel<ReminderNoteRepository>(application) {

    val allRemindCount = MutableLiveData<Int>()

    val dailyRemindCount = MutableLiveData<Int>()

    val monthlyRemindCount = MutableLiveData<Int>()

    val weeklyRemindCount = MutableLiveData<Int>()

    private val _isUserLoginLiveData = MutableLiveData<Boolean>()
    val isUserLoginLiveData: LiveData<Boolean>
        get() = _isUserLoginLiveData

    /**
     * Methods read this plain flag directly, so it is only as current as the last checkUserLogin
     * call, which also mirrors it into _isUserLoginLiveData.
     */
    var isUserLogin = false

    private val _showLoginWithOpenListStatusAfterLogin = MutableLiveData<Boolean>()
    val showLoginWithOpenListStatusAfterLogin: LiveData<Boolean>
        get() = _showLoginWithOpenListStatusAfterLogin

    private val _showLogoutDialog = MutableLiveData<Boolean>()
    val showLogoutDialog: LiveData<Boolean>
        get() = _showLogoutDialog

    /**
     * This field is written both with value from the main thread in onEventClick and with
     * postValue from a background coroutine in manageResponse.
     */
    val _openEventListFragment = MutableLiveData<Boolean>()
    val openEventListFragment: LiveData<Boolean>
        get() = _openEventListFragment

    private val _noteCounts = MutableLiveData<Int>()
    val noteCounts: LiveData<Int>
        get() = _noteCounts

    private val _settingMenuList = MutableLiveData<ArrayList<SettingMenuItem>>()
    val settingMenuList: LiveData<ArrayList<SettingMenuItem>>
        get() = _settingMenuList

    private val _showSearchMap =
        MutableLiveData<Pair<Map<String, List<EventNoteItem>>, List<EventItem>>>()
    val showSearchMap: LiveData<Pair<Map<String, List<EventNoteItem>>, List<EventItem>>>
        get() = _showSearchMap

    val _eventCounts = MutableLiveData<EventCountsState>()
    val eventCounts: LiveData<EventCountsState>
        get() = _eventCounts

    private val mReminderUtil = ReminderUtil()
    private val _hideEventList = MutableLiveData<Boolean>()
    val hideEventList: LiveData<Boolean>
        get() = _hideEventList

    private val _eventHasUpdate = MutableLiveData<Boolean>()
    val eventHasUpdate: LiveData<Boolean>
        get() = _eventHasUpdate

    /**
     * Used as the page name for every analytics event sent through sendFireBaseLog.
     */
    private val SESSION_LOG_PAGE_NAME = "Session"

    /**
     * checkUserLogin runs first so that isUserLogin is set before anything that reads it, such as
     * requestEventCount.
     */
    init {
        checkUserLogin()
        getEventHasUpdate()
    }

    /**
     * The server count is fetched asynchronously and only when logged in. The local counts below
     * are set with value, so this method must be called on the main thread.
     */
    fun requestEventCount() {
        if (isUserLogin) {
            getEventCounts(false)
        }

        setAllEvents(reminderNoteRepository.getAllEvents(""))
        setWeeklyEvents(reminderNoteRepository.getWeeklyEvents(""))
        setMonthlyEvents(reminderNoteRepository.getMonthlyEvents(""))

        val today = StructDay()
        val mCal = Calendar.getInstance(TimeZone.getDefault())
        today.year = mCal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March date gives 2 and is stored as 3.
        today.month = mCal.get(Calendar.MONTH) + 1
        today.day = mCal.get(Calendar.DATE)
        setDailyEvents(reminderNoteRepository.getDailyEvents("", today))

        setNoteCounts(
            (reminderNoteRepository as ReminderNoteRepository).getNoteCountHelper().getNotes("")
        )
    }

    /**
     * Maps each record in order to an item carrying its id, title and date, with the fixed type 2.
     * An empty list yields an empty list.
     */
    fun convertToInstanceModel(noteList: List<NoteRecord>): List<EventNoteItem> {
        val instanceList = ArrayList<EventNoteItem>()
        for (i in noteList.indices) {
            val id = noteList[i].id
            val title = noteList[i].title
            val content = noteList[i].content
            val date = noteList[i].date
            val item = EventNoteItem()
            item.id = id
            item.title = title
            item.date = date
            // fixed item type for converted notes
            item.type = 2
            instanceList.add(item)
        }
        return instanceList
    }

    /**
     * Adds the sizes of the FUTURE and PAST lists, so 3 future and 2 past reminders give 5. Each
     * !! throws NullPointerException if that key is missing from the map.
     */
    private fun setAllEvents(allEvents: Map<String, List<EventNoteItem>>) {
        allRemindCount.value =
            allEvents["FUTURE"]!!.size + allEvents["PAST"]!!.size
    }

    private fun setWeeklyEvents(eventsWeeklyList: List<EventNoteItem>) {
        weeklyRemindCount.value = mReminderUtil.countEvents(eventsWeeklyList)
    }

    private fun setMonthlyEvents(eventsMonthList: List<EventNoteItem>) {
        monthlyRemindCount.value = mReminderUtil.countEvents(eventsMonthList)
    }

    /**
     * The daily, weekly and monthly counts come from countEvents, while setAllEvents and
     * setNoteCounts use list sizes directly.
     */
    private fun setDailyEvents(eventsDailyList: List<EventNoteItem>) {
        dailyRemindCount.value = mReminderUtil.countEvents(eventsDailyList)
    }

    private fun setNoteCounts(noteList: List<NoteRecord>) {
        _noteCounts.value = noteList.size
    }

    /**
     * get setting menu items and load them
     */
    fun onMoreClick() {
        loadMenuSettingData()
    }

    /**
     * check user is login status, if status is true then show list page fragment
     * else ask the user to log in
     */
    fun onEventClick() {
        // When logged out, true is posted so the login flow can be followed by opening the list.
        // When logged in, the list opens directly.
        if (!isUserLogin)
            _showLoginWithOpenListStatusAfterLogin.value = true
        else
            _openEventListFragment.value = true
    }

    /**
     * calling for get user data and check action bar login button
     */
    fun onLogoutClick() {
        checkUserLogin()
    }

    /**
     * check user login status for show state of action bar login button
     */
    fun checkUserLogin() {
        val sessionManager = (reminderNoteRepository as ReminderNoteRepository).accountRepository
        // A non-empty session token counts as logged in. The cast throws if the account repository
        // is another implementation.
        isUserLogin = (sessionManager as AccountRepositoryImpl).getSession().getToken().isNotEmpty()
        _isUserLoginLiveData.value = isUserLogin
    }

    /**
     * Posting false here, where onEventClick posts true, lets observers tell a plain login request
     * from one that should open the list afterwards.
     */
    fun onChangeLoginStateClick() {
        if (isUserLogin) {
            //must show dialog
            _showLogoutDialog.value = true
        } else
            _showLoginWithOpenListStatusAfterLogin.value = false
    }

    /**
     * This runs on IO when called from requestSearchEventNoteList, which is why it uses postValue.
     * When logged out it returns an empty list and asks the UI to hide the event list. Results are
     * ordered FUTURE first, then PAST, and !! throws if either key is missing.
     */
    fun searchInEvents(searchValue: String): List<EventItem> {
        val searchedEventList = ArrayList<EventItem>()
        if (isUserLogin) {
            val result =
                eventRepository.search(searchValue, null)
            searchedEventList.apply {
                addAll(result["FUTURE"]!!)
                addAll(result["PAST"]!!)
            }
            _hideEventList.postValue(false)
        } else {
            _hideEventList.postValue(true)
        }

        return searchedEventList
    }

    private fun loadMenuSettingData() {
        // The menu list is set with value, so this path must run on the main thread.
        val menuList =
            SettingMenuBuilder().build((reminderNoteRepository as ReminderNoteRepository).menuItems, 0)
        setSettingMenuList(menuList)
    }

    fun setSearchEventList(
        eventList: Map<String, List<EventNoteItem>>,
        eventEntityList: List<EventItem>
    ) {
        _showSearchMap.postValue(
            Pair(
                eventList,
                eventEntityList
            )
        )
    }

    private fun setSettingMenuList(menuList: ArrayList<SettingMenuItem>) {
        _settingMenuList.value = menuList
    }

    /**
     * Keeps the latest search so that the next request can cancel it.
     */
    private var searchJob: Job? = null

    fun requestSearchEventNoteList(searchValue: String) {
        // Cancellation is cooperative, so an earlier search may still finish its repository calls.
        // The isActive check keeps its stale results from being posted. For example, typing "ab"
        // and then "abc" cancels the "ab" job, and its results are dropped even if it finishes
        // later.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val eventList = searchInEvents(searchValue)
            val reminderList = reminderNoteRepository.getAllEvents(searchValue)
            if (isActive) setSearchEventList(reminderList, eventList)
        }
    }

    fun sendFireBaseLog(event: String) {
        AnalyticsLogger.logEvent(SESSION_LOG_PAGE_NAME, event, null)
    }

    /**
     * isShow is passed through so that a successful fetch can also open the event list.
     */
    fun getEventCounts(isShow: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchEventCountsRequest(isShow)
        }
    }

    /**
     *first show cached event count and then fetch new count of events
     **/
    suspend fun fetchEventCountsRequest(isShow: Boolean) {
        // The cached count is posted before the network call so the UI has a value at once. Any
        // cached value other than -1 is treated as usable for later fallbacks.
        val cachedEventCount = getEventCountCacheValue()
        _eventCounts.postValue(EventCountsState(EventsCountModel(cachedEventCount)))
        val isSuccessfulFromCache = cachedEventCount != -1
        // Success goes to decryption, and Error falls back to the cache. Any other ApiResult is
        // ignored, which leaves the cached state on screen.
        when (val response =
            (reminderNoteRepository as ReminderNoteRepository).fetchEventCounts()) {
            is ApiResult.Success -> {
                manageEventCountResponse(
                    response,
                    isShow,
                    isSuccessfulFromCache,
                    cachedEventCount
                )
            }

            is ApiResult.Error -> {
                manageEventCountError(cachedEventCount, isSuccessfulFromCache)
            }

            else -> Unit
        }
    }

    /**
     * The !! throws if the preferences LiveData holds no value. The count is stored under
     * "eventCount" and reads as 0 when absent.
     */
    private fun getEventCountCacheValue() =
        (reminderNoteRepository as ReminderNoteRepository).preferences.value!!
            .sharedPreferences.getInt("eventCount", 0)

    /*
    publish the parsed event counts
    */
    private fun manageResponse(
        response: EventsCountModel,
        isShowEvent: Boolean
    ): Job {
        // The parsed counts are posted in a new IO coroutine. Only when isShowEvent is true is the
        // event list also requested, so a plain count refresh never navigates.
        return viewModelScope.launch(Dispatchers.IO) {
            _eventCounts.postValue(EventCountsState(response))
            if (isShowEvent) {
                _openEventListFragment.postValue(true)
            }
        }
    }

    /**
     * The error state carries the cached count only when the cache is usable, along with a
     * localized message built around the events label and the current login flag.
     */
    private fun manageEventCountError(value: Int, isSuccessfulFromCache: Boolean = false) {
        _eventCounts.postValue(
            EventCountsState(
                if (isSuccessfulFromCache) EventsCountModel(value) else null,
                getApplication<Application>().getString(
                    R.string.error_when_getting_data,
                    getString(R.string.events)
                ),
                isUserLogin, isSuccessfulFromCache
            )
        )
    }

    private fun manageEventCountResponse(
        response: ApiResult.Success<*>,
        isShowEvent: Boolean,
        isSuccessfulFromCache: Boolean = false,
        value: Int
    ) {
        // Null response data produces the same cache-based error state as an Error result.
        // Non-null data is treated as an EncryptedDataModel and decrypted.
        response.data?.let {
            val requestedValue = it as EncryptedDataModel
            decryptServerData(requestedValue, isShowEvent)
        } ?: run {
            _eventCounts.postValue(
                EventCountsState(
                    if (isSuccessfulFromCache) EventsCountModel(value) else null,
                    getApplication<Application>()
                        .getString(
                            R.string.error_when_getting_data,
                            getString(R.string.events)
                        ),
                    isUserLogin,
                    isSuccessfulFromCache
                )
            )
        }
    }

    private fun manageDecryptionDataFailed() {
        // The cache is read again here rather than reusing the value read at the start of the
        // fetch.
        val cachedValue = getEventCountCacheValue()
        val isSuccess = cachedValue != -1
        _eventCounts.postValue(
            EventCountsState(
                if (isSuccess) EventsCountModel(cachedValue) else null,
                getApplication<Application>()
                    .getString(
                        R.string.error_when_getting_data,
                        getString(R.string.events)
                    ),
                isUserLogin,
                isSuccess
            )
        )
    }

    private fun decryptServerData(requestedValue: EncryptedDataModel, isShow: Boolean) {
        // Any exception from decrypt or from Gson parsing, such as malformed JSON, is caught and
        // turned into the cache-based error state instead of propagating.
        try {
            val decryptedJson = requestedValue.let {
                decrypt(getApplication(), it.data, it.key)
            }
            val parsedModel = Gson().fromJson(decryptedJson, EventsCountModel::class.java)
            manageResponse(parsedModel, isShow)
        } catch (ex: Exception) {
            ex.printStackTrace()
            manageDecryptionDataFailed()
        }
    }

    /**
     * The flag is set synchronously with value, so this must run on the main thread. It reads
     * false when the key is absent, and the !! throws if preferences has no value.
     */
    fun getEventHasUpdate() {
        _eventHasUpdate.value =
            eventRepository.preferences.value!!.sharedPreferences
                .getBoolean("key_events_has_update", false)
    }
}
