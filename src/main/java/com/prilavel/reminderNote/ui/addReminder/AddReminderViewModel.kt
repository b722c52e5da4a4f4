/*
 * Drives a screen that creates or edits a calendar event with reminders. getDataFromBundle reads
 * the launch bundle, loads every occasion row into occasionModelList, and then fills the edited
 * model on an IO coroutine. That model comes from a stored event row, from pre-filled data, or
 * from a shared event fetched from the server. Two models move in parallel: eventReminderModel
 * holds what is persisted, and uiData mirrors it for display and is posted inside
 * PageInitiateState through pageData. On save, the title and alarm permissions are checked, the
 * event row is inserted or updated, one remind_table row is written per checked alarm, and alarms
 * are scheduled. The result is reported through saveRemindDataState.
 */
package com.prilavel.reminderNote.ui.addReminder

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import unnamed.Analytics2
import app.reminder.ReminderAction
import reminder.alarm.NoteAlarmScheduler
import android.app.Application
import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar2.CalendarUtils
import payment.callback.ApiCallback
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.reminderNote.data.model.reminder.EventShareRequestModel
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.reminderNote.data.remote.EventApiHandler
import app.config.urls.UrlKey
import app.date.StructDate
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import dialog.DialogOptions
import app.storage2.MigrationManager
import app.reminder.model.EventReminderModel
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.menu.RadioButtonItemModel
import app.calendar.model.CalendarEntry
import app.calendar.model.EventModel
import header.HeaderKeyCache
import unnamed.OccasionTable
import unnamed.AlarmPermissionsState
import app.reminder2.PageInitiateState
import app.reminder2.ReminderMode
import app.reminder2.SaveDataState
import app.alarm.permission.AlarmPermissionManager
import app.calendar.event.DailyRecurrence
import app.calendar.event.MonthlyRecurrence
import app.calendar.event.NoReminder
import app.calendar.event.Recurrence
import app.calendar.event.RepeatForever
import app.calendar.event.WeeklyRecurrence
import app.calendar.event.YearlyRecurrence
import app.notification7.ReminderConstants
import app.events3.EventRepository
import unnamed.ReminderDatabase
import app.reminder2.saveRemindCoroutine
import app.event.db.EventTable
import app.calendar.event.toRecurrenceRule
import unnamed.RecurrenceRuleUtil
import util.toSettingsModel
import util.toUiModel
import payment.callback.RequestSubscriber

/**
 * Every user edit goes through the update* methods, which write eventReminderModel and usually
 * uiData too. Saving persists only eventReminderModel.
 */
