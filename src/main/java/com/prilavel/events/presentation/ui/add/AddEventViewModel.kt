/*
 * Holds the state of a form for creating an event and validates it. The form state lives in one
 * StateFlow that starts at the current local date and time with default choices, and each update
 * method replaces a single field through copy. Validation errors go to a separate flow. One-off
 * requests to the UI, such as bottom sheets, error dialogs and the notification-permission screen,
 * pass through sendAction into a shared actions flow. Applying arguments and saving are handed to
 * ApplyEventArgs and SaveEventAction, which receive this view model. Reminder permissions are
 * checked before saving.
 */
package com.prilavel.events.presentation.ui.add

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import com.prilavel.badesaba.R

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.alarm.permission.AlarmPermissionManager
import app.calendar.event.DurationFortyFiveMinutes
import app.calendar.event.DurationMoreThanTwoHoursThirtyMinutes
import app.calendar.event.DurationOneHour
import app.calendar.event.DurationOneHourThirtyMinutes
import app.calendar.event.DurationThirtyMinutes
import app.calendar.event.DurationTwoHours
import app.calendar.event.DurationTwoHoursThirtyMinutes
import app.calendar.event.EventContact
import app.calendar.event.NoReminder
import app.calendar.event.Recurrence
import app.calendar.event.ReminderOption
import app.calendar.event.ReminderThirtyMinutesBefore
import app.calendar.event.ThemeColorOption
import app.calendar.event.ThemeDefault
import app.calendar.month.AddEventUseCase
import app.calendar.month.TimedFetchUseCase
import app.calendar.month.TriggerSyncUseCase
import app.date.StructDay
import app.date.StructMonth
import app.date.TimeOfDay
import app.event2.AddEvent
import app.event2.AddEventAction
import app.event2.AddEventUiState
import unnamed.AlarmPermissionsState
import app.event2.FieldValidationState
import app.event2.OpenNotificationPermissionActivity
import app.event2.ShowDurationBottomSheet
import app.event2.ShowErrorDialog
import app.event2.ShowEventColorBottomSheet
import app.event2.ShowEventDateTimeBottomSheet
import app.event2.ShowRecurrenceBottomSheet
import app.event2.ShowRemindBottomSheet
import app.events.add.ApplyEventArgs
import app.events.add.EmitActions
import app.events.add.SaveEventAction
import app.menu.RadioButtonItemModel
import app.profile2.ProfileRepositoryHolder
import app.events.sync.EventRepository
import app.date.Epoch
import app.state.LoadState
import app.ui.text.UiText.ResourceErrorMessage
import app.ui.text.UiText
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.TimeZone

/**
 * Several dependencies and flows are public or internal rather than private, so code that is
 * handed this view model, such as SaveEventAction, ApplyEventArgs and EmitActions, can use them.
 */
