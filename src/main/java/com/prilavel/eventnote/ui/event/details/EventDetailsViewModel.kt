/*
 * Loads one event by its server id for a details screen, joining the locally stored row with a
 * server detail response that arrives encrypted and is decrypted, parsed with Gson, written back
 * to the database and turned into UI data. initial runs the local read and the detail request side
 * by side. The request's callback later calls manageEncryptedResponse or manageErrorResponse, and
 * a successful response ends in handleDecryptedDetail. The coroutines share localData, isHost and
 * eventId, and the screen gets all results through the LiveData fields, so eventId must be set by
 * getDataFromBundle before initial runs. Host deletes go through a server call and its callback,
 * while guest deletes only touch local rows.
 */
package com.prilavel.eventnote.ui.event.details

import alarm.AlarmNoteType
import analytics.Analytics
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.u0_2
import com.google.gson.Gson
import com.prilavel.badesaba.R
import com.prilavel.base.mvvm.BaseViewModel
import com.prilavel.eventnote.data.model.event.EncryptedDataModel
import com.prilavel.eventnote.data.model.event.EventDetailModel
import com.prilavel.eventnote.data.model.event.GuestStatusDataModel
import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.prilavel.eventnote.data.model.event.detail.DeleteEventModel
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.receiver.AlarmNoteReceiver
import eventconstant.EventActionType
import eventconstant.ReminderConstants
import eventdata.EventDataModel
import eventdata.EventParticipant
import eventdata.FirebaseLogEvent
import eventdetail.GuestStatusWebService
import eventdetail.PageUiState
import eventui.EventUiData
import eventutil.decryptData
import eventutil.participantsToRequest
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import network.ApiErrorResponse
import network.ApiSuccessResponse
import recurrence.RecurrenceFormatter
import reflection.GenericTypeHolder
import reminder.ReminderEntity
import repository.EventRepository
import sms.SmsSender
import utility.AlarmSettings
import utility.GuestStatusCallback

