/*
 * Backs the add and edit reminder screen and keeps two parallel models: eventReminderModel is what
 * gets saved, and uiData is what the screen shows. getDataFromBundle is the entry point. It reads
 * the launch Bundle, loads every occasion row with its alarm defaults, then starts page loading on
 * an IO coroutine. Data comes from a stored record, a shared event fetched over the network, or
 * prefilled Bundle data, and prepareRemindModelForUi turns it into a PageState on pageData.
 * Editing calls change both models and usually repost the screen. Saving checks the title and the
 * alarm permissions, inserts or updates the record, rewrites its alarm rows and schedules alarms,
 * then reports through saveRemindDataState.
 */
package com.prilavel.eventnote.ui.addReminder

import unnamed.Analytics2
import com.prilavel.badesaba.R

import a1.ErrorMessageFactory
import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ba.ApiClientFactory
import bf.SharedEventObserver
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.eventnote.data.model.reminder.EventShareRequestModel
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.eventnote.data.remote.EventApiHandler
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.receiver.AlarmNoteReceiver
import dm.ShareErrorHandler
import ef.ColorConstants
import ef.RruleManager
import f00.RecurrenceParser
import ob.DateTimeUtil
import app.date.CalendarDate
import kc.CalendarDate2
import kc.DateCallback
import app.date.TimeOfDay
import kf.DailyRecurrenceRule
import kf.MonthlyRecurrenceRule
import kf.NoRecurrenceRule
import unnamed.RecurrenceRule
import kf.WeeklyRecurrenceRule
import kf.YearlyRecurrenceRule
import km.AlarmPermissionChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import an.NoteEventType
import ke.ReminderStore
import ke.ShareEventDb
import k6.OccasionDbHelper
import le.AddReminderModel
import le.OccasionModel
import app.reminder.model.EventReminderModel
import la.OccasionListItem
import nl.DialogMessage
import pe.ReminderNoteRepository
import ss.ApiUrlKey
import unnamed.AlarmPermissionsState
import app.reminder2.ReminderMode
import te.PageState
import te.SaveRemindState
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Title, description, link and location setters change both models but do not repost pageData.
 * Color, date, time, alarm, recurrence and occasion changes do repost it through updateScreen.
 */
