/*
 * Backs the main reminder-and-note screen by exposing LiveData for event and note counts, the
 * settings menu, a dismissible hint flag and search results. requestEventCount pulls every count
 * from the repository in one synchronous pass on the caller's thread and assigns each value
 * directly. The hint flag is read once at construction and written back through
 * setShowEventFeatureMovedHint, both inside viewModelScope. Searches run on the IO dispatcher and
 * cancel any search still running. convertToInstanceModel turns notes into Events with kind 2,
 * which the list adapters draw differently from ordinary events.
 */
package com.prilavel.reminderNote.ui.main

import unnamed.Analytics2
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.date.StructDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.task.TransferTask
import app.model2.Event
import notes.Note
import notes.db.NoteDatabase
import app.events3.EventRepository
import app.notification7.EventRecurrenceUtils
import java.util.Calendar
import java.util.TimeZone

class ReminderNoteViewModel(
    val applicationContext: Application,
    private val reminderNoteRepository: EventRepository

) : BaseViewModel(applicationContext) {

    /**
     * These four count fields are public and mutable, but in this class they are written only by
     * requestEventCount.
     */
    val allRemindCount = MutableLiveData<Int>()
    val dailyRemindCount = MutableLiveData<Int>()
    val weeklyRemindCount = MutableLiveData<Int>()
    val monthlyRemindCount = MutableLiveData<Int>()
    /**
     * This is public yet also exposed read-only below. Writes come from
     * initShowEventFeatureMovedHint and setShowEventFeatureMovedHint.
     */
    val _showEventsMovedHint = MutableLiveData<Boolean>()
    private val _noteCounts = MutableLiveData<Int>()
    private val _settingMenuList = MutableLiveData<ArrayList<TransferTask>>()
    private val mReminderUtil: EventRecurrenceUtils = EventRecurrenceUtils()
    val _showSearchMap = MutableLiveData<Map<String, List<Event>>>()
    /**
     * Passed as the page name on every sendFireBaseLog call.
     */
    private val SESSION_LOG_PAGE_NAME = "Session"

    init {
        // Runs after the fields declared above it exist, so the launched coroutine can write
        // _showEventsMovedHint. Fields declared below, such as searchJob, are set up only after
        // this block.
        initShowEventFeatureMovedHint()
    }

    val noteCounts: LiveData<Int>
        get() = _noteCounts

    val settingMenuList: LiveData<ArrayList<TransferTask>>
        get() = _settingMenuList

    val showEventsMovedHint: LiveData<Boolean>
        get() = _showEventsMovedHint

    val showSearchMap: LiveData<Map<String, List<Event>>>
        get() = _showSearchMap

    fun onMoreClick() {
        loadMenuSettingData()
    }

    private fun loadMenuSettingData() {
        // Each click replaces the menu value with a fresh list from the repository.
        setSettingMenuList(reminderNoteRepository.getOptionItems(0))
    }

    private fun setAllEvents(localEventsMap: Map<String, List<Event>>) {
        // Throws a NullPointerException if either the FUTURE key or the PAST key is missing from
        // the map. For example, 3 future and 2 past events give 5.
        allRemindCount.value = localEventsMap["FUTURE"]!!.size + localEventsMap["PAST"]!!.size

    }

    private fun setWeeklyEvents(localEventsMap: List<Event>) {
        // The weekly, monthly and daily counts come from countDistinctEvents rather than from the
        // raw list size.
        weeklyRemindCount.value = EventRecurrenceUtils.countDistinctEvents(localEventsMap)

    }

    private fun setMonthlyEvents(localEventsMap: List<Event>) {
        monthlyRemindCount.value = EventRecurrenceUtils.countDistinctEvents(localEventsMap)

    }

    private fun setDailyEvents(localEventsMap: List<Event>) {
        dailyRemindCount.value = EventRecurrenceUtils.countDistinctEvents(localEventsMap)

    }

    private fun setSettingMenuList(newMenuList: ArrayList<TransferTask>) {
        _settingMenuList.value = newMenuList
    }

    /**
     * Must be called on the main thread, because every setter here assigns LiveData.value directly
     * and the repository queries run synchronously. An empty query string is used for every count.
     */
    fun requestEventCount() {
        setAllEvents(reminderNoteRepository.searchAllEvents(""))
        setWeeklyEvents(reminderNoteRepository.searchThisWeekEvents(""))
        setMonthlyEvents(reminderNoteRepository.searchThisMonthEvents(""))
        val zone = TimeZone.getDefault()
        val date: Calendar = Calendar.getInstance(zone)
        val year = date[Calendar.YEAR]
        // Calendar.MONTH starts at zero, so adding one gives 1 to 12. For example, March reads as
        // 2 and becomes 3.
        val month = date[Calendar.MONTH] + 1
        val day = date[Calendar.DAY_OF_MONTH]
        // cachedMillis comes from the same Calendar instance that supplied year, month and day, so
        // the fields and the instant agree.
        val structDay = StructDay(month = month, day = day, year = year, timeZone = zone, cachedMillis = date.timeInMillis)
        setDailyEvents(reminderNoteRepository.searchByDate("", structDay))
        reminderNoteRepository.getNoteDao()
        setNoteCounts(NoteDatabase.searchNotes(NoteDatabase.getDatabase(), ""))
    }

    private fun setNoteCounts(localEventsMap: List<Note>) {
        _noteCounts.value = localEventsMap.size
    }

    private fun initShowEventFeatureMovedHint() {
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so assigning value here is allowed.
            _showEventsMovedHint.value = reminderNoteRepository.isShowEventsMovedHint()
        }
    }

    /**
     * Returns the Job so callers can wait for or cancel the save. Observers see the new value only
     * after the repository call returns.
     */
    fun setShowEventFeatureMovedHint(hint: Boolean): Job {
        return viewModelScope.launch {
            reminderNoteRepository.setShowEventsMovedHint(hint)
            _showEventsMovedHint.value = hint
        }
    }

    /**
     * Holds the latest search so the next request can cancel it.
     */
    private var searchJob: Job? = null

    fun requestSearchEventNoteList(query: String?) {
        // This runs on the IO dispatcher, so it must use postValue instead of setting value. A
        // null query searches with an empty string. A newer search cancels the older one, so
        // outdated results are not posted.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val result = reminderNoteRepository.searchAllEvents(query.orEmpty())
            if (isActive) _showSearchMap.postValue(result)
        }
    }

    fun sendFireBaseLog(event: String) {
        Analytics2.logClickEvent(SESSION_LOG_PAGE_NAME, event, null)
    }

    /**
     * Copies the id, title and date of each note into a new Event. A null title becomes an empty
     * string. The output keeps the input order and has the same size.
     */
    fun convertToInstanceModel(notes: List<Note>): List<Event> {
        val mInstances: MutableList<Event> = ArrayList()
        for (i in notes.indices) {
            val id = notes[i].id
            val title = notes[i].title
            val description = notes[i].content
            val time = notes[i].date

            val event = Event()
            event.id = id
            event.title = title.orEmpty()
            event.time = time
            // ChildReminderAdapter checks kind 2: it hides the occasion marker and uses the fixed
            // colour at index 4.
            event.kind = 2
            mInstances.add(event)
        }
        return mInstances
    }
}
