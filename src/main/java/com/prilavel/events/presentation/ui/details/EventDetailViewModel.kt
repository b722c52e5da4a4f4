/*
 * Drives the event detail screen. On creation it reads the EventDetail navigation args from the
 * saved state and launches a load of the event's occurrence. Results land in the uiState flow.
 * Screen events such as menu clicks, remind selection, participation replies and deletion either
 * update that state through copy or emit one-off StatusBase actions through the actions flow.
 * Longer work is handed to helper objects (NearestRecurrenceLoader, SendParticipationStatus,
 * UpdateParticipantReminders, the delete coroutines, ObserveCalendarSync); each receives this view
 * model and runs in viewModelScope. Saving reminders depends on checks of the notification channel
 * and alarm permissions, plus a flag recording whether the permission screen was shown.
 */
package com.prilavel.events.presentation.ui.details

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import com.prilavel.badesaba.R

import android.app.Application

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope


import com.prilavel.base.ui.structure.mvvm.BaseViewModel

import app.date.Epoch
import app.date.StructMonth

import app.event.DecisionStatus
import app.event.EventDeleted
import app.event.StatusBase
import app.eventdetail.EventDetailActionsLambda
import app.calendar.event.ParticipantModel
import app.event.EventDetailUiState
import app.event.EventRecurrenceDetail
import app.event.OpenNotificationPermissionActivity
import app.event.ShowMenu
import app.event.ShowRemindBottomSheet

import app.calendar.event.ReminderOption
import app.calendar.event.EventRecurrenceModel

import app.events2.EventAction
import app.events2.EventSmsHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.state.LoadState

import app.menu.MenuOption

import unnamed.AlarmPermissionsState
import app.event2.EventDetail

import app.alarm.permission.AlarmPermissionManager

import app.events.sync.EventRepository
import app.events.sync.getBaseUrl


import app.config.urls.UrlKey

import app.ui.text.UiText.ResourceErrorMessage

import app.calendar.month.EventFetchTask
import app.calendar.month.EventsForDateUseCase
import app.calendar.month.FetchListUseCase
import app.calendar.month.GetEventByIdUseCase
import usecase.SendParticipateStatusUseCase
import app.eventdetail.DeleteHostEventCoroutine
import app.eventdetail.DeleteParticipantEventCoroutine
import app.eventdetail.NearestRecurrenceLoader
import app.eventdetail.ObserveCalendarSync
import app.eventdetail.SendParticipationStatus
import app.eventdetail.UpdateParticipantReminders

/**
 * ViewModel of the event detail screen
 * Handles event details display, menu options, and remind selection
 */