class AddReminderViewModel(
    val applicationContext: Application,
    private val reminderNoteRepository: ReminderNoteRepository,
    private val alarmPermissionChecker: AlarmPermissionChecker,
) : BaseViewModel(applicationContext) {

    /**
     * Holds null until prepareRemindModelForUi posts the first PageState. Before that, the ?.copy
     * updates in consumeError and getSharedRemindInfo post null.
     */
    val pageData: LiveData<PageState> get() = _pageData
    private val _pageData = MutableLiveData<PageState>()

    /**
     * Carries one of three outcomes of a save attempt: a title message, the alarm permission
     * state, or the finished signal.
     */
    val saveRemindDataState: LiveData<SaveRemindState> get() = _saveRemindDataState
    private val _saveRemindDataState = MutableLiveData<SaveRemindState>()

    /**
     * Set only when the Bundle has "remind_id". getRemindDataFromTable does nothing while this is
     * null.
     */
    var remindIdKeyBundleInfo: Long? = null

    /**
     * Assigned only in getOccasionList. Any occasion, alarm or title method called before
     * getDataFromBundle throws UninitializedPropertyAccessException.
     */
    private lateinit var occasionModelList: List<OccasionModel>

    private var eventTokenKeyBundleInfo: String? = null
    private var eventLisTypeBundleInfo: String? = null

    var eventOccasionIndex = -1
    /**
     * DEFAULT makes a save insert a new record. Any other mode updates the existing record
     * instead.
     */
    var pageOpenType = ReminderMode.DEFAULT
    var shareRemindIdBundleInfo: String? = null
    var remindPreFilledModel: RemindPreFilledModel? = null
    /**
     * Once true, canSaveEventReminder no longer needs the app alarm permission, and
     * canShowRequestPermission is reported as false.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false
    private val SESSION_LOG_PAGE_NAME = "Session"

    companion object {
        private const val GET_SHARED_EVENT_WEB_SERVICE = "get_shared_event"
    }

    private var eventReminderModel = EventReminderModel()
    private var uiData = AddReminderModel()
    private val dateTimeUtil: DateTimeUtil by lazy { DateTimeUtil() }

    /**
     * isValidData publishes through setValue, so this must be called on the main thread.
     * saveEventOrRemind repeats the same checks before writing.
     */
    fun manageSaveButtonClick() = if (isValidData()) registration() else Unit

    /**
     * Only the text, hasReminders and the screen follow the new flags; uiData.alarmFlags is not
     * reassigned here.
     */
    fun updateAlarm(selectedItems: BooleanArray) {
        eventReminderModel.alarmFlags = selectedItems
        getAlarmTextFromBooleanArray()
        updateHasRemind()
        updateScreen()
    }

    /**
     * The rule is also turned into an rrule string at once, so a save persists it without any
     * further step.
     */
    fun updateRecurrenceState(recurrenceRule: RecurrenceRule) {
        uiData.recurrence = recurrenceRule
        setRrule()
        updateScreen()
    }

    /**
     * Rows are read in ascending id order, so an occasion's list position is the occasionIndex
     * used everywhere else. An empty table gives an empty list, because repeat runs cursor.count
     * times. The query runs on the calling thread.
     */
    fun getOccasionList() {
        val occasionDbHelper = OccasionDbHelper(6)
        val occasions = ArrayList<OccasionModel>()
        val cursor: Cursor = occasionDbHelper.database()
            .rawQuery("Select * from occasion_table order by id ASC ", null)
        cursor.moveToFirst()
        repeat(cursor.count) {
            occasions.add(occasionDbHelper.readOccasion(cursor))
            cursor.moveToNext()
        }
        cursor.close()
        occasionModelList = occasions.toList()
        getAlarmsForOccasion(occasionModelList)
    }

    /**
     * Clears loading, error and network flags together so the screen drops its error state in one
     * post.
     */
    fun consumeError() {
        _pageData.postValue(_pageData.value?.copy(isLoading = false, error = null, isNetworkError = false))
    }

    /**
     * An index of -1 and an occasionId of -1 mean no occasion. setDefaultsForSelectedOccasion then
     * falls back to the default alarm and no recurrence.
     */
    fun removeSelectedOccasion() {
        uiData.occasionIndex = -1
        uiData.occasionTitle = null
        eventReminderModel.occasionId = -1
        setDefaultsForSelectedOccasion()
    }

    fun updateDescription(description: String) {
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

    fun updateSelectedColor(r: Int) {
        eventReminderModel.color = r
        uiData.color = r
        updateScreen()
    }

    /**
     * The title comes from the occasionNames resource array at the same index, which assumes that
     * array follows the table's id order.
     */
    fun updateSelectedOccasion(occasionIndex: Int) {
        val occasionTitle =
            applicationContext.resources.getStringArray(R.array.occasionNames)[occasionIndex]
        updateSelectedOccasion(occasionIndex, occasionTitle)
    }

    /**
     * Only the date changes. startTime is read from the old startMillis before the assignment, so
     * the time of day is kept.
     */
    fun updateStartDate(date: DateCallback) {
        eventReminderModel.startMillis =
            dateTimeUtil.toMillis(date.toCalendarDate(), startTime)
        getStartDateText()
        updateScreen()
    }

    /**
     * The date is read in GMT+3:30, and MONTH is zero-based, hence the +1. For example, 23:00 UTC
     * on 1 January is 02:30 on 2 January at that offset, so the kept date is 2 January.
     */
    fun updateStartTime(time: TimeOfDay) {
        val startMillis = eventReminderModel.startMillis
        val timeZone = TimeZone.getTimeZone("GMT+3:30")
        val instance = Calendar.getInstance(timeZone)
        instance.timeInMillis = startMillis
        val startCalendarDate = CalendarDate(
            instance[Calendar.YEAR],
            instance[Calendar.MONTH] + 1,
            instance[Calendar.DAY_OF_MONTH],
            timeZone,
            startMillis
        )
        eventReminderModel.startMillis =
            dateTimeUtil.toMillis(startCalendarDate, time)

        getStartDateText()
        updateScreen()
    }

    fun updateTitle(title: String) {
        eventReminderModel.title = title
        uiData.title = title
    }

    /**
     * The id returned by the insert is stored on eventReminderModel. insertAlarm later writes it
     * as event_id, so this step must come before insertAlarmsToTheirTable.
     */
    private fun addEventOrReminder() {
        val entity = com.bumptech.glide.d_2.v(eventReminderModel)
        reminderNoteRepository.reminderStore
        eventReminderModel.id = ReminderStore.insert(entity)
    }

    private fun buildErrorMessage(
        errorMessage: String?,
        errorCode: Int,
    ): String = ErrorMessageFactory.from(applicationContext)
        .buildErrorMessage(errorMessage, errorCode)

    /**
     * The reminder notification channel must be enabled. In addition, either the alarm permission
     * is granted or the permission screen has already been shown once.
     */
    private fun canSaveEventReminder(): Boolean = isNotificationChannelEnabled() &&
            (alarmPermissionChecker.hasAlarmPermission() ||
                    isAzanAndAlarmsPermissionActivityShownOnce)

    private fun convertToEventModel(model: EventShareRequestModel) {
        eventReminderModel.serverId = model.serverId
        eventReminderModel.title = model.title
        eventReminderModel.description = model.description
        eventReminderModel.location = model.location
        eventReminderModel.link = model.link
        eventReminderModel.rrule = model.rrule
        eventReminderModel.occasionId = model.occasionId
        eventReminderModel.color = model.color
        eventReminderModel.startMillis = model.startMillis
        eventReminderModel.hasReminders = model.hasReminders
        eventReminderModel.alarmFlags = model.remind
    }

    /**
     * A null title becomes an empty string, which isTitleValid then rejects. A null startDate
     * leaves startMillis untouched. Otherwise the given date is combined with the current time of
     * day at GMT+3:30.
     */
    fun createPrefilledModel(eventOccasionDataModel: RemindPreFilledModel) {
        eventReminderModel.title = eventOccasionDataModel.title?.trim() ?: ""
        eventOccasionDataModel.startDate?.let {
            val timeZone = TimeZone.getTimeZone("GMT+3:30")
            val instance = Calendar.getInstance(timeZone)
            eventReminderModel.startMillis = dateTimeUtil
                .toMillis(
                    it,
                    TimeOfDay(
                        instance[Calendar.HOUR_OF_DAY],
                        instance[Calendar.MINUTE],
                        instance[Calendar.SECOND],
                        timeZone
                    )
                )
        }
    }

    private fun getAlarmPermissionsState() = AlarmPermissionsState(
        appAlarmIsOn = alarmPermissionChecker.hasAlarmPermission(),
        systemAlarmIsOn = com.bumptech.glide.f_2.r(),
        systemNotificationIsOn = isNotificationChannelEnabled(),
        canShowRequestPermission = !isAzanAndAlarmsPermissionActivityShownOnce
    )

    /**
     * Has three cases. No stored alarms with an occasion selected copies the occasion's defaults.
     * Stored alarms set a flag and a label for each minute value. No stored alarms and no occasion
     * uses the default first alarm.
     */
    private fun getAlarmText() {
        val alarms = eventReminderModel.remindList
        if (alarms == null && uiData.occasionIndex != -1) {
            uiData.alarmText = occasionModelList[uiData.occasionIndex].alarmText
            uiData.alarmFlags = occasionModelList[uiData.occasionIndex].alarmList
            eventReminderModel.hasReminders = uiData.alarmFlags.any { it }
            return
        }

        alarms?.let {
            val alarmNamesBuilder = StringBuilder()
            alarms.forEach { selectedAlarmMinutes ->
                val minuteIndex = ColorConstants.alarmMinutes.indexOf(selectedAlarmMinutes.minute)
                eventReminderModel.alarmFlags[minuteIndex] = true
                val s = applicationContext.resources.getStringArray(R.array.remind_array)[minuteIndex]
                alarmNamesBuilder.append(s).append("، ")
            }
            // The separator is the two characters "،" and a space. Labels A and B build "A، B، ",
            // and deleting at length-2 removes the last "،", leaving "A، B " with a trailing
            // space.
            if (alarmNamesBuilder.isNotEmpty()) {
                alarmNamesBuilder.deleteCharAt(alarmNamesBuilder.length - 2)
            }
            uiData.alarmText = alarmNamesBuilder.toString()
            uiData.alarmFlags = eventReminderModel.alarmFlags
        } ?: setDefaultAlarmWhenNoCategorySelected()
        eventReminderModel.hasReminders = uiData.alarmFlags.any { it }
    }

    /**
     * Rebuilds only the label text from the current flags; the flags themselves are not touched.
     */
    private fun getAlarmTextFromBooleanArray() {
        val booleanArray = eventReminderModel.alarmFlags
        val alarmNamesBuilder = StringBuilder()
        booleanArray.forEachIndexed { index, bool ->
            if (bool) {
                val s = applicationContext.resources.getStringArray(R.array.remind_array)[index]
                alarmNamesBuilder.append(s).append("، ")
            }
        }
        if (alarmNamesBuilder.isNotEmpty()) {
            alarmNamesBuilder.deleteCharAt(alarmNamesBuilder.length - 2)
        }
        uiData.alarmText = alarmNamesBuilder.toString()
    }

    /**
     * Each alarmIndexes value is split on commas and read as minute values through toInt, then
     * mapped to flag positions by their place in alarmMinutes. dropLastWhile discards trailing
     * empty pieces, so "10,30," gives two entries and an empty string gives none. A non-numeric
     * piece throws NumberFormatException.
     */
    private fun getAlarmsForOccasion(list: List<OccasionModel>) =
        list.forEach { occasionModel ->
            val alarmList = occasionModel.alarmIndexes
                .split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val alarmNamesBuilder = StringBuilder()
            val alarmFlags = BooleanArray(ColorConstants.alarmCount)
            alarmList.forEach { selectedAlarmMinutes ->
                val minuteIndex = ColorConstants.alarmMinutes.indexOf(selectedAlarmMinutes.toInt())
                alarmFlags[minuteIndex] = true
                val s = applicationContext.baseContext.resources
                    .getStringArray(R.array.remind_array)[minuteIndex]
                alarmNamesBuilder.append(s).append("، ")
            }
            if (alarmNamesBuilder.isNotEmpty()) {
                alarmNamesBuilder.deleteCharAt(alarmNamesBuilder.length - 2)
            }
            occasionModel.alarmList = alarmFlags
            occasionModel.alarmText = alarmNamesBuilder.toString()
        }

    /**
     * Only the "event_occasion_index" path reaches here, so getInt reads a key known to be
     * present.
     */
    private fun getEventBundle(bundle: Bundle) {
        eventOccasionIndex = bundle.getInt("event_occasion_index")
        if (bundle.containsKey("event_id")) {
            val tokenKey = "event_id"
            eventTokenKeyBundleInfo = bundle.getString(tokenKey)
        }
        initialRemindPrefilledModel(bundle)
    }

    /**
     * Maps the occasion's recurrenceType string to a rule, and any unlisted value means no
     * recurrence. WEEKLY sets only the one of the seven flags equal to dayOfWeek() of the start
     * date that getStartDateText last stored in uiData.
     */
    private fun getEventRecurrenceForOccasion(): RecurrenceRule {
        val occasionRecurrence = occasionModelList[uiData.occasionIndex].recurrenceType

        return when (occasionRecurrence) {
            "DAILY" ->
                DailyRecurrenceRule()

            "WEEKLY" ->
                WeeklyRecurrenceRule(
                    daysOfWeek = BooleanArray(7).also { week ->
                        repeat(7) {
                            week[it] = it == uiData.startTimeStructDate.dayOfWeek()
                        }
                    }
                )

            "MONTHLY" ->
                MonthlyRecurrenceRule()

            "YEARLY" ->
                YearlyRecurrenceRule()

            else ->
                NoRecurrenceRule.NONE
        }
    }

    /**
     * date.month is treated as 1-based, so month 1 reads element 0 of gregorianMonthes.
     */
    private fun getEventReminderTimeString(date: CalendarDate2, time: TimeOfDay): String =
        applicationContext.getString(
            R.string.formatted_set_event_time,
            date.day,
            applicationContext.resources.getStringArray(R.array.gregorianMonthes)[date.month - 1],
            date.year,
            time.hour,
            time.minute
        )

    /**
     * A match is found by id, not by position. With no match, uiData keeps the index and title it
     * was built with.
     */
    private fun getOccasionTitle() {
        val index = occasionModelList.indexOfFirst { it.id == eventReminderModel.occasionId }
        if (index != -1) {
            uiData.occasionTitle = occasionModelList[index].title
            uiData.occasionIndex = index
        }
    }

    /**
     * Builds a fresh model from the stored record, so alarmFlags keep their defaults. The alarm
     * rows loaded into remindList then drive getAlarmText.
     */
    fun getRemindDataFromTable() {
        remindIdKeyBundleInfo?.let { eventId ->
            val entity = reminderNoteRepository.getRecord(eventId)
            eventReminderModel = EventReminderModel().also {
                it.id = entity.id
                it.title = entity.title
                it.description = entity.description
                it.location = entity.location
                it.link = entity.link
                it.rrule = entity.rrule
                it.occasionId = entity.occasionId
                it.startMillis = entity.startMillis
                it.color = entity.color
                it.hasReminders = entity.hasReminders
            }
            eventReminderModel.remindList =
                reminderNoteRepository.getRemindAlarms(eventId)
        }
    }

    /**
     * Each field is set only when its key is present, so values from an earlier call survive a
     * Bundle that lacks the key.
     */
    private fun getReminderBundle(bundle: Bundle) {
        if (bundle.containsKey("shared_remind_id")) {
            val shareRemindUrl = "shared_remind_id"
            shareRemindIdBundleInfo = bundle.getString(shareRemindUrl)
        }
        if (bundle.containsKey("type")) {
            val key = "type"
            eventLisTypeBundleInfo = bundle.getString(key)
        }
        if (bundle.containsKey("remind_id")) {
            remindIdKeyBundleInfo = bundle.getLong("remind_id")
        }
        initialRemindPrefilledModel(bundle)
    }

    /**
     * Requires shareRemindIdBundleInfo to be set, because !! throws otherwise. The request path is
     * "event/get/" followed by that id. It runs on the IO scheduler, and its result is delivered
     * on the Android main thread.
     */
    private fun getSharedEventFromServer() {
        val shareRemindUrl = this.shareRemindIdBundleInfo!!
        ApiClientFactory.create(ApiUrlKey.GENERAL_URL_KEY.key)
            .createRequest(EventApiHandler::class.java)
            .getSharedEventDetail("event/get/".plus(shareRemindUrl))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                SharedEventObserver(
                    this,
                    ShareErrorHandler(this)
                )
            )
    }

    /**
     * Without a network connection no request is made, and only the network error flag is raised.
     */
    fun getSharedRemindInfo() {
        val isConnected = isNetworkConnected()
        if (isConnected) {
            _pageData.postValue(
                _pageData.value?.copy(
                    isLoading = true,
                    isNetworkError = false
                )
            )
            getSharedEventFromServer()
        } else {
            _pageData.postValue(
                _pageData.value?.copy(
                    isLoading = false,
                    isNetworkError = true
                )
            )
        }
    }

    private fun getStartDateText() {
        // An unset start defaults to today at the current Tehran time
        if (eventReminderModel.startMillis == 0L) {
            // The date part comes from the device's default zone, while the time part below uses
            // GMT+3:30.
            val zone = TimeZone.getDefault()
            val calendar = Calendar.getInstance(zone)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val mills = calendar.timeInMillis
            val todayDate = CalendarDate(year, month, day, zone, mills, 0)
            val timeZone = TimeZone.getTimeZone("GMT+3:30")
            val now = Calendar.getInstance(timeZone)
            eventReminderModel.startMillis =
                dateTimeUtil.toMillis(
                    todayDate,
                    TimeOfDay(
                        now[Calendar.HOUR_OF_DAY],
                        now[Calendar.MINUTE],
                        now[Calendar.SECOND],
                        timeZone
                    )
                )
        }

        // Derives the date, the time and the formatted start text from the single startMillis
        // value.
        uiData.startTimeStructDate = dateTimeUtil.toDateCallback(eventReminderModel.startMillis)
        uiData.startTimeStructTime = startTime
        uiData.startTimeText =
            getEventReminderTimeString(uiData.startTimeStructDate, uiData.startTimeStructTime)
    }

    /**
     * Breaks startMillis down into hour, minute and second at the fixed GMT+3:30 offset, whatever
     * the device zone is.
     */
    private val startTime: TimeOfDay
        get() {
            val startMillis1 = eventReminderModel.startMillis
            val timeZone = TimeZone.getTimeZone("GMT+3:30")
            val instance = Calendar.getInstance(timeZone)
            instance.timeInMillis = startMillis1
            return TimeOfDay(
                instance[Calendar.HOUR_OF_DAY],
                instance[Calendar.MINUTE],
                instance[Calendar.SECOND],
                timeZone
            )
        }

    private fun hasReminders(): Boolean = eventReminderModel.alarmFlags.any { it }

    /**
     * On API 33 and later the model is read through a separate call; below that, the untyped
     * getParcelable reads "remind_pre_filled_data". A missing key yields null.
     */
    private fun initialRemindPrefilledModel(bundle: Bundle) {
        remindPreFilledModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            androidx.activity.e_2.l(bundle) as RemindPreFilledModel?
        } else {
            bundle.getParcelable("remind_pre_filled_data")
        }
    }

    /**
     * This coroutine runs on Dispatchers.IO, so anything it reaches must publish through
     * postValue, because LiveData.setValue throws off the main thread.
     */
    private fun initiatePageData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadPageData(this@AddReminderViewModel)
        }
    }

    /**
     * Writes one remind_table row for each selected flag. The row holds the saved record's id and
     * the minute value at the same index in alarmMinutes.
     */
    private fun insertAlarm(isSelected: Boolean, index: Int) {
        if (!isSelected) return
        val parentId: Long = eventReminderModel.id
        val minute = ColorConstants.alarmMinutes[index]
        com.bumptech.glide.d_2.i(com.bumptech.glide.d_2.n())
        val contentValues = ContentValues()
        contentValues.put("event_id", parentId)
        contentValues.put("minute", minute)
        com.bumptech.glide.d_2.n()
            .insert("remind_table", null, contentValues)
    }

    private fun insertAlarmsToTheirTable() {
        eventReminderModel.alarmFlags.forEachIndexed { index, isSelected -> insertAlarm(isSelected, index) }
    }

    private fun isNotificationChannelEnabled(): Boolean {
        val channelId = applicationContext.getString(R.string.reminder_and_occasion_channel)
        return com.bumptech.glide.f_2.q(channelId)
    }

    /**
     * Whitespace does not count toward the three characters: "  ab " trims to "ab", of length 2,
     * and is rejected.
     */
    private fun isTitleValid(): Boolean {
        return eventReminderModel.title.trim().length >= 3
    }

    /**
     * The title is checked first, so the permission state is reported only for a valid title. With
     * no alarm selected the permission check is skipped entirely.
     */
    private fun isValidData(): Boolean {
        if (!isTitleValid()) {
            _saveRemindDataState.setValue(
                SaveRemindState(
                    showLoading = true,
                    messageToBeShown = getString(R.string.invalid_remind_title)
                )
            )
            return false
        } else if (hasReminders() && !canSaveEventReminder()) {
            _saveRemindDataState.setValue(
                SaveRemindState(
                    showLoading = false,
                    alarmPermissionsState = getAlarmPermissionsState()
                )
            )
            return false
        }
        return true
    }

    /**
     * The cast throws ClassCastException for any other type. prepareRemindModelForUi posts a new
     * PageState, and the later copy post clears loading; with postValue only the last pending
     * value reaches observers.
     */
    fun manageSuccessResponseOfShareRemind(eventModel: Any?) {
        convertToEventModel(eventModel as EventShareRequestModel)
        prepareRemindModelForUi()
        _pageData.postValue(
            _pageData.value?.copy(
                uiData = uiData,
                isLoading = false,
                isNetworkError = false
            )
        )
    }

    /**
     * A code of 599 or above, or -1, always shows the generic service message. Otherwise every
     * element is cast to APIError and the last one's message is used, and an empty list or empty
     * message also falls back to the generic text.
     */
    fun manageErrorResponseOfShareRemind(errorList: List<Any?>, errorCode: Int) {
        if (errorCode >= 599 || errorCode == -1) {
            setDialogMessage(
                getString(R.string.error),
                buildErrorMessage(getString(R.string.ws_error), errorCode),
                cancelable = true
            )
            return
        }
        var errorMessage = ""
        errorList.forEach {
            errorMessage = (it as APIError).message
        }
        if (errorMessage.isNotEmpty()) {
            setDialogMessage(
                getString(R.string.error),
                buildErrorMessage(errorMessage, errorCode),
                cancelable = true
            )
        } else {
            setDialogMessage(
                getString(R.string.error),
                buildErrorMessage(getString(R.string.ws_error), errorCode),
                cancelable = true
            )
        }
    }

    /**
     * The order matters. getOccasionTitle sets the occasionIndex that getAlarmText reads,
     * getStartDateText fills startTimeStructDate, and setRecurrence rebuilds the rule from the
     * stored rrule. The posted PageState is new, so earlier loading or error flags are not carried
     * over.
     */
    fun prepareRemindModelForUi() {
        uiData = AddReminderModel().apply {
            color = eventReminderModel.color
            title = eventReminderModel.title
            description = eventReminderModel.description
            location = eventReminderModel.location
            link = eventReminderModel.link
            alarmFlags = eventReminderModel.alarmFlags
            pageOpenType = this@AddReminderViewModel.pageOpenType
        }
        getOccasionTitle()
        getStartDateText()
        getAlarmText()
        setRecurrence()

        _pageData.postValue(
            PageState(
                occasions = occasionModelList.mapIndexed { index, occasionModel ->
                    OccasionListItem(index, occasionModel.title)
                },
                uiData = uiData,
                pageOpenType = pageOpenType
            )
        )
    }

    fun registration() = saveEventOrRemind()
    /**
     * Repeats the validation using postValue so it can run off the main thread. On success the
     * order is fixed: saving sets or keeps the id, alarm rows are written against it, alarms are
     * scheduled, and only then is completion posted.
     */
    private fun saveEventOrRemind() {
        if (!isTitleValid()) {
            _saveRemindDataState.postValue(
                SaveRemindState(
                    showLoading = true,
                    messageToBeShown = getString(R.string.invalid_remind_title)
                )
            )
            return
        } else if (hasReminders() && !canSaveEventReminder()) {
            _saveRemindDataState.postValue(
                SaveRemindState(
                    showLoading = false,
                    alarmPermissionsState = getAlarmPermissionsState()
                )
            )
            return
        } else {
            saveEventOrReminder()
            insertAlarmsToTheirTable()
            setAlarms()
            _saveRemindDataState.postValue(
                SaveRemindState(
                    isSavingFinished = true,
                    isStartCategory = pageOpenType == ReminderMode.DEFAULT,
                    remindType = eventLisTypeBundleInfo
                )
            )
        }
    }

    private fun saveEventOrReminder() {
        if (pageOpenType == ReminderMode.DEFAULT) addEventOrReminder()
        else updateEventOrReminder()
    }

    /**
     * The same ADD_EVENT_NOTE type is passed whether the record was inserted or updated.
     */
    private fun setAlarms() {
        val context = applicationContext
        val type: NoteEventType = NoteEventType.ADD_EVENT_NOTE
        val alarmModules = AlarmNoteReceiver()
        AlarmNoteReceiver.prepare(context)
        alarmModules.schedule(context, type)
    }

    /**
     * Selects only the first of seven alarm flags and shows the first remind_array label. The same
     * array object is then shared by both models.
     */
    private fun setDefaultAlarmWhenNoCategorySelected() {
        uiData.alarmText = applicationContext.resources.getStringArray(R.array.remind_array)[0]
        uiData.alarmFlags = booleanArrayOf(true, false, false, false, false, false, false)
        eventReminderModel.alarmFlags = uiData.alarmFlags
        setRemindStartDateHint()
    }

    /**
     * A valid index applies the occasion's recurrence and alarms; -1 or any other out-of-range
     * index takes the generic default path.
     */
    private fun setDefaultsForSelectedOccasion() {
        val occasionsSize = occasionModelList.size
        if (uiData.occasionIndex in 0 until occasionsSize) {
            setRemindOccasionsDefaultValues()
        } else {
            setOccasionDefaultValues()
        }
    }

    private fun setDialogMessage(
        title: String,
        message_1: String,
        cancelable: Boolean,
    ) {
        val dialogMessage = DialogMessage()
        dialogMessage.isCancelable = cancelable
        // viewModelScope runs on the main dispatcher, so showDialog is called on the main thread
        // whatever thread reached here.
        viewModelScope.launch {
            showDialog(title, message_1, dialogMessage)
        }
    }

    /**
     * Clears the recurrence and stores an empty rrule, so a save after deselecting an occasion
     * persists no repetition.
     */
    private fun setOccasionDefaultValues() {
        uiData.recurrence = NoRecurrenceRule.NONE
        if (uiData.occasionIndex != -1) {
            uiData.alarmText = occasionModelList[uiData.occasionIndex].alarmText
            uiData.alarmFlags = occasionModelList[uiData.occasionIndex].alarmList
            setSessionStartDateHint()
        } else {
            setDefaultAlarmWhenNoCategorySelected()
            setRemindStartDateHint()
        }
        eventReminderModel.alarmFlags = uiData.alarmFlags
        eventReminderModel.hasReminders = hasReminders()
        eventReminderModel.rrule = ""
        updateScreen()
    }

    /**
     * A null or blank rrule, or one that fails to parse after normalizing, becomes no recurrence
     * instead of an error.
     */
    private fun setRecurrence() {
        val rrule = eventReminderModel.rrule
        uiData.recurrence = if (rrule != null && rrule.isNotBlank()) {
            try {
                RecurrenceParser.parse(RruleManager.normalize(rrule))
            } catch (e: Exception) {
                NoRecurrenceRule.NONE
            }
        } else {
            NoRecurrenceRule.NONE
        }
    }

    /**
     * updateReminder must run before setRrule, because updateReminder copies the occasion's alarms
     * while setRrule stores the newly chosen rule.
     */
    private fun setRemindOccasionsDefaultValues() {
        uiData.recurrence = getEventRecurrenceForOccasion()
        updateReminder()
        setRrule()
        updateScreen()
    }

    private fun setRemindStartDateHint() {
        uiData.startDateHint = applicationContext.resources.getString(R.string.remind_date)
    }

    private fun setRrule() {
        eventReminderModel.rrule = uiData.recurrence.toRrule()
    }

    private fun setSessionStartDateHint() {
        uiData.startDateHint = applicationContext.resources.getString(R.string.session_start_date)
    }

    private fun updateEventOrReminder() = updateReminderTable()

    private fun updateHasRemind() {
        eventReminderModel.hasReminders = eventReminderModel.alarmFlags.any { it }
    }

    private fun updateReminder() {
        uiData.alarmText = occasionModelList[uiData.occasionIndex].alarmText
        uiData.alarmFlags = occasionModelList[uiData.occasionIndex].alarmList
        setRemindStartDateHint()
        eventReminderModel.alarmFlags = uiData.alarmFlags
        eventReminderModel.hasReminders = hasReminders()
    }

    /**
     * Updates the record and marks any share_event_table row for this id with is_edited = 1. It
     * then deletes every remind_table row for the id, so the insertAlarmsToTheirTable call that
     * follows rewrites the alarms instead of adding duplicates.
     */
    private fun updateReminderTable() {
        val entity = com.bumptech.glide.d_2.v(eventReminderModel)
        val eventId = eventReminderModel.id
        reminderNoteRepository.reminderStore
        ReminderStore.update(entity, eventId)
        reminderNoteRepository.shareEventDb
        val whereClause = "event_id=".plus(eventReminderModel.id)
        val contentValues1 = ContentValues()
        contentValues1.put("is_edited", 1)

        ShareEventDb.writableDb().update(
            "share_event_table",
            contentValues1,
            whereClause,
            null
        )
        com.bumptech.glide.d_2.i(com.bumptech.glide.d_2.n())
        com.bumptech.glide.d_2.n().execSQL("DELETE FROM remind_table WHERE event_id = $eventId")
    }

    /**
     * Changes the current PageState's uiData in place and reposts the same object. While the value
     * is still null, null is posted.
     */
    private fun updateScreen() {
        _pageData.value?.uiData = uiData
        _pageData.postValue(_pageData.value)
    }

    /**
     * occasionModelList[occasionIndex] throws for an index outside the loaded list, before any
     * state in the models changes.
     */
    fun updateSelectedOccasion(occasionIndex: Int, occasionTitle: String) {
        uiData.occasionIndex = occasionIndex
        uiData.occasionTitle = occasionTitle
        eventReminderModel.occasionId = occasionModelList[occasionIndex].id
        setDefaultsForSelectedOccasion()
    }

    /**
     * Must run before any other call. A Bundle containing "event_occasion_index" takes the event
     * path, any other Bundle takes the reminder path, and a null Bundle reads nothing. Occasions
     * are then always loaded on the calling thread before page loading starts on IO.
     */
    fun getDataFromBundle(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey("event_occasion_index")) {
                getEventBundle(it)
            } else {
                getReminderBundle(it)
            }
        }
        getOccasionList()
        initiatePageData()
    }

    /**
     * Every event is logged under the fixed page name "Session" with no extra parameters.
     */
    fun sendFireBaseLog(event: String) {
        Analytics2.logEventWithBundle(SESSION_LOG_PAGE_NAME, event, null)
    }

    fun setAzanAndAlarmsPermissionActivityShown(isAzanAndAlarmsPermissionActivityShownOnce: Boolean) {
        this.isAzanAndAlarmsPermissionActivityShownOnce = isAzanAndAlarmsPermissionActivityShownOnce
    }
}