class AddReminderViewModel(
    val applicationContext: Application,
    private val reminderNoteRepository: EventRepository,
    private val alarmPermissionChecker: AlarmPermissionManager
) : BaseViewModel(applicationContext) {

    /**
     * Posted from the IO coroutine and from the network callback. updateScreen mutates the
     * reminderModel of the current value and reposts that same object.
     */
    val _pageData = MutableLiveData<PageInitiateState>()
    val pageData: LiveData<PageInitiateState>
        get() = _pageData

    /**
     * isValidData sets this with value, which LiveData allows only on the main thread.
     * saveEventOrRemind uses postValue instead.
     */
    private val _saveRemindDataState = MutableLiveData<SaveDataState>()
    val saveRemindDataState: LiveData<SaveDataState>
        get() = _saveRemindDataState

    /**
     * Read from "shared_remind_id". When it is non-null, initiatePageData fetches the event from
     * the server instead of preparing local data straight away.
     */
    var shareRemindIdBundleInfo: String? = null
    /**
     * Read from "type" and handed back as listType in the successful SaveDataState.
     */
    private var eventLisTypeBundleInfo: String? = null
    private var eventTokenKeyBundleInfo: String? = null
    /**
     * Read from "remind_id". When it is non-null, the page opens in EDIT_REMIND mode and
     * getRemindDataFromTable loads that row.
     */
    var remindIdKeyBundleInfo: Long? = null
    var remindPreFilledModel: RemindPreFilledModel? = null
    /**
     * Read from "event_occasion_index". It stays -1 unless the bundle carries that key.
     */
    var eventOccasionIndex: Int = -1

    /**
     * Set by getOccasionList. Reading it earlier throws UninitializedPropertyAccessException.
     * uiData.occasionIndex is a position in this list, ordered by id.
     */
    private lateinit var occasionModelList: List<CalendarEntry>

    /**
     * The event or reminder being added or edited.
     */
    private var eventReminderModel = EventReminderModel()

    /* page data for ui */
    private var uiData = EventModel()

    /**
     * DEFAULT makes the save insert a new row and ask for the list page afterwards. Any other mode
     * updates the row at eventReminderModel.id.
     */
    var pageOpenType: ReminderMode = ReminderMode.DEFAULT

    private val SESSION_LOG_PAGE_NAME = "Session"

    private val dateTimeUtil: CalendarUtils by lazy { CalendarUtils(0) }

    private fun addEventOrReminder() {
        // Builds the repository's event table (it creates event_table) before the insert.
        reminderNoteRepository.getEventDao()
        // The id returned by the insert is kept so that insertAlarm can tie each remind_table row
        // to this event. That is why the insert must run before the alarm rows are written.
        eventReminderModel.apply {
            id = EventTable.insertEvent(toSettingsModel())
        }
    }

    /**
     * Builds a formatted error message from the webservice response.
     */
    private fun buildErrorMessage(message: String, code: Int): String {
        return MigrationManager.getInstance(applicationContext)
            .buildLabel(message, code)
    }

    /**
     * A disabled notification channel blocks the save in every case. With all alarm permissions
     * granted the save passes; otherwise it passes only once the permission activity has been
     * reported as shown.
     */
    private fun canSaveEventReminder(): Boolean {
        if (!isNotificationChannelEnabled()) return false
        if (alarmPermissionChecker.hasAllPermissions()) return true
        return isAzanAndAlarmsPermissionActivityShownOnce
    }

    /**
     * Copies the server fields over the current model in place. Fields not listed here, such as id
     * and alarmModelList, keep their earlier values. The server's baseId becomes the token.
     */
    private fun convertToEventModel(shareRemindModel: EventShareRequestModel) {
        eventReminderModel.also {
            it.token = shareRemindModel.baseId
            it.title = shareRemindModel.title
            it.description = shareRemindModel.description
            it.location = shareRemindModel.location
            it.link = shareRemindModel.link
            it.rrule = shareRemindModel.rrule
            it.occasionItemId = shareRemindModel.occasion
            it.color = shareRemindModel.color
            it.startTime = shareRemindModel.startTime
            it.hasRemind = shareRemindModel.hasRemind
            it.reminds = shareRemindModel.remind
        }
    }

    /**
     * Fills the title and start time of the event model from pre-filled data.
     */
    fun createPrefilledModel(prefilledModel: RemindPreFilledModel) {
        // The title is trimmed, and a null title becomes an empty string, which later fails the
        // three-character check.
        eventReminderModel.also { eventModel ->
            eventModel.title = prefilledModel.title?.trim() ?: ""

            // Runs only when a date is given. The date comes from the pre-filled data and the time
            // of day is the current clock in GMT+3:30; for example, at 14:05:10 there, the start
            // becomes the given date at 14:05:10.
            prefilledModel.christDate?.let { structDate ->
                val gregorianTime = TimeZone.getTimeZone("GMT+3:30")
                val calendar = Calendar.getInstance(gregorianTime)
                eventModel.startTime = dateTimeUtil.toMillisWithTime(
                    structDate,
                    TimeOfDay(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND),
                        gregorianTime
                    )
                )
            }
        }
    }

    // In the state's order: all permissions, notifications, the channel, the permission page.
    private fun getAlarmPermissionsState(): AlarmPermissionsState = AlarmPermissionsState(
        alarmPermissionChecker.hasAllPermissions(),
        NotificationPermissionUtil.isEnabled(),
        isNotificationChannelEnabled(),
        !isAzanAndAlarmsPermissionActivityShownOnce
    )

    /**
     * With no stored alarms and an occasion chosen, the occasion's alarm text and flags, prepared
     * by getAlarmsForOccasion, are used as they are.
     */
    private fun getAlarmText() {
        if (eventReminderModel.alarmModelList == null && uiData.occasionIndex != -1) {
            uiData.alarmText = occasionModelList[uiData.occasionIndex].updatedAt
            uiData.alarmList = occasionModelList[uiData.occasionIndex].alarmList
            eventReminderModel.reminds = uiData.alarmList
            eventReminderModel.hasRemind = uiData.alarmList.contains(true)
            return
        }

        // Stored alarms are mapped back to flags: the position of each alarm's kind in
        // minuteValues is set in reminds, and the matching label is appended.
        eventReminderModel.alarmModelList?.let {
            val tempAlarmText = StringBuilder()
            for (i in it.indices) {
                val index = ReminderConstants.minuteValues.indexOf(it[i].kind)
                eventReminderModel.reminds[index] = true
                tempAlarmText.append(applicationContext.resources.getStringArray(R.array.array_alarm)[index])
                tempAlarmText.append("، ")
            }

            // Each separator is an Arabic comma plus a space. Deleting at length - 2 removes the
            // last comma and leaves its trailing space, so "A، B، " becomes "A، B ".
            if (tempAlarmText.isNotEmpty()) {
                tempAlarmText.deleteCharAt(tempAlarmText.length - 2)
            }
            uiData.alarmText = tempAlarmText.toString()
            uiData.alarmList = eventReminderModel.reminds
        } ?: setDefaultAlarmWhenNoCategorySelected()

        // Recomputed after either path so that hasRemind always matches the flags now shown.
        eventReminderModel.hasRemind = uiData.alarmList.contains(true)
    }

    /**
     * Rebuilds the label text from reminds in index order, using the same separator trimming as
     * getAlarmText.
     */
    private fun getAlarmTextFromBooleanArray() {
        val alarms = eventReminderModel.reminds
        val alarmText = StringBuilder()
        for (index in alarms.indices) {
            if (alarms[index]) {
                alarmText.append(applicationContext.resources.getStringArray(R.array.array_alarm)[index])
                alarmText.append("، ")
            }
        }

        if (alarmText.isNotEmpty()) {
            alarmText.deleteCharAt(alarmText.length - 2)
        }
        uiData.alarmText = alarmText.toString()
    }

    /**
     * imageLink holds comma-separated minute values. Each value's position in minuteValues sets a
     * flag and adds a label, and the results are stored back on the entry as alarmList and
     * updatedAt.
     */
    private fun getAlarmsForOccasion(occasionList: List<CalendarEntry>) {
        for (item in occasionList) {
            val listItem = item.imageLink.split(",".toRegex())
            // Trailing empty pieces are dropped, so "a,b," yields two options and an empty
            // imageLink yields none. A piece that is not a number makes toInt throw
            // NumberFormatException.
            val sortedArray = listItem.dropLastWhile { it.isEmpty() }.toTypedArray()
            val alarmText = StringBuilder()
            val alarmBooleanArray = BooleanArray(ReminderConstants.ALARM_COUNT)
            for (option in sortedArray) {
                val index = ReminderConstants.minuteValues.indexOf(option.toInt())
                alarmBooleanArray[index] = true
                alarmText.append(applicationContext.baseContext.resources.getStringArray(R.array.array_alarm)[index])
                alarmText.append("، ")
            }
            if (alarmText.isNotEmpty()) {
                alarmText.deleteCharAt(alarmText.length - 2)
            }
            item.alarmList = alarmBooleanArray
            item.updatedAt = alarmText.toString()
        }
    }

    /**
     * Extracts event-related data from the incoming bundle.
     */
    private fun getEventBundle(bundle: Bundle) {
        bundle.apply {
            eventOccasionIndex = getInt("event_occasion_index")

            if (containsKey("event_id")) {
                eventTokenKeyBundleInfo = getString("event_id")
            }

            initialRemindPrefilledModel(this)
        }
    }

    private fun getEventRecurrenceForOccasion(): Recurrence {
        // The occasion's repeat (the freq column, held in description); unknown values give NoReminder.
        val occasionRecurrence = when (occasionModelList[uiData.occasionIndex].description) {
            "WEEKLY" -> {
                // Only the index equal to the start date's getDayOfWeek() is set. A value outside
                // 0..6 leaves every day false.
                val days = BooleanArray(7).apply {
                    indices.forEach {
                        this[it] = it == uiData.startTimeStructDate.getDayOfWeek()
                    }
                }
                WeeklyRecurrence(RepeatForever, days)
            }

            "YEARLY" -> YearlyRecurrence(RepeatForever)
            "DAILY" -> DailyRecurrence(RepeatForever)
            "MONTHLY" -> MonthlyRecurrence(RepeatForever)
            else -> NoReminder
        }
        return occasionRecurrence
    }

    private fun getEventReminderTimeString(
        startTimeStructDate: StructDate,
        startTimeStructTime: TimeOfDay
    ): String {
        // Month numbers start at 1 while the array starts at 0, so month 1 takes index 0.
        return applicationContext.getString(
            R.string.timeAndDateToastContent,
            startTimeStructDate.day,
            applicationContext.resources.getStringArray(R.array.array_month_shamsi)[startTimeStructDate.month - 1],
            startTimeStructDate.year,
            startTimeStructTime.hour,
            startTimeStructTime.minute
        )
    }

    /**
     * Runs on the caller's thread. Rows are read in ascending id order so that list positions are
     * stable for occasionIndex. An empty table gives an empty list, because the loop runs count
     * times.
     */
    fun getOccasionList() {
        val occasionList = mutableListOf<CalendarEntry>()
        val db = OccasionTable.getDatabase()
        val iCursor = db.rawQuery("Select * from occasion_table order by id ASC ", null)
        iCursor.moveToFirst()
        for (i in 0 until iCursor.count) {
            occasionList.add(OccasionTable.readOccasion(iCursor))
            iCursor.moveToNext()
        }
        iCursor.close()
        occasionModelList = occasionList.toList()
        getAlarmsForOccasion(occasionModelList)
    }

    /**
     * The occasion is matched by id. With no match, the occasion fields from toUiModel stay as
     * they are.
     */
    private fun getOccasionTitle() {
        val occasionIndex = occasionModelList.indexOfFirst {
            it.id == eventReminderModel.occasionItemId
        }
        if (occasionIndex != -1) {
            uiData.apply {
                occasionTitle = occasionModelList[occasionIndex].name
                this.occasionIndex = occasionIndex
            }
        }
    }

    /**
     * Retrieves reminder data from the database based on [remindIdKeyBundleInfo].
     * Updates the global `eventReminderModel` with the retrieved data.
     */
    fun getRemindDataFromTable() {
        // Does nothing for a new entry, when no remind_id was given.
        remindIdKeyBundleInfo?.let {
            val event = reminderNoteRepository.getEventById(it)

            // Replaces the model entirely. reminds is rebuilt afterwards by getAlarmText from
            // alarmModelList.
            // The event_table row (app.model2.Item): author is the location, publisher the link,
            // isbn the rrule, rating the occasion, level the colour, duration the start time and
            // isArchived has_remind, as EventTable stores them.
            eventReminderModel = EventReminderModel().apply {
                id = event.position
                title = event.title
                description = event.description
                location = event.author
                link = event.publisher
                rrule = event.isbn
                occasionItemId = event.rating
                color = event.level
                startTime = event.duration
                hasRemind = event.isArchived
            }

            // Read later by getAlarmText to rebuild the reminds flags and the alarm text.
            eventReminderModel.alarmModelList = EventRepository.getRemindersByEventId(it)
        }
    }

    /**
     * Each key is optional, so a bundle without them leaves the fields null and opens an empty add
     * page.
     */
    private fun getReminderBundle(bundle: Bundle) {
        bundle.apply {
            if (containsKey("shared_remind_id"))
                shareRemindIdBundleInfo = getString("shared_remind_id")
            if (containsKey("type"))
                eventLisTypeBundleInfo = getString("type")

            if (containsKey("remind_id"))
                remindIdKeyBundleInfo = getLong("remind_id")
            initialRemindPrefilledModel(this)
        }
    }

    /**
     * Reached only through initiatePageData after a null check, so the !! holds there. The request
     * runs on the IO scheduler and its callbacks arrive on the main thread.
     */
    private fun getSharedEventFromServer() {
        val entryId = shareRemindIdBundleInfo!!
        HeaderKeyCache.getInstance(UrlKey.GENERAL_URL_KEY.key)
            .createService(EventApiHandler::class.java)
            .getSharedEventDetail("event/get/$entryId")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                RequestSubscriber(
                    compositeDisposable,
                    object : ApiCallback {
                        override fun onSuccess(response: Any?, status: Int, tag: String?) =
                            manageSuccessResponseOfShareRemind(response)

                        @Suppress("UNCHECKED_CAST")
                        override fun onError(errors: List<*>?, status: Int, tag: String?) =
                            manageErrorResponseOfShareRemind(errors as MutableList<Any>, status)
                    },
                    "get_shared_event"
                )
            )
    }

    /**
     * Uses postValue because it is called from the IO coroutine. When nothing has been posted yet,
     * a fresh state is built around uiData.
     */
    fun getSharedRemindInfo() {
        if (!isNetworkConnected()) {
            _pageData.postValue(
                (_pageData.value ?: PageInitiateState(reminderModel = uiData, occasionsTitle = emptyList()))
                    .copy(isLoading = false, isNetworkError = true)
            )
        } else {
            _pageData.postValue(
                (_pageData.value ?: PageInitiateState(reminderModel = uiData, occasionsTitle = emptyList()))
                    .copy(isLoading = true, isNetworkError = false)
            )
            getSharedEventFromServer()
        }
    }

    /**
     * A startTime of 0 means no time is set. It is filled with today's date in the device zone and
     * the current time of day in GMT+3:30, and then the date, time and text are derived from
     * startTime.
     */
    private fun getStartDateText() {
        if (eventReminderModel.startTime == 0L) {
            val gregorianTime = TimeZone.getDefault()
            val calendar = Calendar.getInstance(gregorianTime)
            val gregorianDate = StructDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                gregorianTime, calendar.timeInMillis
            )

            val gTime = TimeZone.getTimeZone("GMT+3:30")
            val cal = Calendar.getInstance(gTime)
            eventReminderModel.startTime =
                dateTimeUtil.toMillisWithTime(
                    gregorianDate,
                    TimeOfDay(
                        cal.get(Calendar.HOUR_OF_DAY),
                        cal.get(Calendar.MINUTE),
                        cal.get(Calendar.SECOND),
                        gTime
                    )
                )
        }
        uiData.startTimeStructDate = dateTimeUtil.toCalendarDate(eventReminderModel.startTime)
        uiData.startTimeStructTime = getStartTime()
        uiData.startTimeText = getEventReminderTimeString(
            uiData.startTimeStructDate,
            uiData.startTimeStructTime
        )
    }

    /**
     * Always reads the clock fields in GMT+3:30, whatever the device zone. For example, millis 0
     * gives 03:30:00.
     */
    private fun getStartTime(): TimeOfDay {
        val millis = eventReminderModel.startTime
        val calendarObject = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30")).apply {
            timeInMillis = millis
        }

        return TimeOfDay(
            calendarObject.get(Calendar.HOUR_OF_DAY),
            calendarObject.get(Calendar.MINUTE),
            calendarObject.get(Calendar.SECOND),
            TimeZone.getTimeZone("GMT+3:30")
        )
    }

    private fun hasReminders(): Boolean {
        return eventReminderModel.reminds.contains(true)
    }

    /**
     * API 33 and later use the typed getParcelable; older versions use the untyped one. A missing
     * key leaves remindPreFilledModel null.
     */
    private fun initialRemindPrefilledModel(bundle: Bundle) {
        remindPreFilledModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(
                    "remind_pre_filled_data",
                    RemindPreFilledModel::class.java
                )
            else bundle.getParcelable("remind_pre_filled_data")
    }

    private fun initiatePageData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Order matters. Stored data loads first, pre-filled data then overrides its title and
            // start time, and the result is shown or replaced by the shared event. A stored reminder
            // opens in edit mode, so that saving updates its row (as LaunchLoadingCoroutine sets it).
            if (remindIdKeyBundleInfo != null) pageOpenType = ReminderMode.EDIT_REMIND
            getRemindDataFromTable()
            remindPreFilledModel?.let {
                createPrefilledModel(it)
            }
            // For a shared event, prepareRemindModelForUi runs later, from the success callback.
            if (shareRemindIdBundleInfo != null) getSharedRemindInfo()
            else {
                prepareRemindModelForUi()
            }
        }
    }

    /**
     * Writes one row per checked flag, with the minute value taken at the same index of
     * minuteValues. It depends on eventReminderModel.id having already been set by the insert or
     * the loaded row.
     */
    private fun insertAlarm(isChecked: Boolean, option: Int) {
        if (!isChecked) return
        val lastId = eventReminderModel.id
        val minuteValue = ReminderConstants.minuteValues[option]
        val db = ReminderDatabase.getDatabase()
        ReminderDatabase.createRemindTable(db)
        val contentValues = ContentValues().apply {
            put("event_id", lastId)
            put("minute", minuteValue)
        }
        db.insert("remind_table", null, contentValues)
    }

    private fun insertAlarmsToTheirTable() {
        eventReminderModel.reminds.forEachIndexed { index, isChecked ->
            insertAlarm(isChecked, index)
        }
    }

    private fun isNotificationChannelEnabled(): Boolean {
        return with(applicationContext) {
            val channelId = getString(R.string.default_notification_channel_id)
            NotificationPermissionUtil.isChannelEnabled(channelId)
        }
    }

    /**
     * Length is counted after trimming, so "  ab " counts as 2 and is rejected.
     */
    private fun isTitleValid(): Boolean {
        val trimmedTitle = eventReminderModel.title.trim()
        return (trimmedTitle.length >= 3)
    }

    /**
     * Runs the same checks as saveEventOrRemind but sets the state synchronously, so it must be
     * called on the main thread.
     */
    private fun isValidData(): Boolean {
        if (!isTitleValid()) {
            _saveRemindDataState.value = SaveDataState(
                hasValidationError = true,
                titleValidationError = getString(R.string.textError)
            )
            return false
        }

        if (hasReminders() && !canSaveEventReminder()) {
            _saveRemindDataState.value = SaveDataState(
                alarmPermissionsState = getAlarmPermissionsState()
            )
            return false
        }

        return true
    }

    fun manageSuccessResponseOfShareRemind(response: Any?) {
        // A response of any other type throws ClassCastException here.
        convertToEventModel(response as EventShareRequestModel)
        _pageData.postValue(
            _pageData.value?.copy(
                reminderModel = uiData,
                isLoading = false,
                isNetworkError = false
            )
        )
        // The state posted just above still carries the old uiData. This call rebuilds uiData from
        // the copied model and posts a complete new state.
        prepareRemindModelForUi()
    }

    // region common
    fun prepareRemindModelForUi() {
        val dataModel = eventReminderModel.toUiModel()

        uiData = dataModel
        uiData.pageOpenType = pageOpenType
        // getOccasionTitle has to set uiData.occasionIndex first, because the occasion branch of
        // getAlarmText reads it.
        getOccasionTitle()
        getStartDateText()
        getAlarmText()
        setRecurrence()

        // A new state object replaces the previous one. The occasion titles are sent as radio
        // items whose ids are list positions.
        val temp = PageInitiateState(
            reminderModel = uiData,
            occasionsTitle = emptyList()
        )
        temp.pageOpenState = pageOpenType
        temp.occasionsTitle = occasionModelList.mapIndexed { index, it ->
            RadioButtonItemModel(index, it.name)
        }
        temp.reminderModel = uiData
        _pageData.postValue(temp)
    }
    // endregion common

    // region add
    private fun saveEventOrRemind() {
        // Checks again, so registration() called directly still validates. This version posts its
        // results because it does not set the value directly.
        if (!isTitleValid()) {
            _saveRemindDataState.postValue(
                SaveDataState(
                    hasValidationError = true,
                    titleValidationError = getString(R.string.textError)
                )
            )
            return
        }

        if (hasReminders() && !canSaveEventReminder()) {
            _saveRemindDataState.postValue(
                SaveDataState(
                    alarmPermissionsState = getAlarmPermissionsState()
                )
            )
            return
        }
        // The order matters. The row is saved first so its id exists, an update first deletes the
        // old remind rows, then the current flags are inserted and alarms are scheduled from the
        // stored data.
        saveEventOrReminder()
        insertAlarmsToTheirTable()
        setAlarms()
        // openListPage is true only for a newly added entry.
        _saveRemindDataState.postValue(
            SaveDataState(
                isSuccessful = true,
                openListPage = pageOpenType == ReminderMode.DEFAULT,
                listType = eventLisTypeBundleInfo
            )
        )
    }

    private fun saveEventOrReminder() {
        if (pageOpenType == ReminderMode.DEFAULT) addEventOrReminder()
        else updateEventOrReminder()
    }

    private fun setAlarms() {
        CalendarUtils(0).run {
            // Schedules the stored note alarms with the ADD_EVENT_NOTE action.
            NoteAlarmScheduler.scheduleAlarms(applicationContext, ReminderAction.ADD_EVENT_NOTE)
        }
    }

    /**
     * With no occasion and no stored alarms, only the first of the seven flags is checked, and the
     * text is the first label.
     */
    private fun setDefaultAlarmWhenNoCategorySelected() {
        uiData.alarmText = applicationContext.resources.getStringArray(R.array.array_alarm)[0]
        uiData.alarmList = booleanArrayOf(true, false, false, false, false, false, false)
        eventReminderModel.reminds = uiData.alarmList
        setRemindStartDateHint()
    }

    /**
     * Any index outside 0 until size, including the -1 set by removeSelectedOccasion, takes the
     * plain defaults. For example, with 5 occasions, index 5 does.
     */
    private fun setDefaultsForSelectedOccasion() {
        val occasionListSize = occasionModelList.size
        if (uiData.occasionIndex !in 0 until occasionListSize)
            setOccasionDefaultValues()
        else setRemindOccasionsDefaultValues()
    }

    private fun setDialogMessage(title: String, msg: String, isError: Boolean) {
        val temp = DialogOptions().apply {
            // When isError is true, closing the dialog finishes the screen. Every call in
            // manageErrorResponseOfShareRemind passes true.
            finishOnClose = isError
        }
        viewModelScope.launch { saveRemindCoroutine(this@AddReminderViewModel, title, msg, temp) }
    }

    /**
     * Default values of Remind if no specific event/occasion/category is selected.
     */
    private fun setOccasionDefaultValues() {
        // Clears the recurrence and, further down, the stored rrule, so no repeat is saved with
        // the plain defaults.
        uiData.recurrence = NoReminder

        if (uiData.occasionIndex != -1) {
            uiData.alarmText = occasionModelList[uiData.occasionIndex].updatedAt
            uiData.alarmList = occasionModelList[uiData.occasionIndex].alarmList
            setSessionStartDateHint()
        } else {
            setDefaultAlarmWhenNoCategorySelected()
            setRemindStartDateHint()
        }

        eventReminderModel.reminds = uiData.alarmList
        eventReminderModel.hasRemind = hasReminders()
        eventReminderModel.rrule = ""
        updateScreen()
    }

    /**
     * A null or blank rule gives NoReminder. A rule that fails to parse also gives NoReminder
     * instead of an exception, so the page still opens.
     */
    private fun setRecurrence() {
        val rule = eventReminderModel.rrule
        val derivedRecurrence: Recurrence = if (rule.isNullOrBlank()) {
            NoReminder
        } else {
            try {
                RecurrenceRuleUtil.parseRrule(rule).toRecurrenceRule()
            } catch (e: Exception) {
                NoReminder
            }
        }

        uiData.recurrence = derivedRecurrence
    }

    /**
     * Takes the repeat and the alarms from the chosen occasion, then writes the matching rrule so
     * the saved row follows that choice.
     */
    private fun setRemindOccasionsDefaultValues() {
        val remindRepeatType = getEventRecurrenceForOccasion()
        uiData.recurrence = remindRepeatType

        updateReminder()
        setRrule()
        updateScreen()
    }

    private fun setRemindStartDateHint() {
        uiData.hint = applicationContext.resources.getString(R.string.remindStart)
    }

    /**
     * Keeps the persisted rule in step with the recurrence shown on screen.
     */
    private fun setRrule() {
        eventReminderModel.rrule = uiData.recurrence.rRule
    }

    private fun setSessionStartDateHint() {
        uiData.hint = applicationContext.resources.getString(R.string.sessionStart)
    }
    // endregion add

    // region update
    private fun updateEventOrReminder() {
        updateReminderTable()
    }

    private fun updateHasRemind() {
        eventReminderModel.hasRemind = eventReminderModel.reminds.contains(true)
    }

    private fun updateReminder() {
        uiData.alarmText = occasionModelList[uiData.occasionIndex].updatedAt
        uiData.alarmList = occasionModelList[uiData.occasionIndex].alarmList
        setRemindStartDateHint()
        val occasionId = eventReminderModel.occasionItemId
        eventReminderModel.reminds = uiData.alarmList
        eventReminderModel.hasRemind = hasReminders()
    }

    /**
     * Overwrites the row at eventReminderModel.id, marks it as edited in the share table, and
     * deletes every remind_table row for that event. saveEventOrRemind then inserts the current
     * flags, so two old alarms reduced to one leave exactly one row.
     */
    private fun updateReminderTable() {
        val event = eventReminderModel.toSettingsModel()
        reminderNoteRepository.getEventDao()
        EventTable.updateEvent(event, eventReminderModel.id)
        val idRemind = eventReminderModel.id

        reminderNoteRepository.shareEventTable.value.markEventAsEdited(idRemind)

        val idToDelete = eventReminderModel.id
        val db = ReminderDatabase.getDatabase()
        ReminderDatabase.createRemindTable(db)
        val sqlDelete = "DELETE FROM remind_table WHERE event_id = $idToDelete"
        db.execSQL(sqlDelete)
    }

    /**
     * When nothing has been posted yet, value is null, the assignment is skipped, and null is
     * posted.
     */
    private fun updateScreen() {
        _pageData.value?.reminderModel = uiData
        _pageData.postValue(_pageData.value)
    }
    // endregion update

    fun updateSelectedOccasion(selectedIndex: Int) {
        // The title comes from the occasions string array at the same index that the overload uses
        // in occasionModelList.
        val occasionTitle =
            applicationContext.resources.getStringArray(R.array.occasions)[selectedIndex]
        updateSelectedOccasion(selectedIndex, occasionTitle)
    }

    // region implemented base functions
    fun consumeError() {
        // Clears the loading, error-message and network-error flags on the current state, and
        // keeps its other fields.
        _pageData.postValue(
            _pageData.value?.copy(isLoading = false, errorMessage = null, isNetworkError = false)
        )
    }

    fun getDataFromBundle(bundle: Bundle?) {
        // A bundle holding event_occasion_index takes the event path; any other bundle takes the
        // reminder path. A null bundle skips both and opens an empty add page.
        bundle?.apply {
            if (containsKey("event_occasion_index")) {
                getEventBundle(bundle)
            } else {
                getReminderBundle(bundle)
            }
        }
        // The occasion list is loaded synchronously before the coroutine starts, so the background
        // steps can index it.
        getOccasionList()
        initiatePageData()
    }

    fun manageErrorResponseOfShareRemind(errorList: MutableList<Any>, errorCode: Int) {
        // A code of 599 or more, or -1, skips the error list and shows the generic error text.
        if (errorCode >= 599 || errorCode == -1) {
            setDialogMessage(
                getString(R.string.warning),
                buildErrorMessage(
                    getString(R.string.error),
                    errorCode
                ),
                true
            )
            return
        }

        var errorMessage = ""
        // Each entry overwrites the message, so the last APIError wins: with errors [a, b], b's
        // message is shown. An empty list leaves the message empty and falls through to the
        // generic text.
        errorList.forEach {
            errorMessage = (it as APIError).getMessage()
        }

        if (errorMessage.isNotEmpty()) {
            setDialogMessage(
                getString(R.string.warning),
                buildErrorMessage(errorMessage, errorCode),
                true
            )
            return
        }

        setDialogMessage(
            getString(R.string.warning),
            buildErrorMessage(
                getString(R.string.error),
                errorCode
            ),
            true
        )
    }

    /**
     * Validates synchronously first; registration then validates again before saving.
     */
    fun manageSaveButtonClick() {
        if (isValidData()) registration()
    }

    fun registration() {
        saveEventOrRemind()
    }

    /**
     * With the index at -1, setDefaultsForSelectedOccasion falls back to the plain defaults with
     * only the first alarm checked.
     */
    fun removeSelectedOccasion() {
        uiData.apply {
            occasionIndex = -1
            occasionTitle = null
        }
        eventReminderModel.occasionItemId = -1
        setDefaultsForSelectedOccasion()
    }

    fun sendFireBaseLog(event: String) {
        Analytics2.logClickEvent(SESSION_LOG_PAGE_NAME, event, null)
    }

    /**
     * Read by canSaveEventReminder and, inverted, as the last field of AlarmPermissionsState.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false

    fun setAzanAndAlarmsPermissionActivityShown(activityShown: Boolean) {
        isAzanAndAlarmsPermissionActivityShownOnce = activityShown
    }

    /**
     * Takes the whole flag array from the picker, then derives the text and hasRemind from it
     * before reposting.
     */
    fun updateAlarm(selectedItems: BooleanArray) {
        eventReminderModel.reminds = selectedItems
        getAlarmTextFromBooleanArray()
        updateHasRemind()
        updateScreen()
    }

    fun updateDescription(description: String) {
        // Written to both models without reposting the page state.
        eventReminderModel.description = description
        uiData.description = description
    }

    fun updateLink(link: String) {
        eventReminderModel.link = link
        uiData.link = link
    }

    fun updateLocation(location: String) {
        eventReminderModel.location = location
        uiData.location = location
    }

    /**
     * Stores the choice on screen and copies its rRule into the persisted model.
     */
    fun updateRecurrenceState(recurrenceRule: Recurrence) {
        uiData.recurrence = recurrenceRule
        setRrule()
        updateScreen()
    }

    fun updateSelectedColor(color: Int) {
        eventReminderModel.color = color
        uiData.color = color
        updateScreen()
    }

    fun updateStartDate(date: StructMonth) {
        // Combines the new date with the current time of day from getStartTime, so changing the
        // date keeps the clock time.
        eventReminderModel.startTime = dateTimeUtil.toMillisWithTime(date.toDay(), getStartTime())
        getStartDateText()
        updateScreen()
    }

    fun updateStartTime(time: TimeOfDay) {
        val oldTime = eventReminderModel.startTime
        // Keeps year, month and day as seen in GMT+3:30 and replaces only the time. For example, a
        // start on day 10 at 08:00 with time 17:30 becomes day 10 at 17:30.
        with(Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"))) {
            timeInMillis = oldTime
            eventReminderModel.startTime = dateTimeUtil.toMillisWithTime(
                StructDay(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH) + 1,
                    get(Calendar.DAY_OF_MONTH),
                    TimeZone.getTimeZone("GMT+3:30"),
                    oldTime
                ),
                time
            )
            getStartDateText()
            updateScreen()
        }
    }

    fun updateTitle(title: String) {
        eventReminderModel.title = title
        uiData.title = title
    }

    fun updateSelectedOccasion(selectedIndex: Int, occasionTitle: String) {
        uiData.apply {
            occasionIndex = selectedIndex
            this.occasionTitle = occasionTitle
        }

        // An index outside occasionModelList throws here before any defaults are applied.
        eventReminderModel.occasionItemId = occasionModelList[selectedIndex].id
        setDefaultsForSelectedOccasion()
    }
    // endregion implemented base functions

    companion object {
        /**
         * Holds the same text as the tag that getSharedEventFromServer passes to
         * RequestSubscriber.
         */
        private const val GET_SHARED_EVENT_WEB_SERVICE = "get_shared_event"
    }
}