class EventDetailViewModel(
    val myApplication: Application,
    savedStateHandle: SavedStateHandle,
    private val eventRepository: EventRepository,
    internal val getNearestEventRecurrenceForDateUseCase: EventsForDateUseCase,
    internal val sendParticipateStatusUseCase: SendParticipateStatusUseCase,
    internal val deleteEventByHostUseCase: EventFetchTask,
    internal val deleteEventByParticipantUseCase: GetEventByIdUseCase,
    private val eventSmsHandler: EventSmsHandler,
    private val alarmPermissionChecker: AlarmPermissionManager,
    internal val updateParticipantRemindersUseCase: FetchListUseCase
) : BaseViewModel(myApplication) {

    /**
     * The args are required under the "eventArgs" key; if they are missing, error throws
     * IllegalStateException during construction, so no view model exists without them.
     */
    internal val args: EventDetail = savedStateHandle.get<EventDetail>(
        "eventArgs"
    ) ?: error("eventId is required")

    /**
     * The mutable state is internal so the helper objects handed this view model can write it,
     * while the UI only sees the read-only uiState.
     */
    internal val _uiState = MutableStateFlow(EventDetailUiState(null, true, null, LoadState.IDLE))
    val uiState: StateFlow<EventDetailUiState> = _uiState.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay and no buffer, so an action emitted while nothing
     * collects is lost, and emit suspends until collectors take it.
     */
    internal val _actions = MutableSharedFlow<StatusBase>()
    val actions: SharedFlow<StatusBase> = _actions.asSharedFlow()

    /**
     * This flag is set by onRemindSelected and setAzanAndAlarmsPermissionActivityShown. It lets
     * canSaveEventReminder accept reminders without alarm permissions, and it is passed inverted
     * into AlarmPermissionsState.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false

    init {
        // Runs once per view model instance, so a configuration change that keeps the view model
        // does not reload the event.
        loadEventDetails()
    }

    /**
     * Load the details of the event given in the navigation args
     */
    private fun loadEventDetails() {
        // args.date may be null, since getEventDetails takes a nullable StructMonth.
        getEventDetails(args.eventId, args.date)
    }

    /**
     * Get event details by ID and date
     */
    private fun getEventDetails(eventId: Long, date: StructMonth?): Job =
        viewModelScope.launch {
            // Follows the event's nearest occurrence for the date (NearestRecurrenceLoader).
            NearestRecurrenceLoader(this@EventDetailViewModel, eventId, date)(this)
        }

    /**
     * Convert EventRecurrenceModel to EventRecurrenceDetail
     */
    fun toEventDetailModel(eventRecurrenceModel: EventRecurrenceModel) = EventRecurrenceDetail(
        id = eventRecurrenceModel.id,
        isHost = eventRecurrenceModel.isHost,
        title = eventRecurrenceModel.title,
        startDate = eventRecurrenceModel.startDate,
        startTime = eventRecurrenceModel.startTime,
        duration = eventRecurrenceModel.duration,
        selectedReminds = eventRecurrenceModel.selectedReminds,
        color = eventRecurrenceModel.color,
        attendance = eventRecurrenceModel.participationStatus,
        attendanceMessage = eventRecurrenceModel.participationMessage,
        description = eventRecurrenceModel.description,
        location = eventRecurrenceModel.location,
        link = eventRecurrenceModel.link,
        participants = eventRecurrenceModel.participants,
        shareLink = eventRecurrenceModel.shareLink,
        recurrence = eventRecurrenceModel.recurrence
    )

    /**
     * Update reminds for the event
     */
    private fun updateReminds(remindSelectedItems: List<ReminderOption>, eventId: Long) {
        // Unlike the other launches here, which use viewModelScope's default main dispatcher, the
        // reminder update runs on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            UpdateParticipantReminders(this@EventDetailViewModel, eventId, remindSelectedItems)(this)
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the send.
     */
    fun sendParticipateStatus(
        status: DecisionStatus,
        message: String,
        onSuccessful: () -> Unit = {},
    ): Job =
        viewModelScope.launch {
            // onSuccessful runs once the status is sent, or at once when nothing changed
            // (SendParticipationStatus).
            SendParticipationStatus(this@EventDetailViewModel, status, message, onSuccessful)(this)
        }

    /**
     * Counts as changed when no detail is loaded or its attendance is null, so a first answer is
     * never skipped as a duplicate.
     */
    fun isParticipationStatusChanged(decisionStatus: DecisionStatus): Boolean =
        uiState.value.eventRecurrenceDetail?.attendance?.let { currentStatus ->
            currentStatus != decisionStatus
        } ?: true

    /**
     * A null stored message is compared as "", so a null message and an empty input are equal:
     * attendanceMessage null with message "" gives false.
     */
    fun isParticipationMessageChanged(message: String): Boolean =
        uiState.value.eventRecurrenceDetail?.let { eventDetail ->
            (eventDetail.attendanceMessage ?: "") != message
        } ?: true

    fun manageResponseSendEventStatus(decisionStatus: DecisionStatus, message: String) {
        // Does nothing until a detail has been loaded.
        val eventDetail = _uiState.value.eventRecurrenceDetail ?: return

        // Rebuilds the detail with every field copied except attendance and attendanceMessage. The
        // field list matches toEventDetailModel, and a new field must be added to both.
        _uiState.update {
            it.copy(
                eventRecurrenceDetail =
                    EventRecurrenceDetail(
                        id = eventDetail.id,
                        isHost = eventDetail.isHost,
                        title = eventDetail.title,
                        startDate = eventDetail.startDate,
                        startTime = eventDetail.startTime,
                        duration = eventDetail.duration,
                        selectedReminds = eventDetail.selectedReminds,
                        color = eventDetail.color,
                        attendance = decisionStatus,
                        attendanceMessage = message,
                        description = eventDetail.description,
                        location = eventDetail.location,
                        link = eventDetail.link,
                        participants = eventDetail.participants,
                        shareLink = eventDetail.shareLink,
                        recurrence = eventDetail.recurrence
                    )
            )
        }
    }

    /**
     * A participant's deletion carries no SMS data, while a host's deletion builds a delete
     * message and a recipient list for it.
     */
    fun manageDeleteEvent(isHost: Boolean, eventDetail: EventRecurrenceDetail) {
        val deleteEvent =
            if (!isHost) {
                EventDeleted(smsMessage = null, phoneNumbers = null)
            } else {
                // startDate.toMillisAt(startTime) merges the date and start time into epoch millis
                // for the message.
                val startTime = eventDetail.startTime
                val message =
                    eventSmsHandler.buildMessage(
                        title = eventDetail.title,
                        structMonth = eventDetail.startDate,
                        epoch = Epoch(eventDetail.startDate.toMillisAt(startTime)),
                        duration = eventDetail.duration,
                        eventAction = EventAction.DELETE_EVENT,
                        guid =
                            eventRepository.getBaseUrl(UrlKey.EVENT_LIST_KEY.key)
                    )
                // Recipients are the ParticipantModel entries that are not hosts, with null or
                // blank numbers dropped and duplicates removed. For example, host A with 111, B
                // with "  ", and C and D both with 222 give [222]. When none remain, phoneNumbers
                // is null rather than an empty list.
                EventDeleted(
                    smsMessage = message,
                    phoneNumbers =
                        eventDetail.participants
                            .filterIsInstance<ParticipantModel>()
                            .filter { !it.isHost }
                            .mapNotNull { participant -> participant.phoneNumber?.takeUnless { it.isBlank() } }
                            .distinct()
                            .takeIf { it.isNotEmpty() }
                            ?.let { ArrayList(it) }
                )
            }
        // The deletion result only goes out as a one-off action; this method neither sends the SMS
        // nor deletes anything itself.
        sendAction(deleteEvent)
    }

    /**
     * Show the menu options of the current event
     */
    fun onMenuClicked() {
        // No menu is shown until a detail is loaded.
        val eventDetail = _uiState.value.eventRecurrenceDetail ?: return
        sendAction(ShowMenu(buildMenuOptions(eventDetail)))
    }

    /**
     * A host gets share, edit, add participant and remove participant before delete; anyone else
     * gets only delete, which is always last.
     */
    private fun buildMenuOptions(eventDetail: EventRecurrenceDetail) =
        buildList {
            if (eventDetail.isHost) {
                addHostMenuOptions(eventDetail)
            }

            // Delete event option (available for all users)
            add(createDeleteEventOption(eventDetail))
        }

    private fun MutableList<MenuOption>.addHostMenuOptions(
        eventDetail: EventRecurrenceDetail
    ) {
        // The order of these calls is the menu order. Each option gives EventDetailActionsLambda
        // the same view model and detail plus its own number: 4 for share, 3 for edit, 0 for add,
        // 2 for remove and 1 for delete.
        add(createShareOption(eventDetail))
        add(createEditOption(eventDetail))
        add(createAddParticipantsOption(eventDetail))
        add(createDeleteParticipantsOption(eventDetail))
    }

    /**
     * Create share menu option
     */
    private fun createShareOption(eventDetail: EventRecurrenceDetail) =
        MenuOption(
            title = ResourceErrorMessage(R.string.share),
            iconResId = R.drawable.ic_share,
            onClick = EventDetailActionsLambda(this, eventDetail, 4)
        )

    /**
     * Create edit menu option
     */
    private fun createEditOption(eventDetail: EventRecurrenceDetail) =
        MenuOption(
            title =
                ResourceErrorMessage(R.string.edit_event),
            iconResId = R.drawable.ic_event_edit,
            leftIconResId = 2131231508,
            onClick = EventDetailActionsLambda(this, eventDetail, 3)
        )

    /**
     * Create add participants menu option
     */
    private fun createAddParticipantsOption(eventDetail: EventRecurrenceDetail) =
        MenuOption(
            title =
                ResourceErrorMessage(R.string.add_participant),
            iconResId = R.drawable.ic_person_add,
            leftIconResId = 2131231508,
            onClick = EventDetailActionsLambda(this, eventDetail, 0)
        )

    /**
     * Create delete participants menu option
     */
    private fun createDeleteParticipantsOption(eventDetail: EventRecurrenceDetail) =
        MenuOption(
            title =
                ResourceErrorMessage(R.string.remove_participant),
            iconResId = R.drawable.ic_delete_person,
            leftIconResId = 2131231508,
            onClick = EventDetailActionsLambda(this, eventDetail, 2),
            // Only enable if there are multiple participants
            isEnabled =
                eventDetail.participants.size > 1
        )

    /**
     * Create delete event menu option
     */
    private fun createDeleteEventOption(eventDetail: EventRecurrenceDetail) =
        MenuOption(
            title = ResourceErrorMessage(R.string.delete_event),
            iconResId = R.drawable.ic_delete_event,
            leftIconResId = 2131231508,
            onClick = EventDetailActionsLambda(this, eventDetail, 1)
        )

    fun deleteEvent(isHost: Boolean) {
        // The branch follows the loaded detail's isHost, not the parameter, which is only
        // forwarded to host deletion. With no detail loaded, the participant path runs.
        if (_uiState.value.eventRecurrenceDetail?.isHost == true) {
            deleteEventByHost(isHost)
        } else {
            deleteEventByParticipant()
        }
    }

    /**
     * Returns the Job so the caller can track the host deletion.
     */
    private fun deleteEventByHost(isHost: Boolean): Job =
        viewModelScope.launch {
            DeleteHostEventCoroutine(this@EventDetailViewModel, isHost)()
        }

    private fun deleteEventByParticipant(): Job =
        viewModelScope.launch {
            DeleteParticipantEventCoroutine(this@EventDetailViewModel)()
        }

    fun onRemindSelected(remindSelectedItems: List<ReminderOption>) {
        // Emptiness is tested first, so clearing every reminder skips the permission check and its
        // side effect. With reminders chosen and no permission, hasNotificationPermission has
        // already sent OpenNotificationPermissionActivity, and the selection is not saved.
        if (remindSelectedItems.isNotEmpty() && hasNotificationPermission().not()) {
            isAzanAndAlarmsPermissionActivityShownOnce = true
            return
        }

        // No-op until a detail is loaded; the update uses the loaded event's id.
        uiState.value.eventRecurrenceDetail?.let {
            updateReminds(remindSelectedItems, it.id)
        }
    }

    fun showRemindBottomSheet() {
        // With no detail loaded, the sheet opens with an empty selection.
        val eventDetail = uiState.value.eventRecurrenceDetail
        sendAction(
            ShowRemindBottomSheet(
                selectedReminds = eventDetail?.selectedReminds ?: emptyList()
            )
        )
    }

    /**
     * Unlike the other launchers, this returns no Job, so callers cannot await the sync.
     */
    fun syncData(onSuccessful: () -> Unit = {}) {
        viewModelScope.launch {
            // Starts a sync and runs onSuccessful as its work reports (ObserveCalendarSync).
            ObserveCalendarSync(this@EventDetailViewModel, onSuccessful)(this)
        }
    }

    /**
     * The channel id comes from a string resource, so the check follows whatever id that resource
     * holds.
     */
    private fun isNotificationChannelEnabled(): Boolean =
        NotificationPermissionUtil.isChannelEnabled(getString(R.string.notification_channel_id))

    /**
     * The last argument is true only while the permission screen has not been marked as shown.
     */
    private fun getAlarmPermissionsState(): AlarmPermissionsState =
        AlarmPermissionsState(
            alarmPermissionChecker.hasAllPermissions(),
            NotificationPermissionUtil.isEnabled(),
            isNotificationChannelEnabled(),
            !isAzanAndAlarmsPermissionActivityShownOnce
        )

    /**
     * Asking also acts: a false result emits OpenNotificationPermissionActivity with the current
     * permission state, so each failed check opens the permission screen again.
     */
    fun hasNotificationPermission(): Boolean =
        canSaveEventReminder().also {
            if (!it) {
                sendAction(
                    OpenNotificationPermissionActivity(getAlarmPermissionsState())
                )
            }
        }

    // Without alarm permissions, a reminder is saved only once the permission screen was shown
    private fun canSaveEventReminder(): Boolean =
        if (isNotificationChannelEnabled().not()) {
            // A disabled notification channel blocks saving even when all alarm permissions are
            // granted.
            false
        } else if (alarmPermissionChecker.hasAllPermissions().not()) {
            isAzanAndAlarmsPermissionActivityShownOnce
        } else {
            // Channel enabled and all alarm permissions granted, so the reminder can be saved.
            true
        }

    fun setAzanAndAlarmsPermissionActivityShown(isAzanAndAlarmsPermissionActivityShownOnce: Boolean) {
        // Called from outside to record whether the permission screen was shown, which changes
        // later results of canSaveEventReminder.
        this.isAzanAndAlarmsPermissionActivityShownOnce = isAzanAndAlarmsPermissionActivityShownOnce
    }

    fun setParticipanceButtonState(participanceMessageState: LoadState) {
        // update applies the copy atomically, so concurrent writers from the helper coroutines do
        // not overwrite each other's fields.
        _uiState.update { it.copy(participanceMessageState = participanceMessageState) }
    }

    fun hideNoInternetHint() {
        // Only hides the hint; nothing shown here sets showNoInternetHint back to true.
        _uiState.update { it.copy(showNoInternetHint = false) }
    }

    fun sendAction(action: StatusBase) {
        // Each call launches its own coroutine, so non-suspending callers can emit even though
        // emit suspends while collectors are busy.
        viewModelScope.launch {
            _actions.emit(action)
        }
    }
}
