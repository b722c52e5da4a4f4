/*
 * Drives the screen that adds or edits an event or a reminder and keeps two objects in step:
 * eventReminderModel is what gets saved or sent, and uiData is what gets shown, which updateScreen
 * pushes out through _pageData. getDataFromBundle has to run first, because it reads the Bundle,
 * fills occasionModelList and then starts the IO load that ends in prepareRemindModelForUi. An
 * occasion id of 7 marks an event, which is encrypted and sent to the server and stored locally
 * only in the success callback; a reminder goes straight to its local tables. Every save passes
 * the title, duration and alarm-permission checks, then writes the rows and the alarm rows,
 * reschedules alarms and reports the result through _saveRemindDataState.
 */
package com.prilavel.eventnote.ui.addEventAndReminder

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import unnamed.AlarmPermissionsState
import app.reminder2.ReminderMode
import addstate.PageState
import addstate.SaveRemindState
import alarmnote.AlarmNoteType
import analytics.FirebaseLogger
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import apierror.ErrorInformation
import arrays.ArrayUtils
import app.bus.RxUtils
import app.data.TaggedValue
import app.date.StructDay
import app.date.TimeOfDay
import com.google.android.gms.internal.measurement.u0_2
import com.google.gson.Gson
import com.prilavel.badesaba.R
import com.prilavel.base.ListItem
import com.prilavel.base.mvvm.BaseViewModel
import com.prilavel.eventnote.data.model.event.EncryptedDataModel
import com.prilavel.eventnote.data.model.event.EventAddedResponseModel
import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.prilavel.eventnote.data.model.reminder.EventShareRequestModel
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.eventnote.data.remote.EventApiHandler
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.payment.webservice.model.APIError
import com.prilavel.receiver.AlarmNoteReceiver
import converter.EncryptionHelper
import converter.EventDataConverter
import datetime.AlarmSettings
import dialog.DialogData
import duration.DurationCalculator
import duration.DurationType
import errormessage.ErrorMessageFormatter
import eventconstants.AlarmConstants
import eventconstants.EventActionType
import eventconstants.RecurrenceParser
import app.reminder.model.EventReminderModel
import eventmodel.HostContactInfo
import eventmodel.TimeZoneData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import message.DialogMessage
import observer.ShareEventObserver
import occasiondb.OccasionDao
import permission.AlarmPermissionChecker
import repository.EventRepository
import repository.ReminderNoteRepository
import repository.TimeZoneRepository
import sms.SmsSender
import uimodel.OccasionItem
import unnamed.RecurrenceRule
import uimodel.RemindUiData
import urlkey.ApiUrlKey
import java.util.Arrays
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The constructor repositories supply reminder rows, event rows with their participants and alarm
 * rows, and the time-zone table, while alarmPermissionChecker answers the alarm-permission
 * question that every save path asks when reminders are ticked.
 */