class AddEventViewModel(
    val androidApplication: Application,
    private val alarmPermissionChecker: AlarmPermissionManager,
    val eventRepository: EventRepository,
    val addEventUseCase: AddEventUseCase,
    val updateEventUseCase: TimedFetchUseCase,
    val isCurrentUserUseCase: ProfileRepositoryHolder,
    internal val updateShowAddEventMemberHintStatus: TriggerSyncUseCase
) :
    BaseViewModel(androidApplication) {
    /**
     * Set from outside through setAzanAndAlarmsPermissionActivityShown. Once it is true,
     * canSaveEventReminder accepts reminders even when alarm permissions are missing, and
     * alarmPermissionsState stops asking for the permission screen.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false
    /**
     * Assigned once in init. It is internal so that helpers receiving this view model can update
     * the form.
     */
    internal val _uiState: MutableStateFlow<AddEventUiState>

    init {
        // The form starts at the current local date and time
        val dateZone = TimeZone.getDefault()
        val dateCalendar = Calendar.getInstance(dateZone)
        val year = dateCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so one is added. A March date gives 2, which is stored as
        // 3.
        val month = dateCalendar.get(Calendar.MONTH) + 1
        val day = dateCalendar.get(Calendar.DAY_OF_MONTH)
        // The day is built with the zone and current millis of the same Calendar, then converted
        // with toMonth to the StructMonth type the form uses.
        val startDate = StructDay(month = month, day = day, year = year, timeZone = dateZone, cachedMillis = dateCalendar.timeInMillis).toMonth()
        val timeZone = TimeZone.getDefault()
        val timeCalendar = Calendar.getInstance(timeZone)
        // The hour comes from HOUR_OF_DAY, so it is in the 0 to 23 range rather than a 12-hour
        // value.
        val startTime = TimeOfDay(
            timeCalendar.get(Calendar.HOUR_OF_DAY),
            timeCalendar.get(Calendar.MINUTE),
            timeCalendar.get(Calendar.SECOND),
            timeZone
        )
        // The defaults are a one-hour duration, one reminder thirty minutes before, SMS on, the
        // default color, no recurrence, no participants and an idle confirm button. Because id is
        // null, the form starts as a new event.
        _uiState =
            MutableStateFlow<AddEventUiState>(
                AddEventUiState(
                    id = null,
                    title = "",
                    startDate = startDate,
                    startTime = startTime,
                    selectedDuration = DurationOneHour.INSTANCE,
                    selectedReminds = listOf(ReminderThirtyMinutesBefore.INSTANCE),
                    sendSms = true,
                    selectedColor = ThemeDefault.INSTANCE,
                    moreOptionVisibility = false,
                    link = "",
                    description = "",
                    location = "",
                    recurrence = NoReminder,
                    initialUpdateModel = null,
                    participants = emptyList(),
                    shareLink = null,
                    confirmButtonState = LoadState.IDLE
                )
            )
    }

    val uiState: StateFlow<AddEventUiState>
        get() = _uiState

    /**
     * This is a MutableSharedFlow with no replay and no buffer. An emit waits until every current
     * collector has received the action, and an action emitted while nothing collects is dropped.
     */
    internal val _actions = MutableSharedFlow<AddEventAction>()
    val actions: SharedFlow<AddEventAction> = _actions.asSharedFlow()

    /**
     * Kept apart from the form state. Only checkValidation sets errors, and updateTitle clears the
     * title error.
     */
    private val _fieldValidationState = MutableStateFlow(FieldValidationState())
    val fieldValidationState: StateFlow<FieldValidationState>
        get() = _fieldValidationState


    fun onEventColorSelected(item: ThemeColorOption) {
        _uiState.update { currentState ->
            currentState.copy(selectedColor = item)
        }
    }

    fun onRemindSelected(remindSelectedItems: List<ReminderOption>) {
        _uiState.update { currentState ->
            currentState.copy(selectedReminds = remindSelectedItems)
        }
    }

    fun updateLink(link: String) {
        _uiState.update { currentState ->
            currentState.copy(link = link)
        }
    }

    fun updateLocation(location: String) {
        _uiState.update { currentState ->
            currentState.copy(location = location)
        }
    }

    fun updateDescription(description: String) {
        _uiState.update { currentState ->
            currentState.copy(description = description)
        }
    }

    /**
     * Toggles the flag instead of setting it, so two calls restore the original visibility.
     */
    fun updateMoreOptionVisibility() {
        _uiState.update { currentState ->
            currentState.copy(moreOptionVisibility = !currentState.moreOptionVisibility)
        }
    }


    fun updateStartTime(time: TimeOfDay) {
        _uiState.update { currentState ->
            currentState.copy(startTime = time)
        }
    }

    /**
     * The duration whose id equals item.value is taken from the seven fixed options. A value that
     * matches no id falls back to one hour instead of failing.
     */
    fun onDurationSelected(item: RadioButtonItemModel) {
        _uiState.update { currentState ->
            currentState.copy(
                selectedDuration = listOf(
                    DurationThirtyMinutes.INSTANCE,
                    DurationFortyFiveMinutes.INSTANCE,
                    DurationOneHour.INSTANCE,
                    DurationOneHourThirtyMinutes.INSTANCE,
                    DurationTwoHours.INSTANCE,
                    DurationTwoHoursThirtyMinutes.INSTANCE,
                    DurationMoreThanTwoHoursThirtyMinutes.INSTANCE
                ).find { it.id == item.value } ?: DurationOneHour.INSTANCE


            )
        }
    }

    fun onRecurrenceSelected(recurrence: Recurrence) {
        _uiState.update { currentState ->
            currentState.copy(recurrence = recurrence)
        }
    }

    fun updateStartDate(date: StructMonth) {
        _uiState.update { currentState ->
            currentState.copy(startDate = date)
        }
    }

    fun updateTitle(title: String) {
        _uiState.update { currentState ->
            currentState.copy(title = title)
        }
        // Typing clears only the title error and keeps any link error, so a stale title message
        // disappears while the user edits.
        _fieldValidationState.update { previous ->
            FieldValidationState(titleValidationError = null, linkValidationError = previous.linkValidationError)
        }
    }

    fun setConfirmButtonState(state: LoadState) {
        _uiState.update { currentState ->
            currentState.copy(confirmButtonState = state)
        }
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun initUri(args: AddEvent) {
        viewModelScope.launch {
            ApplyEventArgs(this@AddEventViewModel, args)
        }
    }

    private fun isNotificationChannelEnabled(): Boolean {
        // The channel id is read from string resources, so it must match the id the alarm channel
        // is registered with.
        return NotificationPermissionUtil.isChannelEnabled(getString(R.string.alarm_channel_id))
    }

    /**
     * A getter, so every read checks the permissions and the channel again instead of caching
     * them.
     */
    private val alarmPermissionsState: AlarmPermissionsState
        // (all permissions granted, notification permission, alarm channel enabled, show the
        // permission screen)
        get() = AlarmPermissionsState(
            alarmPermissionChecker.hasAllPermissions(),
            NotificationPermissionUtil.isEnabled(),
            isNotificationChannelEnabled(),
            !isAzanAndAlarmsPermissionActivityShownOnce
        )

    fun setAzanAndAlarmsPermissionActivityShown(isAzanAndAlarmsPermissionActivityShownOnce: Boolean) {
        this.isAzanAndAlarmsPermissionActivityShownOnce =
            isAzanAndAlarmsPermissionActivityShownOnce
    }

    /**
     * Returns true without side effects when there are no reminders or a reminder can be saved.
     * Otherwise it sends the current permission state to the UI and returns false, so the caller
     * should stop saving.
     */
    fun hasNotificationPermission(): Boolean {

        if (!this.hasReminders() || this.canSaveEventReminder())
            return true
        else {
            // Send the missing requirements to the UI to ask them from the user
            val permissionsState = alarmPermissionsState

            sendAction(OpenNotificationPermissionActivity(permissionsState))
            return false
        }
    }

    private fun hasReminders(): Boolean {
        return uiState.value.selectedReminds.isNotEmpty()
    }


    /**
     * Channel off gives false. Channel on but permissions missing gives true only after the
     * permission screen has been shown once. Channel on with all permissions gives true. The
     * notification permission itself is not checked here.
     */
    private fun canSaveEventReminder(): Boolean {
        return if (!isNotificationChannelEnabled()) {
            false
        } else if (!alarmPermissionChecker.hasAllPermissions()) {
            isAzanAndAlarmsPermissionActivityShownOnce
        } else true
    }

    fun setParticipantsList(participants: List<EventContact>) {
        _uiState.update {
            it.copy(participants = participants)
        }
    }

    fun registerEvent() {
        // Saving runs on Dispatchers.IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            SaveEventAction(this@AddEventViewModel).run()
        }
    }

    fun showEventColorBottomSheet() {
        sendAction(ShowEventColorBottomSheet(uiState.value.selectedColor))
    }

    fun sendAction(action: AddEventAction) {
        // Each action is emitted in its own coroutine, so a caller never waits for a collector.
        viewModelScope.launch {
            EmitActions(this@AddEventViewModel, action).run()
        }
    }

    fun showDurationBottomSheet() {
        sendAction(ShowDurationBottomSheet(uiState.value.selectedDuration))
    }

    fun showEventStartDateAndTimeBottomSheet() {
        sendAction(
            ShowEventDateTimeBottomSheet(
                date = uiState.value.startDate,
                time = uiState.value.startTime
            )
        )
    }

    fun showRecurrenceBottomSheet() {
        // The start date and start time are combined into one instant, so the recurrence sheet
        // sees the exact moment the event starts.
        sendAction(
            ShowRecurrenceBottomSheet(
                selectedRecurrence = uiState.value.recurrence,
                startCalendar = Epoch(uiState.value.startDate.toMillisAt(uiState.value.startTime))
            )
        )
    }

    fun showRemindBottomSheet() {
        sendAction(
            ShowRemindBottomSheet(
                uiState.value.selectedReminds
            )
        )
    }

    fun checkValidation(): Boolean {
        // The title is checked before the link, so when both are invalid only the title error is
        // shown. Each branch replaces the whole validation state, which clears the other error.
        return when {
            !isTitleValid() ->
                run {
                    _fieldValidationState.value =
                        FieldValidationState(titleValidationError = ResourceErrorMessage(R.string.write_title_plz))
                    false
                }
            !isLinkValid() ->
                run {
                    _fieldValidationState.value =
                        FieldValidationState(linkValidationError = ResourceErrorMessage(R.string.eventLinkValidMessage))
                    false
                }
            else -> run {
                _fieldValidationState.value = FieldValidationState()
                true
            }
        }
    }

    fun checkRecurrenceValidation(): Boolean {
        // The chosen recurrence must include the event's own start instant. When it does not, an
        // error dialog is requested and false is returned.
        val checkValidation = uiState.value.recurrence.occursAt(Epoch(uiState.value.startDate.toMillisAt(uiState.value.startTime)))
        if (!checkValidation)
            showErrorDialog(ResourceErrorMessage(R.string.recurrenceDateErrorDetail))

        return checkValidation
    }


    fun showErrorDialog(message: UiText) {
        sendAction(ShowErrorDialog(message))
    }

    private fun isTitleValid(): Boolean {
        // Surrounding whitespace does not count. A title of "  ab " trims to two characters and
        // fails, while "abc" passes.
        return uiState.value.title.trim().length >= 3
    }

    fun updateSendSms(sendSms: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(sendSms = sendSms)
        }

    }

    private fun isLinkValid(): Boolean {
        // The link is optional, so an empty or all-space link is valid. Any other text must pass
        // isValidUrl.
        return if (uiState.value.link.isBlank()) {
            true
        } else {
            isValidUrl(uiState.value.link)
        }
    }

    fun isValidUrl(url: String): Boolean {
        // Trimming and lower-casing affect only the checked copy. The stored link keeps its spaces
        // and capitals.
        val url = url.trim().lowercase()
        // matches requires the whole string to fit Patterns.WEB_URL, so text with a valid address
        // followed by extra words fails.
        return Patterns.WEB_URL.matcher(url).matches()
    }
}