class EventDetailsViewModel(
    application: Application,
    val eventRepository: EventRepository
) : BaseViewModel<EventRepository>(application) {

    /**
     * Must be assigned before sendGuestStatus runs, since that method reads it without a check.
     */
    lateinit var guestStatusWebService: GuestStatusWebService

    /********** Fields **********/
    var eventId: Long = 0
    /**
     * Set by loadEventData and by handleDecryptedDetail. The SMS methods, makeUpdateMessage and
     * openAddCountDownTimerPage read it directly and throw if it is still unset; only
     * maybeShowUpdateEventMessage checks isInitialized first.
     */
    private lateinit var localData: EventDataModel
    /**
     * Changed only in updateParticipants, when a server participant's cellphone equals the current
     * user's phone. handleDecryptedDetail runs updateDataBase before updateParticipants, so
     * updateDataBase sees the value left by the previous load, which is false on the first load.
     */
    private var isHost = false

    /********** LiveData **********/
    private val _pageUiState: MutableLiveData<PageUiState> = MutableLiveData()
    /**
     * Many updates post a copy of the current value, so before anything has been posted those
     * calls post null.
     */
    val pageUiState: LiveData<PageUiState> = _pageUiState

    private val _openEditeParticipant: MutableLiveData<Long> = MutableLiveData()
    val openEditeParticipant: LiveData<Long> = _openEditeParticipant

    private val _editActionClick: MutableLiveData<Long> = MutableLiveData()
    val editActionClick: LiveData<Long> = _editActionClick

    private val _eventUpdate: MutableLiveData<String> = MutableLiveData()
    val eventUpdate: LiveData<String> = _eventUpdate

    private val _eventNotFound: MutableLiveData<String> = MutableLiveData()
    val eventNotFound: LiveData<String> = _eventNotFound

    /**
     * Event name and the reminder time in epoch milliseconds, built by openAddCountDownTimerPage.
     */
    private val _openAddCountDownTimer: MutableLiveData<Pair<String, Long>> = MutableLiveData()
    val openAddCountDownTimer: LiveData<Pair<String, Long>> = _openAddCountDownTimer

    private val _eventDeleted: MutableLiveData<Boolean> = MutableLiveData()
    val eventDeleted: LiveData<Boolean> = _eventDeleted

    private val _networkError: MutableLiveData<Boolean> = MutableLiveData()
    val networkError: LiveData<Boolean> = _networkError

    /**
     * One flag per entry of ReminderConstants.DAY_VALUES, in the same order, built by
     * getReminderStatus.
     */
    private val _eventReminder: MutableLiveData<BooleanArray> = MutableLiveData()
    val eventReminder: LiveData<BooleanArray> = _eventReminder

    private val _sendSmsAfterDeleteEvent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the isReasonAdmin flag of a completed host delete, so the screen can decide about
     * the delete SMS.
     */
    val sendSmsAfterDeleteEvent: LiveData<Boolean> = _sendSmsAfterDeleteEvent

    /********** Other **********/
    private val SESSION_LOG_PAGE_NAME = "Session"
    /**
     * Shared by getStringDate, the recurrence formatters and openAddCountDownTimerPage for date
     * and time conversion.
     */
    private val dateTimeUtil = AlarmSettings(0)

    /********** Public Method **********/

    fun getDataFromBundle(bundle: Bundle?) {
        // A null bundle or a missing key leaves eventId at 0, because Bundle.getLong defaults to
        // 0.
        bundle?.run { eventId = this.getLong("id") }
    }

    fun initial(loginManager: LoginManager) {
        // Without a login nothing loads; the screen only gets the event login dialog.
        if (loginManager.isUserLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                initializeEvent()
            }
        } else {
            loginManager.showLoginDialog(LoginMode.EVENT)
        }
    }

    /********** Main Logic Method **********/

    private suspend fun initializeEvent() = coroutineScope {
        // Both jobs run at once and coroutineScope waits for both. A failure in one cancels the
        // other.
        val localDataDeferred = async(Dispatchers.IO) {
            loadEventData()
        }

        val isGuestDeferred = async(Dispatchers.IO) {
            fetchEventDetail()
        }

        // fetchEventDetail only enqueues the request, so these awaits return before the server
        // answer arrives.
        localDataDeferred.await()
        isGuestDeferred.await()
    }


    private suspend fun loadEventData() {
        localData = eventRepository.getEventByWebServerId(eventId.toString())
    }

    private suspend fun fetchEventDetail() {
        if (isNetworkConnected()) {
            // Posting a fresh PageUiState drops any UI data that was shown before while loading
            // runs.
            _pageUiState.postValue(PageUiState(isLoading = true))
            _networkError.postValue(false)
            val call = eventRepository.getEventDetail(eventId.toString())
            // Retrofit-style enqueue returns at once. The GET_EVENT_DETAIL tag tells the callback
            // which result handler of this class to call.
            call.enqueue(
                EventDetailCallback(
                    this@EventDetailsViewModel,
                    EventDetailCallback.GET_EVENT_DETAIL
                )
            )
        } else {
            // Offline, only the loading flag is cleared on the current state and the network error
            // flag is raised.
            _pageUiState.postValue(_pageUiState.value?.copy(isLoading = false))
            _networkError.postValue(true)
        }
    }


    private suspend fun handleDecryptedDetail(eventModel: EventDetailModel) =
        coroutineScope {
            // Must run before updateDataBase and the reload below, because it compares the server
            // model with the old localData.
            maybeShowUpdateEventMessage(eventModel)

            val updateDataBaseDeferred = async(Dispatchers.IO) {
                updateDataBase(eventModel)
            }
            // Starting async and awaiting it at once makes these steps run one after another:
            // write, then reload.
            updateDataBaseDeferred.await()

            val localDataDeferred = async(Dispatchers.IO) {
                // Reloading picks up the row that updateDataBase just inserted, so the UI uses
                // stored values.
                localData = eventRepository.getEventByWebServerId(eventId.toString())
            }
            localDataDeferred.await()

            // Awaited so participants and isHost reflect the server list before they are read.
            launch(Dispatchers.IO) {
                updateParticipants(eventModel)
            }.join()

            val remindersDeferred =
                async(Dispatchers.IO) { eventRepository.getReminders(eventId) }
            // Reminders and participants are read in parallel only after the participant sync has
            // finished.
            val participantsDeferred =
                async(Dispatchers.IO) { eventRepository.getParticipants(eventId.toString()) }

            val participants = participantsDeferred.await()
            val reminders = remindersDeferred.await()

            val eventUiData = convertEventModelToEventUiData(
                localData,
                participants,
                participants.find { it.isHost },
                reminders
            )

            setUiData(eventUiData)
        }


    /**
     * Any parse error thrown by Gson here reaches the catch in decryptServerData.
     */
    private fun convertJSONToEventDetailModel(decrypedData: String?): EventDetailModel {
        val type = object : GenericTypeHolder<EventDetailModel>() {}.type
        val eventDetailDataModel: EventDetailModel =
            Gson().fromJson(decrypedData, type)
        return eventDetailDataModel
    }

    private fun deleteEventFromDataBase() {
        // Participant rows for the event are removed before the event row itself.
        eventRepository.deleteParticipantsByEvent(eventId.toString())
        eventRepository.deleteEvent(eventId)
    }

    /**
     * Host: removes the stored row for model.id and stores the server reminders. Guest with no
     * stored row: stores a default reminder set. Guest with a stored row: keeps the reminders it
     * has. Then the server values are inserted: a null repeatRule is stored as "", isRemind is
     * true only for a non-empty remind list, and guest holds the participant count. For example,
     * remind = null and repeatRule = null give isRemind false and isRepeat false.
     */
    fun updateDataBase(model: EventDetailModel) {
        when {
            isHost -> {
                eventRepository.deleteEvent(model.id)
                eventRepository.updateReminders(
                    e_2.e(model.remind),
                    model.id
                )
            }

            !eventRepository.isEventStored(model.id) -> {
                // COUNT flags, all false except index 2.
                val defaultRemind = BooleanArray(ReminderConstants.COUNT).apply {
                    this[2] = true
                }
                eventRepository.updateReminders(defaultRemind, model.id)
            }

            else -> {}
        }

        eventRepository.insertEvent(
            EventDataModel(
                webServerId = model.id.toString(),
                token = model.clientToken,
                shareLink = model.shareLink,
                eventName = model.title,
                description = model.description,
                location = model.location,
                link = model.link,
                startTime = model.startTime,
                endTime = model.endTime,
                repeatRule = model.repeatRule ?: "",
                isRemind = (model.remind?.size ?: 0) != 0,
                isRepeat = !model.repeatRule.isNullOrEmpty(),
                colorHex = model.color,
                sms = model.isSmsEnabled,
                createdAt = model.createdAt,
                updatedAt = model.updatedAt,
                gmtId = model.gmtId,
                syncStatus = 1,
                guest = model.participants.size
            )
        )

        // Alarms are rescheduled after every write so they follow the stored data.
        setEventAlarms()
    }

    fun setEventAlarms() {
        val currentDeviceTimeZone = TimeZone.getTimeZone("GMT+3:30")
        val current = getApplication<Application>()
        // Turns the receiver on before scheduling, then schedules the ADD_EVENT_NOTE alarm.
        AlarmNoteReceiver.setEnabled(current, true)
        val alarmCompatUtil = AlarmNoteReceiver()
        alarmCompatUtil.scheduleAlarm(
            current,
            AlarmNoteType.ADD_EVENT_NOTE,
            true
        )
    }

    private suspend fun loadReminderData() {
        val reminders = eventRepository.getReminders(eventId)
        val reminderBooleanArray = getReminderStatus(reminders)
        // postValue lets this run on the IO dispatcher.
        _eventReminder.postValue(reminderBooleanArray)
    }


    /**
     * Two passes. First, every server participant is inserted and isHost is taken from the entry
     * whose cellphone matches the current user; if none matches, isHost keeps its old value.
     * Second, stored participants whose cellphone is not in the server list are deleted. For
     * example, stored A, B, C and server A, C delete B.
     */
    fun updateParticipants(eventDetail: EventDetailModel) {
        for (item in eventDetail.participants) {
            eventRepository.insertParticipant(
                ParticipantDataModel.toRequestParticipant(
                    eventDetail.id.toString(),
                    item
                )
            )
            if (item.cellphone == eventRepository.getCurrentUserPhone())
                isHost = item.isHost
        }

        //Delete participants not exist in server
        val participants = eventRepository.getParticipants(eventId.toString())
        // Nested scan compares cellphones only, so its cost grows with stored count times server
        // count.
        for (i in participants) {
            var exist = false
            for (item in eventDetail.participants) {
                if (item.cellphone == i.cellphone) {
                    exist = true
                    break
                }
            }
            if (!exist)
                eventRepository.deleteParticipant(eventDetail.id.toString(), i.cellphone)
        }
    }

    /********** Loading Methods **********/
    fun setUiData(uiData: EventUiData) {
        // A whole new state is posted, which also clears any earlier errorMessage.
        _pageUiState.postValue(
            PageUiState(
                eventUiData = uiData,
                isLoading = false,
                isHost = isHost
            )
        )
        // The network flag is checked again at posting time.
        _networkError.postValue(!isNetworkConnected())
    }

    /********** Action Methods **********/
    fun sendFireBaseLog(value: String?) {
        Analytics.sendLog(
            SESSION_LOG_PAGE_NAME, value, null
        )
    }

    fun sendSmsActionClick(context: Context) {
        // Logs the share action under the Session page name before sending.
        sendFireBaseLog(FirebaseLogEvent.SHARE_SESSION_LINK_FROM_DETAIL.value)

        val uiData = _pageUiState.value?.eventUiData
        u0_2(24, 0.toByte()).F(localData)
        val smsManager = SmsSender(
            action = EventActionType.NEW,
            toList = uiData!!.participants.participantsToRequest(),
            context = context,
            reminder = f_2.y(localData)
        )
        smsManager.send()
    }

    fun createDeleteSmsMessage(context: Context) {
        val uiData = _pageUiState.value?.eventUiData
        u0_2(24, 0.toByte()).F(localData)
        val smsManager = SmsSender(
            action = EventActionType.DELETE,
            toList = uiData!!.participants.participantsToRequest(),
            context = context,
            reminder = f_2.y(localData)
        )
        smsManager.send()
    }

    fun deleteEventByHost(isReasonAdmin: Boolean) {
        if (isNetworkConnected()) {
            // If no state exists yet, a default PageUiState is posted instead of null.
            _pageUiState.postValue(
                _pageUiState.value?.copy(isLoading = true) ?: PageUiState()
            )
            _networkError.postValue(false)
            viewModelScope.launch(Dispatchers.IO) {
                deleteEventAsHost(isReasonAdmin)
            }
        } else {
            // This uses setValue, not postValue, so this branch has to be called on the main
            // thread, as LiveData requires.
            _pageUiState.value = _pageUiState.value?.copy(isLoading = false)
            _networkError.postValue(true)
        }

    }

    private suspend fun deleteEventAsHost(isReasonAdmin: Boolean) {
        // The chosen reason goes to the server and does not change the local cleanup.
        val reason = if (isReasonAdmin) DeleteEventModel.REASON_ADMIN else DeleteEventModel.REASON_USER
        val deleteModel = DeleteEventModel(eventId.toString(), reason)
        val call = eventRepository.deleteEvent(deleteModel)
        // The DELETE_EVENT tag routes the reply to the delete handling; local rows stay until
        // manageDeleteEventResponse gets a non-null model.
        call.enqueue(
            EventDetailCallback(
                this@EventDetailsViewModel,
                EventDetailCallback.DELETE_EVENT
            )
        )
    }

    /**
     * Runs only after the server accepted the delete. It removes local rows, stops loading,
     * signals the SMS step with the reason flag, and then signals that the event is gone.
     */
    private fun deleteEventOnServer(isReasonAdmin: Boolean) {
        deleteEventFromDataBase()
        _pageUiState.postValue(_pageUiState.value?.copy(isLoading = false))
        _sendSmsAfterDeleteEvent.postValue(isReasonAdmin)
        deleteEvent()
    }

    fun deleteEventByGuest() =
        viewModelScope.launch(Dispatchers.IO) {
            deleteEventAsGuest()
        }

    private suspend fun deleteEventAsGuest() {
        // Removes the current user's own participant row, then the event and all of its
        // participants.
        eventRepository.deleteParticipant(eventId.toString(), eventRepository.getCurrentUserPhone())
        deleteEventFromDataBase()
        deleteEvent()
    }

    private fun deleteEvent() {
        _eventDeleted.postValue(true)
    }

    fun fetchEventData() {
        // Refreshes localData only; no LiveData is posted.
        viewModelScope.launch(Dispatchers.IO) {
            loadEventData()
        }
    }

    fun callGetEventDetail() {
        if (isNetworkConnected()) {
            // Posts a blank state first; fetchEventDetail then checks the network again and posts
            // the loading state.
            _pageUiState.postValue(PageUiState())
            _networkError.postValue(false)
            viewModelScope.launch(Dispatchers.IO) {
                fetchEventDetail()
            }
        } else {
            _pageUiState.postValue(_pageUiState.value?.copy(isLoading = false))
            _networkError.postValue(true)
        }
    }

    /**
     * Stores the new flags for eventId, reschedules alarms, then posts the reread flags.
     */
    fun updateAlarm(selectedItems: BooleanArray) = viewModelScope.launch(Dispatchers.IO) {
        updateAlarmSettings(selectedItems)
    }

    private suspend fun updateAlarmSettings(values: BooleanArray) {

        eventRepository.updateReminders(values, eventId)
        setEventAlarms()
        loadReminderData()

    }

    fun getDataForOpenEditReminderBottomSheet() =
        viewModelScope.launch(Dispatchers.IO) {
            loadReminderData()
        }

    /********** Manage Result **********/
    fun manageEncryptedResponse(apiResponse: ApiSuccessResponse) {
        // Loading stops before decryption begins, so the screen is not loading while the
        // background work runs.
        _pageUiState.postValue(_pageUiState.value?.copy(isLoading = false))
        val encryptedDataModel =
            apiResponse.data as EncryptedDataModel?

        if (encryptedDataModel != null) {
            decryptServerData(encryptedDataModel)
        } else {
            val decription =
                getApplication<Application>().resources.getString(R.string.msg_can_not_decrypt_for_login)
            _pageUiState.postValue(
                _pageUiState.value?.copy(isLoading = false, errorMessage = decription)
            )
        }
    }

    private fun decryptServerData(encryptedDataModel: EncryptedDataModel) {
        try {
            // Decryption uses the key sent with the payload. Any exception from it or from the
            // JSON parse shows the decrypt error message.
            val decrypedData = decryptData(
                getApplication<Application>(),
                encryptedDataModel.data,
                encryptedDataModel.key
            )

            val eventModel = convertJSONToEventDetailModel(
                decrypedData
            )
            // Launched separately, so failures inside handleDecryptedDetail are not caught by the
            // catch below.
            viewModelScope.launch(Dispatchers.IO) {
                handleDecryptedDetail(eventModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val decription =
                getApplication<Application>().resources.getString(R.string.msg_can_not_decrypt_for_login)
            _pageUiState.postValue(
                _pageUiState.value?.copy(isLoading = false, errorMessage = decription)
            )
        }
    }

    fun manageErrorResponse(apiResponse: ApiErrorResponse) {
        val errorCode = apiResponse.code
        val message = apiResponse.message
        // 404 means the event is gone on the server: local rows are deleted, the message goes to
        // eventNotFound, and the UI data is cleared. Other codes only set errorMessage.
        if (errorCode == 404) {
            deleteEventFromDataBase()
            _eventNotFound.postValue(message)
            _pageUiState.postValue(_pageUiState.value?.copy(isLoading = false, eventUiData = null))
            _networkError.postValue(false)
        } else {
            _pageUiState.postValue(_pageUiState.value?.copy(isLoading = false, errorMessage = message))
        }
    }

    fun manageDeleteEventResponse(
        deleteEventModel: DeleteEventModel?,
        isReasonAdmin: Boolean
    ) {
        // A null model leaves the state unchanged, including the loading flag set when the delete
        // began.
        if (deleteEventModel != null) {
            viewModelScope.launch(Dispatchers.IO) {
                deleteEventOnServer(isReasonAdmin)
            }
        }
    }

    /********** Guest Actions ********/
    fun sendGuestStatus(message: String, status: String) {

        if (isNetworkConnected()) {
            _pageUiState.postValue(_pageUiState.value?.copy(isLoading = true))
            _networkError.postValue(false)

            val guestStatusData = GuestStatusDataModel(message, status)

            // GuestStatusCallback is built with this view model and the number 19 and set on the
            // web service before sending.
            val callback = GuestStatusCallback(
                this@EventDetailsViewModel,
                19
            )
            guestStatusWebService.callback = callback
            guestStatusWebService.sendStatus(guestStatusData, eventId, eventRepository)
        } else {
            // Offline, only the network flag is raised; the loading flag is left as it was.
            _networkError.postValue(true)
        }

    }

    /**
     * Builds the screen model. Start and end go through getStringDate, reminders become labels,
     * and repeatRule becomes recurrence text. A null host gives the name "unknown" and an empty
     * phone.
     */
    fun convertEventModelToEventUiData(
        eventData: EventDataModel,
        participants: List<EventParticipant>,
        host: EventParticipant?,
        reminders: List<ReminderEntity>
    ): EventUiData {


        val start = getStringDate(eventData.startTime)
        val end = getStringDate(eventData.endTime)
        // This local shadows the reminders parameter from here on.
        val reminders = getReminderValue(reminders)

        val context = getApplication<Application>()
        val recurrenceFormatter = RecurrenceFormatter(context, dateTimeUtil)

        val recurrence =
            recurrenceFormatter.formatRecurrence(eventData.repeatRule)

        return EventUiData(
            eventName = eventData.eventName,
            startDate = start,
            endDate = end,
            location = eventData.location,
            description = eventData.description,
            link = eventData.link,
            remind = reminders,
            participants = ArrayList(participants),
            hostName = host?.name ?: "unknown",
            hostPhone = host?.cellphone ?: "",
            recurrnce = recurrence
        )
    }

    /**
     * Index i is true when any reminder's dayValue equals DAY_VALUES[i]. For example, DAY_VALUES
     * [a, b, c] and one reminder with b give [false, true, false]. DAY_VALUES must not be longer
     * than COUNT.
     */
    fun getReminderStatus(reminders: List<ReminderEntity>): BooleanArray {
        val status = BooleanArray(ReminderConstants.COUNT)
        var counter = 0
        for (item in ReminderConstants.DAY_VALUES) {
            status[counter] = reminders.find { it.dayValue == item } != null
            counter++
        }
        return status
    }

    /**
     * Labels follow the order of the reminders, each taken from arrayEventReminder at the position
     * of its dayValue in DAY_VALUES. Duplicate reminders repeat a label, and a dayValue that is
     * not listed adds nothing.
     */
    fun getReminderValue(reminders: List<ReminderEntity>): ArrayList<String> {
        val result = ArrayList<String>()
        for (remin in reminders) {
            var counter = 0
            for (item in ReminderConstants.DAY_VALUES) {
                if (item == remin.dayValue)
                    result.add(getApplication<Application>().resources.getStringArray(R.array.arrayEventReminder)[counter])
                counter++
            }
        }
        return result
    }

    fun editActionClick() {
        // setValue, so this must be called on the main thread.
        _editActionClick.value = eventId
    }

    /********** Utuls **********/
    private fun makeUpdateMessage(eventModel: EventDetailModel): String {
        var message = ""
        if (eventModel.title != localData.eventName)
            message = message + this@EventDetailsViewModel.getApplication<Application>()
                .resources.getString(R.string.event_edit_message, eventModel.title) + " <br>"

        if (!eventModel.description.isNullOrEmpty() && eventModel.description != localData.description)
            message = message + " " + getApplication<Application>().resources.getString(
                R.string.event_edit_description_message,
                eventModel.description
            ) + " <br>"

        if (!eventModel.location.isNullOrEmpty() && eventModel.location != localData.location)
            message = message + getApplication<Application>().resources.getString(
                R.string.event_edit_location_message,
                eventModel.location
            ) + " <br>"

        if (!eventModel.link.isNullOrEmpty() && eventModel.link != localData.link)
            message = message + getApplication<Application>().resources.getString(
                R.string.event_edit_link_message,
                eventModel.link
            ) + " <br>"

        if (eventModel.startTime != localData.startTime)
            message = message + " " + getApplication<Application>().resources.getString(
                R.string.event_edit_start_message,
                getStringDate(eventModel.startTime)
            ) + " <br>"

        if (eventModel.endTime != localData.endTime)
            message = message + " " + getApplication<Application>().resources.getString(
                R.string.event_edit_end_message,
                getStringDate(eventModel.endTime)
            ) + " <br>"

        if (eventModel.repeatRule != localData.repeatRule && eventModel.repeatRule != null) {
            val message1 = getApplication<Application>().resources
            val recurrenceFormatter = RecurrenceFormatter(
                getApplication(),
                dateTimeUtil
            )
            val repeatRule = eventModel.repeatRule!!
            val s = recurrenceFormatter.formatRecurrence(repeatRule)
            val s1 = message1.getString(
                R.string.event_edit_recurrence_message,
                s
            )
            message = message + " " + s1 + " <br>"
        }

        // The bold header is added only when at least one line was built.
        if (message.isNotEmpty())
            message = "<b> ${
                getApplication<Application>().resources.getString(
                    R.string.eventEdit
                )
            }</b> <br> $message"
        return message

    }

    /**
     * Gives "day monthName year - time". The month name comes from R.array.month at month - 1, so
     * months run 1 to 12; month 3 takes the third entry.
     */
    private fun getStringDate(time: Long): String {
        val jalaliDate = dateTimeUtil.getJalaliDate(time)
        val time1 = dateTimeUtil.getTime(time)
        val month1 = getApplication<Application>().resources.getStringArray(R.array.month)[jalaliDate.month - 1]
        val day2 = jalaliDate.day
        val s = "$day2 $month1 ${jalaliDate.year}"

        return "$s - $time1"
    }

    fun maybeShowUpdateEventMessage(eventModel: EventDetailModel) {

        // The message can show only when an earlier local row exists, its updatedAt differs from
        // the server's, and its id is not -1L.
        val canShowUpdateEvent: Boolean =
            (::localData.isInitialized
                && eventModel.updatedAt != localData.updatedAt
                && localData.id != -1L)

        if (canShowUpdateEvent) {
            var message = makeUpdateMessage(eventModel)
            if (message.isNotEmpty()) {
                _eventUpdate.postValue(message)
            }
        }
    }

    /********** Open Bottom Sheets **********/
    fun openEditeParticipantBottomSheet() {
        // setValue, so this must be called on the main thread.
        _openEditeParticipant.value = eventId
    }

    fun openAddCountDownTimerPage() {
        // localData is read unchecked here and in the line below, so this throws if no row has
        // been loaded.
        u0_2(24, 0.toByte()).F(localData)
        val eventDataModel = localData!!
        val jalaliDate = dateTimeUtil.getDate(eventDataModel.remindAt)
        val time = dateTimeUtil.getTimeOfDay(eventDataModel.remindAt)
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // Kotlin's indexed assignment calls Calendar.set(year, month, day, hour, minute, second);
        // Calendar months start at 0, which is why month - 1 is used.
        calendar[jalaliDate.year, jalaliDate.month - 1, jalaliDate.day, time.hour, time.minute] =
            time.second
        // Clearing the milliseconds makes the result a whole second; without it, the current
        // time's milliseconds would remain.
        calendar[Calendar.MILLISECOND] = 0
        val millisecond = calendar.timeInMillis
        _openAddCountDownTimer.value =
            Pair(eventDataModel.eventName, millisecond)

    }

}