class AddEventReminderViewModel(
    application: Application,
    private val reminderNoteRepository: ReminderNoteRepository,
    val eventRepository: EventRepository,
    private val timeZoneRepository: TimeZoneRepository,
    private val alarmPermissionChecker: AlarmPermissionChecker
) : BaseViewModel<ReminderNoteRepository>(application) {

    companion object {
        private const val GET_SHARED_EVENT_WEB_SERVICE = "get_shared_event"
        /**
         * Tag posted on the RxUtils bus by emitNewEventAdded after an event has been stored or
         * edited successfully.
         */
        const val NEW_EVENT_ADD = "newEventAdded"
    }

    /**
     * Token of the event being edited, read from the "event_id" Bundle key; getEventDataFromTable
     * uses it to load the row, its participants and its alarm rows.
     */
    var eventTokenKeyBundleInfo: String? = null

    /**
     * Id read from "shared_remind_id"; getSharedEventFromServer asserts it is non-null and builds
     * the request path from it.
     */
    var shareRemindIdBundleInfo: String? = null

    var remindPreFilledModel: RemindPreFilledModel? = null

    /**
     * Read from the "type" key and only echoed back to the screen as eventsListTypeResponse in the
     * success SaveRemindState.
     */
    private var eventLisTypeBundleInfo: String? = null

    /**
     * Set from outside through setAzanAndAlarmsPermissionActivityShown. When the alarm permission
     * is missing, canSaveEventReminder returns this flag, so a save goes ahead once the permission
     * screen has been shown; its negation is reported as isFirstTimeOpenAlarmsPermissionsDialog.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false

    /**
     * When true, the Bundle forces eventOccasionIndex to 0, createPrefilledModel also sets an end
     * time one hour after the start, and prepareRemindModelForUi swaps in the session start hint.
     */
    private var justEventEnable = false

    /**
     * Filled only by getOccasionList; reading it earlier throws
     * UninitializedPropertyAccessException. Positions in this list are what uiData.occasionIndex
     * and eventOccasionIndex refer to.
     */
    private lateinit var occasionModelList: List<OccasionItem>

    /**
     * Row id read from "remind_id"; when it is non-null and the page is not editing an event,
     * initiatePageData loads that reminder before building the UI.
     */
    var remindIdKeyBundleInfo: Long? = null

    /**
     * Stays null until prepareRemindModelForUi posts the first PageState, so every
     * `_pageData.value?.copy(...)` written before that stores null rather than a state.
     */
    val _pageData = MutableLiveData<PageState>()

    /**
     * Save outcome for the screen: title or duration validation text, a permission request state,
     * or shouldPerformNextStep after a successful write.
     */
    private val _saveRemindDataState = MutableLiveData<SaveRemindState>()

    private val _showHostContactInformation = MutableLiveData<HostContactInfo>()

    private val _showConfirmationDialog = MutableLiveData<Boolean>()

    /**
     * Set to true by succeedEditEvent when the caller asked for invitation SMS after an edit.
     */
    private val _sendSmsAfterEditEvent = MutableLiveData<Boolean>()

    /**
     * Set to false by removeContact once the participant list becomes empty, so the screen can
     * turn its SMS switch off.
     */
    private val _updateSendSmsSwitch = MutableLiveData<Boolean>()

    /**
     * -1 means none; set from "event_occasion_index", and forced to 0 when just_event_enable is
     * true.
     */
    var eventOccasionIndex = -1

    /**
     * DEFAULT routes saves to inserts and sets shouldGoToEventPage; EDIT_EVENT switches loading to
     * the event table and saving to the confirm-then-edit flow; EDIT_REMIND makes getOccasionList
     * drop the first occasion. It has to be set before getDataFromBundle for getOccasionList to
     * see it.
     */
    var pageOpenType = ReminderMode.DEFAULT

    /**
     * Built by generateClientToken as the user's phone string followed by the current epoch
     * millis, so phone P at millis 1000 gives "P1000".
     */
    private var clientToken: String = ""

    private val SESSION_LOG_PAGE_NAME = "Session"

    /**
     * Replaced wholesale by getRemindDataFromTable and getEventDataFromTable, so references taken
     * before the IO load point at the old instance.
     */
    var eventReminderModel = EventReminderModel()

    /**
     * Rebuilt by prepareRemindModelForUi, which copies the alarms array and participants list by
     * reference from eventReminderModel, so changes to one can show up in the other.
     */
    private var uiData: RemindUiData = RemindUiData()

    /**
     * Created on first use; converts between Gregorian date plus time of day, epoch millis and
     * solar dates for every date field on the page.
     */
    private val dateTimeUtil by lazy {
        AlarmSettings()
    }

    /**
     * The presence of either event key selects event parsing and anything else selects reminder
     * parsing; a null Bundle skips both. Occasions are loaded synchronously before
     * initiatePageData because the async UI build reads occasionModelList.
     */
    fun getDataFromBundle(bundle: Bundle?) {
        bundle?.let {
            when {
                bundle.containsKey("event_occasion_index") ||
                        bundle.containsKey("just_event_enable")
                -> {
                    getEventBundle(bundle)
                }

                else -> {
                    getReminderBundle(bundle)
                }
            }
        }
        getOccasionList()
        initiatePageData()
    }

    /**
     * Each key is read only when present, so a missing key keeps whatever value the field already
     * had.
     */
    private fun getReminderBundle(bundle: Bundle) {
        if (bundle.containsKey("shared_remind_id"))
            shareRemindIdBundleInfo = bundle.getString("shared_remind_id")

        if (bundle.containsKey("type"))
            eventLisTypeBundleInfo = bundle.getString("type")

        if (bundle.containsKey("remind_id")) {
            remindIdKeyBundleInfo = bundle.getLong("remind_id")
        }
        initialRemindPrefilledModel(bundle)
    }

    private fun getEventBundle(bundle: Bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a Bundle carrying only
        // "just_event_enable" still leaves the index at 0.
        eventOccasionIndex = bundle.getInt("event_occasion_index")

        if (bundle.containsKey("just_event_enable")) {
            justEventEnable = bundle.getBoolean("just_event_enable")
            if (justEventEnable) {
                // Forces the first occasion whenever the event-only flag is true, whatever index
                // came in.
                eventOccasionIndex = 0
            }
        }

        if (bundle.containsKey("event_id")) {
            eventTokenKeyBundleInfo = bundle.getString("event_id")
        }

        initialRemindPrefilledModel(bundle)
    }

    /**
     * The title is trimmed, with null becoming "", and the pre-filled date is combined with the
     * current time of day; the end date is touched only in event-only mode.
     */
    fun createPrefilledModel(model: RemindPreFilledModel) {
        eventReminderModel.apply {
            eventReminderModel.title = model.title?.trim() ?: ""
            model.startDate?.let { startDate ->
                this.startDate = dateTimeUtil.toTimeInMillis(
                    startDate,
                    AlarmSettings.getCurrentTime()
                )

                if (justEventEnable) {
                    // Calendar.add rolls into the next day when needed, so a start at 23:30 gives
                    // an end at 00:30 the following day.
                    val endTime = dateTimeUtil.toTimeInMillis(startDate, AlarmSettings.getCurrentTime())
                    val c = Calendar.getInstance()
                    c.timeInMillis = endTime
                    c.add(Calendar.HOUR, 1)
                    endDate = c.timeInMillis
                }
            }
        }
    }

    private fun initialRemindPrefilledModel(bundle: Bundle) {
        // API 33 (TIRAMISU) and above use the typed getParcelable overload and older versions use
        // the deprecated untyped one; both yield null when the key is missing.
        remindPreFilledModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(
                "remind_pre_filled_data",
                RemindPreFilledModel::class.java
            )
        else
            @Suppress("DEPRECATION") bundle.getParcelable(
                "remind_pre_filled_data"
            )
    }

    /**
     * Builds a fresh model from the stored reminder. endDate is not copied and stays 0, so
     * initEventReminderEndTime later sets it to one hour after the start. Attaching the alarm rows
     * makes alarmList non-null, which makes getAlarmText derive ticks from those rows.
     */
    fun getRemindDataFromTable() {
        remindIdKeyBundleInfo?.let { remindId ->
            val reminderNoteData = reminderNoteRepository.getReminderById(remindId)
            val remindUiData = EventReminderModel().apply {
                id = reminderNoteData.id
                title = reminderNoteData.title
                description = reminderNoteData.description
                location = reminderNoteData.location
                link = reminderNoteData.link
                recurrenceRule = reminderNoteData.recurrenceRule
                occasion = reminderNoteData.occasion
                startDate = reminderNoteData.startTime
                hasReminder = reminderNoteData.hasReminder
                color = reminderNoteData.color
            }
            eventReminderModel = remindUiData
            remindUiData.alarmList = reminderNoteRepository.getReminderAlarms(remindId)
        }
    }

    fun getEventDataFromTable() {
        eventTokenKeyBundleInfo?.let { eventId ->
            val eventData = eventRepository.getEventDao().getEventByToken(eventId)
            // The row found by token is converted into a new model that replaces
            // eventReminderModel, and the stored participants are attached to that same instance.
            val eventModel = com.bumptech.glide.f_2.y(eventData)
            eventReminderModel = eventModel
            eventModel.participantsInformation =
                EncryptionHelper.toParticipantList(eventRepository.getParticipantDao().getParticipants(eventId))
            // Alarm rows are keyed by the numeric token; toLong throws NumberFormatException if
            // the stored token is not numeric.
            eventReminderModel.alarmList = eventRepository.alarmDao
                .getAlarms(eventData.token.toLong())
        }
    }

    private fun getSharedEventFromServer() {
        // The `!!` throws if no shared id came in the Bundle, so callers reach here only after
        // getSharedRemindInfo on a page opened with "shared_remind_id".
        val shareRemindId = shareRemindIdBundleInfo!!
        val eventApiHandler = ApiClient.getInstance(ApiUrlKey.GENERAL_URL_KEY.key)
            .createRequest(EventApiHandler::class.java) as EventApiHandler
        // Requests "event/get/<id>" from the general-URL client; ShareEventObserver gets this
        // ViewModel and a callback that clears isLoading on the current PageState.
        eventApiHandler.getSharedEventDetail("event/get/$shareRemindId")
            .g(uw.f_2.b)
            .c(aw.b_2.a())
            .e(ShareEventObserver(this) {
                _pageData.postValue(_pageData.value?.copy(isLoading = false))
            })
    }

    fun sendFireBaseLog(event: String) {
        // Logged under the "Session" page name with no extra parameters.
        FirebaseLogger.logEvent(SESSION_LOG_PAGE_NAME, event, null)
    }

    /**
     * Finds the occasion whose id equals the model's occasion. With no match, for example occasion
     * -1, the uiData occasion fields are left as they were, so getAlarmText then sees no selected
     * occasion.
     */
    private fun getOccasionTitle() {

        val occasionList = occasionModelList
        val occasionId = eventReminderModel.occasion

        val index = occasionList.indexOfFirst { occasionModel ->
            occasionModel.id == occasionId
        }

        if (index != -1) {
            uiData.occasionTitle = occasionModelList[index].title
            uiData.occasionId = eventReminderModel.occasion
            uiData.occasionIndex = index
        }
    }

    private fun getStartDateText() {
        // A start of 0 means unset and is replaced by today's date at the current time before any
        // text is derived.
        if (eventReminderModel.startDate == 0L) {
            val currentDate = AlarmSettings.getCurrentDate()

            eventReminderModel.startDate = dateTimeUtil.toTimeInMillis(
                currentDate,
                AlarmSettings.getCurrentTime()
            )
        }
        uiData.startTimeStructDate = dateTimeUtil.getSolarDate(eventReminderModel.startDate)
        uiData.startTimeStructTime = getStartTime()
        uiData.startDateText = getEventReminderTimeString(uiData.startTimeStructDate, uiData.startTimeStructTime)
    }

    /**
     * Only fills an unset (0) end date, taking the start or else now, splitting it into date and
     * time, rejoining them and adding one hour: a start of 10:00 gives an end of 11:00, even
     * though the local variable is called tomorrow.
     */
    private fun initEventReminderEndTime() {
        if (eventReminderModel.endDate != 0L)
            return

        val now = if (eventReminderModel.startDate != 0L) {
            eventReminderModel.startDate
        } else {
            dateTimeUtil.getCurrentTimeInMillis()
        }

        val startDate = dateTimeUtil.getCalendarDate(now)
        val startTime = dateTimeUtil.getTime(now)

        val endTime = dateTimeUtil.toTimeInMillis(startDate, startTime)
        val c = Calendar.getInstance()
        c.timeInMillis = endTime
        c.add(Calendar.HOUR, 1)
        val tomorrow = c.timeInMillis
        eventReminderModel.endDate = tomorrow
    }

    private fun getEndDateText() {
        initEventReminderEndTime()

        uiData.endTimeStructDate = dateTimeUtil.getSolarDate(eventReminderModel.endDate)
        uiData.endTimeStructTime = dateTimeUtil.getTime(eventReminderModel.endDate)

        // The month name comes from listMonth at month - 1, so solar month 1 maps to index 0, and
        // the day, year, hour and minute fill the same long-date resource that
        // getEventReminderTimeString uses.
        uiData.endDateText = getApplication<Application>().getString(
            R.string.long_date_string_day_month_time_and_ferie,
            this.uiData.endTimeStructDate.day,
            getApplication<Application>().resources.getStringArray(R.array.listMonth)[
                this.uiData.endTimeStructDate.month - 1
            ],
            this.uiData.endTimeStructDate.year,
            this.uiData.endTimeStructTime.hour,
            this.uiData.endTimeStructTime.minute
        )
    }

    /**
     * Each ticked slot adds its dayOfWeeks label followed by the Arabic comma and a space.
     * deleteCharAt(length - 2) then removes only the last comma, so slots 0 and 2 give "A، C "
     * with a trailing space.
     */
    private fun getAlarmTextFromBooleanArray() {
        val mainBooleanArray = eventReminderModel.alarms
        val list = getApplication<Application>().resources.getStringArray(R.array.dayOfWeeks)
        val result = StringBuilder()
        for (i in mainBooleanArray.indices) {
            if (mainBooleanArray[i])
                result.append(list[i]).append("\u060c ")
        }
        if (result.isNotEmpty()) {
            result.deleteCharAt(result.length - 2)
        }
        uiData.alarmText = result.toString()
    }

    /**
     * Selects only the first alarm slot and its label, clears the recurrence rule and resets the
     * start hint; used when no occasion supplies defaults.
     */
    private fun setDefaultAlarmWhenNoCategorySelected() {
        val day = getApplication<Application>().resources.getStringArray(R.array.dayOfWeeks)
        uiData.alarmText = day[0]
        uiData.alarms = booleanArrayOf(true, false, false, false, false, false, false)
        eventReminderModel.alarms = uiData.alarms
        eventReminderModel.recurrenceRule = ""
        setRemindStartDateHint()
    }

    /**
     * Three cases: no stored alarm rows with an occasion selected copies that occasion's
     * precomputed text and array and returns early; stored rows tick the slot whose
     * AlarmConstants.alarmMinutes entry matches each row's minute; no rows and no occasion fall
     * back to the defaults.
     */
    private fun getAlarmText() {
        val events = eventReminderModel.alarmList
        if (events == null) {
            if (uiData.occasionIndex != -1) {
                uiData.alarmText = occasionModelList[uiData.occasionIndex].alarmText
                uiData.alarms = occasionModelList[uiData.occasionIndex].alarmList
                eventReminderModel.hasReminder = yw.h_2.S(uiData.alarms)
                return
            }
        }
        if (events != null) {
            val result = StringBuilder()
            for (event in events) {
                val eventTime = AlarmConstants.alarmMinutes
                val dayIndex = ArrayUtils.indexOf(eventTime, event.minute, 0, 7)
                // Ticks are added to the existing alarms array without clearing it, so slots
                // ticked before the load stay ticked.
                eventReminderModel.alarms[dayIndex] = true
                val list =
                    getApplication<Application>().resources.getStringArray(R.array.dayOfWeeks)
                result.append(list[dayIndex]).append("\u060c ")
            }
            if (result.isNotEmpty()) {
                result.deleteCharAt(result.length - 2)
            }
            uiData.alarmText = result.toString()
            uiData.alarms = eventReminderModel.alarms

        } else {
            setDefaultAlarmWhenNoCategorySelected()
        }
        eventReminderModel.hasReminder = yw.h_2.S(uiData.alarms)
    }

    /**
     * Fills long_date_string_day_month_time_and_ferie with the day, the listMonth name at month -
     * 1, the year, the hour and the minute.
     */
    private fun getEventReminderTimeString(
        startDate: StructDay,
        startTime: TimeOfDay
    ): String {
        return getApplication<Application>().getString(
            R.string.long_date_string_day_month_time_and_ferie,
            startDate.day,
            getApplication<Application>().resources.getStringArray(R.array.listMonth)[startDate.month.minus(
                1
            )],
            startDate.year,
            startTime.hour,
            startTime.minute
        )
    }

    /**
     * The id comes from the argument, but the title comes from eventReminderModel.timezone, so the
     * model's timezone text must be set before this is called, as updateTimeZone does.
     */
    private fun updateTimeZoneUi(selectedTimeZoneModel: TimeZoneData) {
        uiData.timeZoneId = selectedTimeZoneModel.id
        uiData.timeZoneTitle = eventReminderModel.timezone
    }

    private fun getGmt() {
        val eventReminder = eventReminderModel
        val timeZoneId = eventReminder.timezoneId
        val timeZoneDao = timeZoneRepository.timeZoneDao
        // The time-zone id is concatenated into the SQL and only the first row of the result is
        // read.
        val query = "SELECT * FROM time_zone_list where id == $timeZoneId ORDER BY utc ASC"
        val cursor: Cursor = timeZoneDao.database.rawQuery(query, null)
        cursor.moveToFirst()

        val timeZoneData = timeZoneDao.fromCursor(cursor)
        cursor.close()

        updateTimeZoneUi(timeZoneData)
    }

    /**
     * Parses each occasion's comma-separated minute list, dropping trailing empty pieces so
     * "10,20," gives two entries, ticks the matching slots in an alarmCount-sized array and builds
     * the label the same way as getAlarmTextFromBooleanArray. The results are written back onto
     * the items, which updateReminder and getAlarmText later copy.
     */
    private fun getAlarmsForOccasion(occasionModelList: List<OccasionItem>) {
        for (occasionModel in occasionModelList) {
            val rawAlarms = occasionModel.alarmMinutes
            val alarms = rawAlarms.split(",".toRegex()).dropLastWhile { alarm -> alarm.isEmpty() }
                .toTypedArray()

            val result = StringBuilder()
            val alarmHistory = BooleanArray(AlarmConstants.alarmCount)
            for (alarm in alarms) {
                val eventTime = AlarmConstants.alarmMinutes
                val dayIndex = ArrayUtils.indexOf(eventTime, alarm.toInt(), 0, 7)
                alarmHistory[dayIndex] = true
                val list =
                    getApplication<Application>().baseContext.resources.getStringArray(R.array.dayOfWeeks)
                result.append(list[dayIndex]).append("\u060c ")
            }
            if (result.isNotEmpty()) {
                result.deleteCharAt(result.length - 2)
            }
            occasionModel.alarmList = alarmHistory
            occasionModel.alarmText = result.toString()
        }
    }

    private fun setSessionStartDateHint() {
        uiData.startDateHint = getApplication<Application>().resources.getString(R.string.sessionStartDateHint)
    }

    private fun setRemindStartDateHint() {
        uiData.startDateHint = getApplication<Application>().resources.getString(R.string.selectDate)
    }

    /**
     * The order matters: updateRecurrences sets recurrenceType before setRrule formats it, and the
     * end date is computed before updateScreen publishes.
     */
    private fun setRemindOccasionsDefaultValues() {
        updateRecurrences()
        updateReminder()
        getEndDateText()
        setRrule()
        updateScreen()
    }

    /**
     * Clears every recurrence field and takes alarms from the selected occasion or from the
     * defaults. endDate is zeroed so getEndDateText recomputes it as one hour after the start.
     */
    private fun setEventOccasionDefaultValues() {
        uiData.recurrenceIndex = -1
        uiData.weekDays = BooleanArray(7)
        uiData.recurrenceType = null
        uiData.recurrenceEndDate = 0
        uiData.recurrenceEndType = 0
        uiData.recurrenceCount = 0
        uiData.recurrenceText = ""
        if (uiData.occasionIndex != -1) {
            uiData.alarmText = occasionModelList[uiData.occasionIndex].alarmText
            uiData.alarms = occasionModelList[uiData.occasionIndex].alarmList
            setSessionStartDateHint()
        } else {
            setDefaultAlarmWhenNoCategorySelected()
            setRemindStartDateHint()
        }

        eventReminderModel.endDate = 0

        eventReminderModel.alarms = uiData.alarms
        eventReminderModel.hasReminder = hasReminders()

        eventReminderModel.recurrenceRule = ""

        uiData.occasionId = eventReminderModel.occasion

        getEndDateText()
        updateScreen()
    }

    /**
     * The occasion's recurrence key is looked up in recurrencesValues, today's weekday is ticked,
     * and the text becomes "<name> - <end text>". End type 0 always produces the
     * out_of_recurrence_range label here; an unknown key gives an empty type and text.
     */
    private fun updateRecurrences() {
        val recurrences =
            getApplication<Application>().resources.getStringArray(R.array.recurrencesValues)
        val key = occasionModelList[uiData.occasionIndex].recurrence

        uiData.recurrenceIndex = recurrences.toMutableList().indexOf(key)

        // current day of week
        val currentDate = AlarmSettings.getCurrentDate()
        val dayOfWeek = dateTimeUtil.getDayOfWeekIndex(currentDate)
        // Ticks are added without clearing weekDays, so a day ticked earlier stays set.
        uiData.weekDays[dayOfWeek] = true

        uiData.recurrenceType = if (uiData.recurrenceIndex != -1) {
            recurrences[uiData.recurrenceIndex]
        } else {
            ""
        }

        uiData.recurrenceEndDate = 0
        uiData.recurrenceEndType = 0
        uiData.recurrenceCount = 0
        if (uiData.recurrenceIndex != -1) {
            uiData.recurrenceText = getApplication<Application>().resources.getStringArray(
                R.array.recurrences
            )[uiData.recurrenceIndex] + " - " + setRecurrenceCount()
        } else {
            uiData.recurrenceText = ""
        }
    }

    /**
     * Copies the occasion's precomputed alarm text and array into uiData and shares that same
     * array with the model, then recomputes hasReminder.
     */
    private fun updateReminder() {
        uiData.alarmText = occasionModelList[uiData.occasionIndex].alarmText
        uiData.alarms = occasionModelList[uiData.occasionIndex].alarmList

        setRemindStartDateHint()

        uiData.occasionId = eventReminderModel.occasion
        eventReminderModel.alarms = uiData.alarms
        eventReminderModel.hasReminder = hasReminders()
    }

    /**
     * Resets every recurrence field, empties the model's rule and publishes; recurrenceText
     * becomes null here rather than "" as in the other reset paths.
     */
    fun removeRecurrence() {
        uiData.recurrenceType = null
        uiData.recurrenceIndex = -1
        uiData.recurrenceEndType = 0
        uiData.recurrenceEndDate = 0
        uiData.recurrenceCount = 0
        Arrays.fill(uiData.weekDays, false)
        uiData.recurrenceText = null
        eventReminderModel.recurrenceRule = ""
        updateScreen()
    }

    /**
     * An empty or null type clears the rule. Otherwise the rule always uses interval 1 plus the
     * current end type, count and until date, and is serialised with RecurrenceParser.format.
     */
    private fun setRrule() {
        if (uiData.recurrenceType.isNullOrEmpty()) {
            eventReminderModel.recurrenceRule = ""
        } else {
            val recurrenceRule = RecurrenceRule()
            recurrenceRule.frequency = uiData.recurrenceType
            recurrenceRule.interval = 1
            recurrenceRule.endType = uiData.recurrenceEndType
            recurrenceRule.count = uiData.recurrenceCount
            recurrenceRule.until = uiData.recurrenceEndDate

            if (tx.n_2.S(recurrenceRule.frequency, "WEEKLY", false)) {
                recurrenceRule.byDayArray = uiData.weekDays
            }
            eventReminderModel.recurrenceRule = RecurrenceParser.format(recurrenceRule)
        }
    }

    /**
     * Returns without touching uiData when the stored rule does not parse. The frequency's index
     * in recurrencesValues also indexes the recurrences display names, so the two resource arrays
     * have to stay in the same order.
     */
    private fun setRecurrence() {

        val recurrenceRule =
            RecurrenceParser.parse(eventReminderModel.recurrenceRule) ?: return

        val recurrences =
            getApplication<Application>().resources.getStringArray(R.array.recurrencesValues)
        val key = recurrenceRule.frequency
        val index = recurrences.indexOf(key)
        uiData.recurrenceIndex = index
        uiData.recurrenceType = recurrences[uiData.recurrenceIndex]
        uiData.recurrenceCount = recurrenceRule.count
        uiData.recurrenceEndDate = recurrenceRule.until
        uiData.recurrenceEndType = recurrenceRule.endType

        val recurrenceNames =
            getApplication<Application>().resources.getStringArray(R.array.recurrences)
        var header = recurrenceNames[uiData.recurrenceIndex]

        if (tx.n_2.S(uiData.recurrenceType, "WEEKLY", false)) {
            uiData.weekDays = recurrenceRule.byDayArray
            header = setWeekDayString(recurrenceRule.byDayArray)
        }

        uiData.recurrenceText = header + " - " + setRecurrenceCount()
    }

    /**
     * Starts with the each_label text and a space, then appends the abbreviated name of each
     * ticked day. The trailing comma is removed only when at least one day is ticked, so no ticks
     * give just the label and a space, and days 1 and 3 give "<each> B، D ".
     */
    private fun setWeekDayString(zs: BooleanArray): String {
        val displayAbDaysOfWeek =
            getApplication<Application>().resources.getStringArray(R.array.displayAbDaysOfWeek)

        val result = StringBuilder()
        result.append(getString(R.string.each_label)).append(" ")

        var isCustomDaysOfWeek = false

        for (day in 0..6) {
            if (zs[day]) {
                result.append(displayAbDaysOfWeek[day]).append("\u060c ")
                isCustomDaysOfWeek = true
            }
        }
        if (result.isNotEmpty() && isCustomDaysOfWeek) {
            result.deleteCharAt(result.length - 2)
        }

        return result.toString()
    }

    /**
     * End type 0 gives the no-end label, 1 gives count_of_event with the count, and any other
     * value formats the until date as a solar day, month name and year.
     */
    private fun setRecurrenceCount(): String {
        return when (uiData.recurrenceEndType) {
            0 -> {
                getString(R.string.out_of_recurrence_range)
            }

            1 -> {
                getApplication<Application>().getString(
                    R.string.count_of_event,
                    uiData.recurrenceCount
                )
            }

            else -> {
                val date = dateTimeUtil.getSolarDate(uiData.recurrenceEndDate)

                getApplication<Application>().getString(
                    R.string.end_date_of_event,
                    date.day,
                    (getApplication<Application>()).resources.getStringArray(R.array.listMonth)[date.month - 1],
                    date.year
                )
            }
        }
    }

    /**
     * Index 0 takes the event-style defaults and any other index takes the reminder-style
     * defaults; removeSelectedOccasion also passes 0.
     */
    private fun setDefaultsForSelectedOccasion(index: Int) {
        when (index) {
            0 -> {
                setEventOccasionDefaultValues()
            }

            else -> {
                setRemindOccasionsDefaultValues()
            }
        }
    }

    private fun updateHasRemind() {
        eventReminderModel.hasReminder = hasReminders()
    }

    private fun hasReminders(): Boolean {
        return yw.h_2.S(eventReminderModel.alarms)
    }

    /**
     * Mutates the current PageState in place and reposts that same object. postValue works from
     * the IO coroutines too, and when several posts land before the main thread runs, observers
     * see only the last one.
     */
    private fun updateScreen() {
        _pageData.value?.uiData = uiData
        _pageData.postValue(_pageData.value)
    }

    private fun getEventActionType(): EventActionType {
        return if (isInEventEditMode()) {
            EventActionType.EDIT
        } else {
            EventActionType.NEW
        }
    }

    /**
     * DEFAULT pages insert new rows; every other open type updates existing ones.
     */
    private fun saveEventOrReminder() {
        if (pageOpenType == ReminderMode.DEFAULT) {
            addEventOrReminder()
        } else {
            updateEventOrReminder()
        }
    }

    private fun addEventOrReminder() {
        if (isEventType()) {
            // Event rows are inserted before the alarms are scheduled. Their alarms are keyed by
            // the server token, not by this insert.
            eventRepository.getEventDao().insert(EventDataConverter.toEventData(eventReminderModel))
        } else {
            val model = eventReminderModel
            val reminderNote = EventDataConverter.toReminderNote(model)
            // The new row id is written back into the model because insertAlarm uses model.id as
            // the event_id for reminder alarm rows.
            model.id = reminderNoteRepository.getReminderDao().insert(reminderNote)
        }
    }

    /**
     * Writes one alarm row per ticked slot; the slot index selects the minute from
     * AlarmConstants.alarmMinutes.
     */
    fun insertAlarmsToTheirTable() {
        val remindAlarmList = eventReminderModel.alarms
        remindAlarmList.forEachIndexed { index, alarm ->
            insertAlarm(alarm, index)
        }
    }

    private fun insertAlarm(isSelected: Boolean, index: Int) {
        if (!isSelected) {
            return
        }
        if (isEventType()) {
            // The `!!` throws if the token is unset; it is normally filled by
            // updateEventRemindModelByServerData before alarm rows are written.
            val eventId = eventReminderModel.token!!.toLong()
            val minute = AlarmConstants.alarmMinutes[index]
            val alarmDao = eventRepository.alarmDao
            val values = ContentValues()
            values.put("EventId", eventId)
            values.put("Minute", minute)
            alarmDao.getDatabase().insert("EventManagementAlarmsTable", null, values)
        } else {
            // Reminder alarm rows go to remind_table with lower-case columns, while event rows use
            // EventManagementAlarmsTable.
            val eventId = eventReminderModel.id
            val minute = AlarmConstants.alarmMinutes[index]
            com.bumptech.glide.f_2.j(com.bumptech.glide.f_2.p())
            val values = ContentValues()
            values.put("event_id", eventId)
            values.put("minute", minute)
            com.bumptech.glide.f_2.p().insert("remind_table", null, values)
        }
    }

    /**
     * These setters keep the model and uiData in step without posting; the screen refreshes on the
     * next updateScreen.
     */
    fun updateTitle(title: String) {
        eventReminderModel.title = title
        uiData.title = title
    }

    /**
     * The list position maps to the stored occasion id, and the defaults for index 0 or other
     * positions are then applied and published.
     */
    fun updateSelectedOccasion(occasionIndex: Int, occasionTitle: String) {
        uiData.occasionIndex = occasionIndex
        uiData.occasionTitle = occasionTitle
        eventReminderModel.occasion = occasionModelList[occasionIndex].id
        setDefaultsForSelectedOccasion(occasionIndex)
    }

    /**
     * The title is taken from the remindOccasions resource at the same index, so that array has to
     * line up with occasionModelList.
     */
    fun updateSelectedOccasion(index: Int) {
        val occasions =
            getApplication<Application>().resources.getStringArray(R.array.remindOccasions)
        val occasion = occasions[index]
        updateSelectedOccasion(index, occasion)
    }

    fun updateLocation(location: String) {
        eventReminderModel.location = location
        uiData.location = location
    }

    fun updateDescription(description: String) {
        eventReminderModel.description = description
        uiData.description = description
    }

    fun updateLink(link: String) {
        eventReminderModel.link = link
        uiData.link = link
    }

    fun updateStartDate(date: StructDay) {
        // The solar date is converted to Gregorian and joined with the current start time of day,
        // so changing the date keeps the hour and minute.
        eventReminderModel.startDate = dateTimeUtil.toTimeInMillis(
            AlarmSettings.solarToGregorian(date),
            getStartTime()
        )

        getStartDateText()

        updateScreen()
    }

    fun updateStartTime(time: TimeOfDay) {
        // Keeps the calendar date of the current start and replaces only the time of day.
        eventReminderModel.startDate = dateTimeUtil.toTimeInMillis(
            dateTimeUtil.getCalendarDate(eventReminderModel.startDate),
            time
        )
        getStartDateText()

        updateScreen()
    }

    private fun getStartTime(): TimeOfDay {
        return dateTimeUtil.getTime(eventReminderModel.startDate)
    }

    fun updateEndDate(date: StructDay) {
        // Keeps the end's time of day and swaps in the new date, then recomputes the end text.
        val endDate = dateTimeUtil.toTimeInMillis(
            AlarmSettings.solarToGregorian(date),
            dateTimeUtil.getTime(eventReminderModel.endDate)
        )
        eventReminderModel.endDate = endDate

        getEndDateText()
        updateScreen()
    }

    fun updateEndTime(time: TimeOfDay) {
        eventReminderModel.endDate = dateTimeUtil.toTimeInMillis(
            dateTimeUtil.getCalendarDate(eventReminderModel.endDate),
            time
        )

        // Changing the end time also drops any recurrence, and removeRecurrence publishes once
        // before the end text is refreshed and published again.
        removeRecurrence()
        getEndDateText()
        updateScreen()
    }

    fun updateSelectedColor(color: Int) {
        eventReminderModel.color = color
        uiData.color = color
        updateScreen()
    }

    /**
     * Reads every occasion row ordered by id, advancing the cursor once per row up to its count.
     */
    fun getOccasionList() {
        val occasionDao = OccasionDao()
        val occasions = ArrayList<OccasionItem>()
        val query = "Select * from occasion_table order by id ASC "
        val data = occasionDao.getDatabase().rawQuery(query, null)
        data.moveToFirst()
        for (i in 0 until data.count) {
            val occasion = occasionDao.fromCursor(data)
            occasions.add(occasion)
            data.moveToNext()
        }
        data.close()
        val item = occasions.toMutableList()
        occasionModelList = item
        if (pageOpenType == ReminderMode.EDIT_REMIND) {
            // item is the same list object that occasionModelList now refers to, so on EDIT_REMIND
            // pages the first occasion disappears and every position shifts down by one relative
            // to the ids.
            item.removeAt(0)
        }
        getAlarmsForOccasion(occasionModelList)
    }

    fun updateTimeZone(selectedTimeZoneModel: TimeZoneData) {
        eventReminderModel.apply {
            timezoneId = selectedTimeZoneModel.id
            // Parentheses and "UTC" are removed from the offset, so a zone with utc "(UTC+03:30)"
            // gets the text "Name : +03:30".
            timezone = selectedTimeZoneModel.name + " : " + Pattern.compile("[()]|UTC")
                .matcher(selectedTimeZoneModel.utc).replaceAll("")
        }
        updateTimeZoneUi(selectedTimeZoneModel)
        updateScreen()
    }

    fun updateRecurrenceState(
        selectedIndex: Int,
        recurrenceTypeName: String?,
        selectedWeekDays: BooleanArray?,
        endTimeIndex: Int,
        endCount: Int,
        endDate: Long
    ) {

        // -1 means nothing was chosen and leaves the state untouched.
        if (selectedIndex == -1)
            return

        uiData.recurrenceType =
            getApplication<Application>().resources.getStringArray(R.array.recurrencesValues)[selectedIndex]

        uiData.recurrenceIndex = selectedIndex
        uiData.recurrenceEndType = endTimeIndex
        uiData.recurrenceEndDate = endDate
        uiData.recurrenceCount = endCount

        val weeklyHeader =
            if (selectedIndex == 1) { // index 1 is weekly
                selectedWeekDays?.let {
                    uiData.weekDays = selectedWeekDays
                }
                setWeekDayString(uiData.weekDays)
            } else {
                Arrays.fill(uiData.weekDays, false)
                recurrenceTypeName
            }

        uiData.recurrenceText = weeklyHeader + " - " + setRecurrenceCount()
        setRrule()

        updateScreen()
    }

    /**
     * The incoming array is stored by reference, and the label, hasReminder and screen are then
     * refreshed from it.
     */
    fun updateAlarm(selectedItems: BooleanArray) {
        eventReminderModel.alarms = selectedItems
        getAlarmTextFromBooleanArray()
        updateHasRemind()
        updateScreen()
    }

    /**
     * Clearing the occasion sets the id to -1 and applies the index-0 defaults, which take the
     * default-alarm branch because occasionIndex is now -1.
     */
    fun removeSelectedOccasion() {
        uiData.occasionIndex = -1
        uiData.occasionTitle = null
        eventReminderModel.occasion = -1
        setDefaultsForSelectedOccasion(0)
    }

    fun eventRegistration() {
        if (isNetworkConnected()) {
            // setValue here requires the main thread; the encryption and request then run on IO,
            // and a null body stops because createRequestBody has already queued an error dialog.
            _pageData.value = _pageData.value?.copy(isLoading = true, hasNoInternet = false)
            viewModelScope.launch(Dispatchers.IO) {
                val requestBody = createRequestBody() ?: return@launch
                eventRepository.addEvent(requestBody, ::succeedSendEvent, ::failedSendEvent)
            }
        } else {
            _pageData.value = _pageData.value?.copy(isLoading = false, hasNoInternet = true)
        }
    }

    /**
     * A null response is ignored and isLoading stays true. The server token is stored first
     * because saveContacts and the alarm rows are keyed by it.
     */
    fun succeedSendEvent(response: EventAddedResponseModel?) {
        response?.let { eventResponse ->
            updateEventRemindModelByServerData(eventResponse)
            saveContacts()
            saveEventOrRemind()
            emitNewEventAdded()
        }
    }

    fun failedSendEvent(errorInformation: ErrorInformation) {
        // Removes the participant carrying the user's phone, undoing addHostToContact before the
        // error dialog appears.
        deleteHostFromContactList()
        val title = getApplication<Application>().resources.getString(R.string.titleError)

        setDialogMessage(title, errorInformation.message, false)
    }

    private fun setDialogMessage(title: String, message: String, isHasRetry: Boolean) {
        val dialogData = DialogData()
        dialogData.hasRetry = isHasRetry
        // viewModelScope runs on the main dispatcher, so this setValue is valid even when called
        // from IO code or network callbacks.
        viewModelScope.launch {
            _pageData.value = _pageData.value?.copy(
                isLoading = false,
                errorDialogData = DialogMessage(dialogData, title, message)
            )
        }
    }

    private fun updateEventRemindModelByServerData(eventData: EventAddedResponseModel) {
        eventReminderModel.apply {
            serverClientToken = eventData.clientToken
            eventAction = eventData.date
            token = eventData.token.toString()
            if (!isInEventEditMode())
                // dtsToken is taken from the server only for new events; an edited event keeps the
                // one it already has.
                dtsToken = eventData.dtsToken
        }
    }

    private fun updateEventOrReminder() {
        if (isEventType()) {
            updateEventTable()
        } else {
            updateReminderTable()
        }
    }

    private fun updateEventTable() {
        val event = EventDataConverter.toEventData(eventReminderModel)
        eventRepository.getEventDao().update(event)
    }

    /**
     * Updates the reminder row, marks its share_event_table rows with is_edited = 1, and deletes
     * its remind_table alarm rows so that insertAlarmsToTheirTable can write the current ticks
     * afresh.
     */
    private fun updateReminderTable() {
        val reminderNote = EventDataConverter.toReminderNote(eventReminderModel)
        reminderNoteRepository.getReminderDao().update(reminderNote, eventReminderModel.id)

        val shareEventDao = reminderNoteRepository.shareEventDao
        val whereClause = "event_id=" + eventReminderModel.id
        val values = ContentValues()
        values.put("is_edited", 1)
        shareEventDao.getDatabase().update("share_event_table", values, whereClause, null)

        val remindId = eventReminderModel.id
        com.bumptech.glide.f_2.j(com.bumptech.glide.f_2.p())
        com.bumptech.glide.f_2.p().execSQL("DELETE FROM remind_table WHERE event_id = $remindId")
    }

    fun getRecurrenceDurationType(): DurationType {
        // Non-events are measured from the start with an end of 0, and events (occasion 7) from
        // start to end.
        return if (eventReminderModel.occasion != 7)
            DurationCalculator(eventReminderModel.startDate, 0L).calculate()
        else
            DurationCalculator(
                eventReminderModel.startDate,
                eventReminderModel.endDate
            ).calculate()
    }

    /**
     * The login check comes first, then the network; sendSms is captured so the success callback
     * knows whether to request SMS.
     */
    fun callEditEvent(loginManager: LoginManager, sendSms: Boolean) {
        if (loginManager.isUserLoggedIn()) {
            if (isNetworkConnected()) {
                _pageData.value = _pageData.value?.copy(isLoading = true, hasNoInternet = false)
                viewModelScope.launch(Dispatchers.IO) {
                    val requestBody = createRequestBody() ?: return@launch
                    eventRepository.editEvent(
                        requestBody,
                        { response -> succeedEditEvent(response, sendSms) },
                        ::failedSendEvent
                    )
                }
            } else {
                _pageData.value = _pageData.value?.copy(isLoading = false, hasNoInternet = true)
            }
        } else {
            loginManager.showLoginDialog(LoginMode.EVENT)
        }
    }

    /**
     * A null response does nothing. Otherwise the SMS request is posted, the server fields are
     * stored, local rows and alarms are refreshed, and the bus is notified, in that order.
     */
    fun succeedEditEvent(response: EventAddedResponseModel?, sendSms: Boolean) {
        response?.let {
            if (sendSms)
                _sendSmsAfterEditEvent.postValue(true)
            updateEventRemindModelByServerData(response)
            updateEventAfterEdit()
            emitNewEventAdded()
        }
    }

    /**
     * Returns the Job so callers can wait for it. The host is ensured on uiData.participants, and
     * nothing is sent when the model's participant list is null.
     */
    fun createEditSmsMessage(context: Context): Job = viewModelScope.launch(Dispatchers.IO) {
        val guests = eventReminderModel.participantsInformation
        getHostPhoneNumberAndName()
        guests?.let {
            val eventActionType = getEventActionType()
            SmsSender(
                eventActionType,
                guests,
                context,
                com.bumptech.glide.f_2.y(
                    EventDataConverter.toEventData(
                        eventReminderModel
                    )
                )
            ).send()
        }
    }

    fun setAzanAndAlarmsPermissionActivityShown(isAzanAndAlarmsPermissionActivityShownOnce: Boolean) {
        this.isAzanAndAlarmsPermissionActivityShownOnce = isAzanAndAlarmsPermissionActivityShownOnce
    }

    private fun updateEventAfterEdit() {
        // Uses the same permission gate as saveEventOrRemind, so an edit with ticked alarms is not
        // written locally until the permissions allow it.
        if (hasReminders() && !canSaveEventReminder()) {
            _saveRemindDataState.value = SaveRemindState(
                hasTitleValidation = false,
                alarmsPermissionsState = getAlarmPermissionsState()
            )
        } else {
            updateWhenEditEvent()
            if (isInEventEditMode())
                // In edit mode the old alarm rows are deleted on IO, and invokeOnCompletion runs
                // the re-insert and rescheduling once that coroutine ends; in other modes both run
                // at once.
                viewModelScope.launch(Dispatchers.IO) {
                    deleteAllEventAlarmFromDataBase()
                }.invokeOnCompletion {
                    insertAlarmsToTheirTable()
                    setAlarms()
                }
            else {
                insertAlarmsToTheirTable()
                setAlarms()
            }

            // Alarms are rescheduled only after the new rows have been written.
            val state = SaveRemindState(
                shouldPerformNextStep = true,
                shouldGoToEventPage = pageOpenType == ReminderMode.DEFAULT,
                eventsListTypeResponse = eventLisTypeBundleInfo,
                isEvent = isEventType()
            )
            // The success state is posted right away and does not wait for the alarm coroutine.
            _saveRemindDataState.postValue(state)
        }
    }

    private fun canSaveEventReminder(): Boolean {
        // A disabled notification channel always blocks the save; a missing alarm permission
        // blocks it only until the permission screen has been shown once.
        val isShowSetAlarmPermission = isNotificationChannelEnabled()
        if (!isShowSetAlarmPermission) {
            return false
        }
        if (!alarmPermissionChecker.isAlarmPermissionGranted()) {
            return isAzanAndAlarmsPermissionActivityShownOnce
        }
        return true
    }

    /**
     * Each not-need flag is true when that step is already satisfied, which tells the screen which
     * permission prompts to show.
     */
    private fun getAlarmPermissionsState(): AlarmPermissionsState {
        val isAlarmPermissionGranted = alarmPermissionChecker.isAlarmPermissionGranted()
        val isNotificationPermissionGranted = NotificationPermissionUtil.isEnabled()
        val isNotificationChannelEnabled = isNotificationChannelEnabled()
        val isFirstTimeOpenAlarmsPermissionsDialog = !isAzanAndAlarmsPermissionActivityShownOnce

        return AlarmPermissionsState(
            notNeedSetAlarmsPermissions = isAlarmPermissionGranted,
            notNeedSetNotificationPermission = isNotificationPermissionGranted,
            notNeedCreateNotificationChannel = isNotificationChannelEnabled,
            isFirstTimeOpenAlarmsPermissionsDialog = isFirstTimeOpenAlarmsPermissionsDialog
        )
    }

    private fun isNotificationChannelEnabled(): Boolean {
        // The channel checked is the one named by the azan_chanel_id string resource.
        val notificationChannelId = getApplication<Application>().getString(
            R.string.azan_chanel_id
        )
        return NotificationPermissionUtil.isChannelEnabled(
            notificationChannelId
        )
    }

    fun maybeSendSms(context: Context) {
        // Nothing is sent when uiData has no participant list; otherwise the host entry is ensured
        // first and SmsSender gets action NEW or EDIT from the page mode.
        val participantsInformation = uiData.participants
        if (participantsInformation != null) {
            getHostPhoneNumberAndName()
            val smsHelper = u0_2(24, 0.toByte())
            val eventData = EventDataConverter.toEventData(eventReminderModel)
            smsHelper.F(eventData)
            val eventActionType = getEventActionType()
            SmsSender(
                eventActionType,
                participantsInformation,
                context,
                com.bumptech.glide.f_2.y(eventData)
            ).send()
        }
    }

    /**
     * A host entry is appended to uiData.participants only when none is present yet.
     */
    private fun getHostPhoneNumberAndName() {
        if (uiData.participants?.any { it.isHost } == true) return
        // A null participants list stays null, so no host is added in that case.
        uiData.participants?.add(
            ParticipantDataModel(
                isHost = true,
                phoneNumber = EventRepository.phoneNumber(),
                autoAddUserName = eventRepository.userName()
            )
        )
    }

    fun getSharedRemindInfo() {
        if (isNetworkConnected()) {
            // postValue is used so this can be called off the main thread; the offline branch only
            // flips the flags.
            _pageData.postValue(_pageData.value?.copy(isLoading = true, hasNoInternet = false))
            getSharedEventFromServer()
        } else {
            _pageData.postValue(_pageData.value?.copy(isLoading = false, hasNoInternet = true))
        }
    }

    /**
     * The order matters: getOccasionTitle sets occasionIndex, which getAlarmText reads; the start
     * is set before the end because the end defaults to start plus one hour; then the recurrence
     * and the time-zone row fill their fields.
     */
    fun prepareRemindModelForUi() {
        val remindViewData = eventReminderModel
        val uiData = RemindUiData().apply {
            color = remindViewData.color
            title = remindViewData.title
            description = remindViewData.description
            location = remindViewData.location
            link = remindViewData.link
            alarms = remindViewData.alarms
            participants = remindViewData.participantsInformation
        }
        this.uiData = uiData

        uiData.pageOpenType = pageOpenType
        getOccasionTitle()
        getStartDateText()
        getEndDateText()
        getAlarmText()
        setRecurrence()
        getGmt()
        this.uiData.justEventEnable = justEventEnable

        // A brand-new PageState is built each time, so earlier error or loading flags are dropped.
        val pageState = PageState("", null, emptyList(), this.uiData, false, null, false, false)
        pageState.pageOpenType = pageOpenType

        // The list items pair each occasion's list position with its title, matching the positions
        // that updateSelectedOccasion later receives.
        val eventLocalDataList =
            occasionModelList.mapIndexed { index, occasionModel ->
                ListItem(index, occasionModel.title)
            }
        pageState.remindListItems = eventLocalDataList
        pageState.uiData = this.uiData

        _pageData.postValue(pageState)
        if (justEventEnable) {
            // The session hint is set after the post, on the same uiData object, so it reaches
            // observers on the next post or when they next read that object.
            setSessionStartDateHint()
        }
    }

    fun manageSuccessResponseOfShareRemind(body: Any?) {
        // The body is cast to EventShareRequestModel, which throws ClassCastException for any
        // other type.
        convertToEventModel(body as EventShareRequestModel)
        prepareRemindModelForUi()
        // This copy starts from whatever _pageData holds at this moment, which may still be the
        // state from before the pending post, and it supplies the fresh uiData with loading off.
        _pageData.postValue(
            _pageData.value?.copy(uiData = uiData, isLoading = false, hasNoInternet = false)
        )
    }

    fun manageErrorResponseOfShareRemind(errorList: List<Any?>, httpCode: Int) {

        // Codes from 0 to 598 use the message of the last APIError in the list, so errors "a" then
        // "b" show "b"; an empty message, -1 or 599 and above fall back to message_failed_api.
        // Every path offers retry.
        if (httpCode < 599 && httpCode != -1) {
            var errorMessage = ""
            for (item in errorList) {
                errorMessage = (item as APIError).message
            }
            if (errorMessage.isNotEmpty()) {
                val title = getString(R.string.error_str)
                val message = buildErrorMessage(errorMessage, httpCode)
                setDialogMessage(title, message, true)
            } else {
                val title = getString(R.string.error_str)
                val body = getString(R.string.message_failed_api)
                val message = buildErrorMessage(body, httpCode)
                setDialogMessage(title, message, true)
            }
        } else {
            val title = getString(R.string.error_str)
            val body = getString(R.string.message_failed_api)
            val message = buildErrorMessage(body, httpCode)
            setDialogMessage(title, message, true)
        }
    }

    private fun buildErrorMessage(errorMessage: String, code: Int): String {
        return ErrorMessageFormatter.getInstance(getApplication<Application>()).buildErrorMessage(errorMessage, code)
    }

    /**
     * Copies the shared event into the existing model; the alarms array is replaced by the share's
     * remind array.
     */
    private fun convertToEventModel(eventShareRequestModel: EventShareRequestModel) {
        eventReminderModel.apply {
            token = eventShareRequestModel.token
            title = eventShareRequestModel.title
            description = eventShareRequestModel.description
            location = eventShareRequestModel.location
            link = eventShareRequestModel.link
            recurrenceRule = eventShareRequestModel.rrule
            occasion = eventShareRequestModel.occasion
            color = eventShareRequestModel.color
            startDate = eventShareRequestModel.startTime
            endDate = eventShareRequestModel.endTime
            hasReminder = eventShareRequestModel.hasRemind
            alarms = eventShareRequestModel.remind
        }
    }

    /**
     * Cancels and then reschedules alarms through AlarmNoteReceiver; the boolean is true for
     * events and false for reminders, and both use ADD_EVENT_NOTE.
     */
    private fun setAlarms() {
        if (isEventType()) {
            TimeZone.getTimeZone("GMT+3:30")
            val application = getApplication<Application>()
            val alarmNoteType = AlarmNoteType.ADD_EVENT_NOTE
            val receiver = AlarmNoteReceiver()
            AlarmNoteReceiver.cancelAlarms(application, true)
            receiver.scheduleAlarms(application, alarmNoteType, true)
        } else {
            TimeZone.getTimeZone("GMT+3:30")
            val application = getApplication<Application>()
            val alarmNoteType = AlarmNoteType.ADD_EVENT_NOTE
            val receiver = AlarmNoteReceiver()
            AlarmNoteReceiver.cancelAlarms(application, false)
            receiver.scheduleAlarms(application, alarmNoteType, false)
        }
    }

    private fun saveContacts() {
        // Runs in its own IO coroutine, so it can finish before or after saveEventOrRemind in the
        // same callback.
        viewModelScope.launch(Dispatchers.IO) {
            eventRepository.getParticipantDao().insertParticipants(
                eventReminderModel.token,
                eventReminderModel.participantsInformation
            )
        }
    }

    /**
     * Checks run in order: title first, then the permission gate, then the row write, alarm rows,
     * scheduling and the success state. Reminders come here directly; events come here only after
     * the server accepts them.
     */
    private fun saveEventOrRemind() {
        if (!isTitleValid()) {
            val state = SaveRemindState(
                hasTitleValidation = true,
                titleValidationText = getString(R.string.notice)
            )
            _saveRemindDataState.postValue(state)
        } else {
            if (hasReminders() && !canSaveEventReminder()) {
                val state = SaveRemindState(
                    hasTitleValidation = false,
                    alarmsPermissionsState = getAlarmPermissionsState()
                )
                _saveRemindDataState.postValue(state)
            } else {
                saveEventOrReminder()
                insertAlarmsToTheirTable()
                setAlarms()
                val value = SaveRemindState(
                    shouldPerformNextStep = true,
                    shouldGoToEventPage = pageOpenType == ReminderMode.DEFAULT,
                    eventsListTypeResponse = eventLisTypeBundleInfo,
                    isEvent = isEventType()
                )
                _saveRemindDataState.postValue(value)
            }
        }
    }

    /**
     * These getters expose the private mutable LiveData fields as read-only LiveData.
     */
    fun getSaveRemindDataState(): LiveData<SaveRemindState> {
        return _saveRemindDataState
    }

    fun getShowHostContactInformation(): LiveData<HostContactInfo> {
        return _showHostContactInformation
    }

    fun getShowConfirmationDialog(): LiveData<Boolean> {
        return _showConfirmationDialog
    }

    fun getSendSmsAfterEditEvent(): LiveData<Boolean> {
        return _sendSmsAfterEditEvent
    }

    fun getUpdateSendSmsSwitch(): LiveData<Boolean> {
        return _updateSendSmsSwitch
    }

    /**
     * Clears the loading, error, offline and phone-field flags on the current state.
     */
    fun consumeError() {
        _pageData.postValue(
            _pageData.value?.copy(
                isLoading = false,
                errorDialogData = null,
                hasNoInternet = false,
                isAddPhoneNumberEditTextState = false
            )
        )
    }

    fun onConfirmHostInformationBottomSheetClick(contact: ParticipantDataModel) {
        // The host's phone must not match any guest; only then is the host added, a client token
        // made and the event sent.
        if (dataIsValid(contact)) {
            addHostToContact(contact)
            generateClientToken()
            eventRegistration()
        }
    }

    /**
     * Model to JSON model, to a Gson string, to an encrypted body. Any exception shows a generic
     * error dialog and returns null, and both callers stop on null.
     */
    fun createRequestBody(): EncryptedDataModel? =
        try {
            val jsonModel = EventDataConverter.toJsonModel(eventReminderModel)
            val key = Gson().toJson(jsonModel)
            EncryptionHelper.encrypt(getApplication(), key)
        } catch (e: Exception) {
            e.printStackTrace()
            val ip = getApplication<Application>().resources.getString(R.string.titleError)
            val op = getApplication<Application>().resources.getString(R.string.message_failed_api)
            setDialogMessage(ip, op, false)
            null
        }

    fun manageSaveButtonClick(loginManager: LoginManager) {
        // Runs the validation first; editing an event only asks for confirmation here, and the
        // actual edit goes through callEditEvent.
        if (isValidData()) {
            if (isInEventEditMode()) {
                _showConfirmationDialog.value = true
            } else {
                registration(loginManager)
            }
        }
    }

    fun registration(loginManager: LoginManager) {
        if (isEventType()) {
            sendEventToServer(loginManager)
        } else
            saveEventOrRemind()
    }

    private fun sendEventToServer(loginManager: LoginManager) {
        // Validation runs again here, and the login dialog is shown whenever either check fails.
        if (isValidData() && loginManager.isUserLoggedIn()) {
            val userPhone = getUserPhone()
            val userName = getUserName()
            val hostContactInformation = HostContactInfo().apply {
                eventContactPhoneNumber = userPhone
                eventContactName = userName
            }
            _showHostContactInformation.postValue(hostContactInformation)
        } else {
            loginManager.showLoginDialog(LoginMode.EVENT)
        }
    }

    /**
     * The first failing rule wins: title, then duration (events only), then permissions. setValue
     * requires the main thread.
     */
    private fun isValidData(): Boolean {
        return when {
            !isTitleValid() -> {
                val value = SaveRemindState(
                    hasTitleValidation = true,
                    titleValidationText = getString(R.string.notice),
                    endTimeValidationText = null
                )
                _saveRemindDataState.value = value
                false
            }

            !isDurationValid() -> {
                val value = SaveRemindState(
                    hasTitleValidation = true,
                    titleValidationText = null,
                    endTimeValidationText = getString(R.string.confirm_select_duration)
                )
                _saveRemindDataState.value = value
                false
            }

            hasReminders() && !canSaveEventReminder() -> {
                val value = SaveRemindState(
                    hasTitleValidation = false,
                    alarmsPermissionsState = getAlarmPermissionsState()
                )
                _saveRemindDataState.value = value
                false
            }

            else -> true
        }
    }

    private fun getUserPhone(): String {
        return EventRepository.phoneNumber()
    }

    private fun getUserName(): String {
        return eventRepository.userName()
    }

    /**
     * Any existing guest with the host's phone number stops the flow with a conflict dialog.
     */
    private fun dataIsValid(hostDataModel: ParticipantDataModel): Boolean {
        eventReminderModel.participantsInformation?.forEach {
            if (it.phoneNumber == hostDataModel.phoneNumber) {
                showGuestHasConflictWithHostPhoneError()
                return false
            }
        }
        return true
    }

    /**
     * A null list becomes a new list. If an entry already has the user's phone, only its name is
     * updated; otherwise the host is appended.
     */
    private fun addHostToContact(participant: ParticipantDataModel) {
        val contactList = eventReminderModel.participantsInformation ?: arrayListOf()
        val item = contactList.firstOrNull { it.phoneNumber == getUserPhone() }
        if (item != null) {
            item.autoAddUserName = participant.autoAddUserName
        } else {
            contactList.add(participant)
        }
        eventReminderModel.participantsInformation = contactList
    }

    private fun generateClientToken() {
        clientToken = getUserPhone() + Calendar.getInstance().timeInMillis
        eventReminderModel.apply {
            clientEventToken = clientToken
        }
    }

    fun getPageData(): LiveData<PageState> {
        return _pageData
    }

    /**
     * On IO: event-edit pages load from the event table; other pages load the reminder row when an
     * id exists and then apply the pre-filled data once, clearing it so a second call does not
     * reapply it over user edits.
     */
    private fun initiatePageData() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isInEventEditMode()) {
                getEventDataFromTable()
            } else {
                if (remindIdKeyBundleInfo != null) {
                    getRemindDataFromTable()
                }
                remindPreFilledModel?.let {
                    createPrefilledModel(it)
                    remindPreFilledModel = null
                }
            }
            prepareRemindModelForUi()
        }
    }

    fun updateSendSms(sendSms: Boolean) {
        eventReminderModel.apply {
            sendInvitationMsg = sendSms
        }
    }

    fun isInEventEditMode(): Boolean {
        return pageOpenType == ReminderMode.EDIT_EVENT
    }

    private fun emitNewEventAdded() {
        RxUtils.getInstance().post(TaggedValue("add", NEW_EVENT_ADD))
    }

    private fun isTitleValid(): Boolean {
        // The title must have at least three characters after trimming, so "  ab " fails.
        return eventReminderModel.title.trim().length >= 3
    }

    /**
     * Reminders always pass; events need the end strictly after the start, so equal times fail.
     */
    fun isDurationValid(): Boolean {
        var isValidRemind = true
        if (isEventType()) {
            if (eventReminderModel.endDate <= eventReminderModel.startDate) {
                isValidRemind = false
            }
        }
        return isValidRemind
    }

    fun addNewContact(name: String?, phoneNumber: String?) {
        // Whitespace is removed and every "+98" becomes "0", so "+98 912 000 0000" becomes
        // "09120000000", which passes the 09-prefix, 11-character check.
        var modifyPhoneNumber = phoneNumber?.replace("\\s+".toRegex(), "").orEmpty()

        if (modifyPhoneNumber.startsWith("+98", ignoreCase = false))
            modifyPhoneNumber =
                modifyPhoneNumber.replace("+98", "0", ignoreCase = false)

        // A name gives a named non-host participant; no name and an empty number give null, so
        // nothing is added; otherwise a number-only participant is built.
        val validContact =
            if (!name.isNullOrEmpty())
                ParticipantDataModel(
                    isHost = false,
                    phoneNumber = modifyPhoneNumber,
                    autoAddUserName = name
                )
            else if (modifyPhoneNumber.isEmpty())
                null
            else
                ParticipantDataModel(
                    phoneNumber = modifyPhoneNumber
                )

        validContact?.let {
            if (validContact.phoneNumber == getUserPhone()) {
                showIsHostPhoneError()
            } else {
                val contactPhoneNumber = validContact.phoneNumber
                val isValidFormat =
                    contactPhoneNumber.startsWith("09", ignoreCase = false) &&
                            contactPhoneNumber.length == 11
                if (isValidFormat) {
                    val contactList = uiData.participants
                    // A null list is replaced by a new one holding just this contact, and
                    // duplicates are matched by the normalised number.
                    if (contactList != null) {
                        val isExistNumber = contactList.firstOrNull {
                            it.phoneNumber == validContact.phoneNumber
                        }
                        if (isExistNumber != null)
                            showDuplicatePhoneError()
                        else
                            addContactAndUpdateScreen(validContact)
                    } else {
                        clearContactListAndUpdateScreen(validContact)
                    }
                } else {
                    showPhoneNumberValidationError()
                }
            }
        }
        // Runs on every path, even when nothing was added, copying uiData's list reference into
        // the model.
        eventReminderModel.participantsInformation = uiData.participants
    }

    fun isEventType(): Boolean {
        // Occasion id 7 is the only value treated as an event everywhere in this class.
        return eventReminderModel.occasion == 7
    }

    /**
     * The four phone-error helpers build a retryable error dialog and set
     * isAddPhoneNumberEditTextState so the screen keeps the number field in its add state;
     * setValue requires the main thread.
     */
    private fun showDuplicatePhoneError() {
        val dialogData = DialogData()
        dialogData.hasRetry = true
        _pageData.value = _pageData.value?.copy(
            isLoading = false,
            errorDialogData =
            DialogMessage(
                dialogData,
                getApplication<Application>().resources.getString(R.string.titleError),
                getApplication<Application>().resources.getString(R.string.duplicatePhoneError)
            ),
            hasNoInternet = false,
            isAddPhoneNumberEditTextState = true
        )
    }

    private fun showPhoneNumberValidationError() {
        val dialogData = DialogData()
        dialogData.hasRetry = true
        _pageData.value = _pageData.value?.copy(
            isLoading = false,
            errorDialogData =
            DialogMessage(
                dialogData,
                getApplication<Application>().resources.getString(R.string.titleError),
                getApplication<Application>().resources.getString(R.string.phoneNumberValidationError)
            ),
            hasNoInternet = false,
            isAddPhoneNumberEditTextState = true
        )
    }

    private fun showIsHostPhoneError() {
        val dialogData = DialogData()
        dialogData.hasRetry = true
        _pageData.value = _pageData.value?.copy(
            isLoading = false,
            errorDialogData =
            DialogMessage(
                dialogData,
                getApplication<Application>().resources.getString(R.string.titleError),
                getApplication<Application>().resources.getString(R.string.hostPhoneError)
            ),
            hasNoInternet = false,
            isAddPhoneNumberEditTextState = true
        )
    }

    private fun showGuestHasConflictWithHostPhoneError() {
        val dialogData = DialogData()
        dialogData.hasRetry = true
        _pageData.value = _pageData.value?.copy(
            isLoading = false,
            errorDialogData =
            DialogMessage(
                dialogData,
                getApplication<Application>().resources.getString(R.string.titleError),
                getApplication<Application>().resources.getString(R.string.guestHasConflictWithHostPhoneError)
            ),
            hasNoInternet = false,
            isAddPhoneNumberEditTextState = true
        )
    }

    /**
     * Removes the contact from the model's list; once that list is null or empty, invitations are
     * switched off and the switch is told to turn off.
     */
    fun removeContact(contact: ParticipantDataModel) {
        with(eventReminderModel.participantsInformation) {
            this?.remove(contact)
            if (this.isNullOrEmpty()) {
                eventReminderModel.sendInvitationMsg = false
                _updateSendSmsSwitch.value = false
            }
        }
    }

    /**
     * Clears the error and input flags with setValue, then updateScreen posts the same state with
     * the updated participants.
     */
    private fun addContactAndUpdateScreen(validContact: ParticipantDataModel) {
        uiData.participants?.add(validContact)
        _pageData.value = _pageData.value?.copy(
            isLoading = false,
            errorDialogData = null,
            hasNoInternet = false,
            isAddPhoneNumberEditTextState = false
        )
        updateScreen()
    }

    private fun clearContactListAndUpdateScreen(validContact: ParticipantDataModel) {
        // Clears the dialog on the current state in place instead of copying it, and updateScreen
        // then reposts that object.
        _pageData.value?.errorDialogData = null
        uiData.participants = arrayListOf(validContact)
        updateScreen()
    }

    /**
     * Removes the first participant whose phone equals the user's phone; a null list is replaced
     * with an empty one.
     */
    private fun deleteHostFromContactList() {
        val list = eventReminderModel.participantsInformation ?: arrayListOf()
        val host = list.firstOrNull { it.phoneNumber == EventRepository.phoneNumber() }
        if (host != null)
            list.remove(host)
        eventReminderModel.participantsInformation = list
    }

    fun deleteAllEventAlarmFromDataBase() {
        // The `!!` and toLong throw if the token is unset or not numeric.
        eventRepository.deleteEventAlarms(eventReminderModel.token!!.toLong())
    }

    /**
     * Updates only the listed columns of the EventManagementsTable row whose Token matches,
     * passing the token as a bound selection argument; all other columns keep their stored values.
     */
    private fun updateWhenEditEvent() {
        val eventData = EventDataConverter.toEventData(eventReminderModel)
        val eventDao = eventRepository.getEventDao()
        val database = eventDao.getDatabase()
        val values = ContentValues()
        values.put("Title", eventData.title)
        values.put("Location", eventData.location)
        values.put("Description", eventData.description)
        values.put("Link", eventData.link)
        values.put("StartTime", eventData.startTime)
        values.put("EndTime", eventData.endTime)
        values.put("Rrule", eventData.rrule)
        values.put("HasRemind", eventData.hasRemind)
        values.put("HasRecurrence", eventData.hasRecurrence)
        values.put("GmtId", eventData.gmtId)
        values.put("LastUpdate", eventData.lastUpdate)
        values.put("Color", eventData.color)
        database.update("EventManagementsTable", values, "Token = ?", arrayOf(eventData.token.toString()))
    }

}
