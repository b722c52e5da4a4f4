package com.prilavel.events.presentation.ui.addEventParticipant

import com.prilavel.badesaba.R

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.GlideUtils
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.date.Epoch
import app.util2.AppHelpers
import app.event2.EventDetail
import app.calendar.event.EventContact
import app.calendar.event.EventRecurrenceModel
import app.events2.EventAction
import app.events2.EventSmsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.event.ui.AddEventParticipantUiState
import app.event.ui.ApplyChanges
import app.event.ui.ParticipantEvent
import usecase.AddEventParticipantsUseCase
import app.calendar.month.EventsForDateUseCase
import app.calendar.month.UpdateEventParticipantsUseCase

class AddEventParticipantViewModel(
    val myApplication: Application,
    savedStateHandle: SavedStateHandle,
    private val getNearestEventRecurrenceForDateUseCase: EventsForDateUseCase,
    private val eventSmsHandler: EventSmsHandler,
    private val addEventParticipantsUseCase: AddEventParticipantsUseCase,
    private val updateEventParticipantsUseCase: UpdateEventParticipantsUseCase,
) : BaseViewModel(myApplication) {

    /**
     * Construction fails when the saved state holds no "eventArgs", so the screen must always be
     * opened with an EventDetail under that key.
     */
    private val args: EventDetail = savedStateHandle["eventArgs"]
        ?: throw IllegalStateException("eventId is required")

    private val _uiState =
        MutableStateFlow(AddEventParticipantUiState(emptyList(), false, null, null, false))
    val uiState: StateFlow<AddEventParticipantUiState>
        get() = _uiState

    /**
     * With no replay or buffer, an action emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _actions = MutableSharedFlow<ParticipantEvent>()
    val actions: SharedFlow<ParticipantEvent> = _actions.asSharedFlow()

    private val newAddedParticipants = arrayListOf<EventContact>()
    private val editedParticipants = arrayListOf<EventContact>()

    /**
     * Set only by a successful fetch; manageAddParticipantsResponse checks isInitialized and sends
     * an ApplyChanges without an SMS when the fetch never succeeded.
     */
    lateinit var eventModel: EventRecurrenceModel

    init {
        this.fetchAllEventParticipants(args = args)
    }

    fun hideNoInternetHint() {
        _uiState.update {
            it.copy(showNoInternetHint = false)
        }
    }

    fun fetchAllEventParticipants(args: EventDetail) = viewModelScope.launch(Dispatchers.IO) {
        // Error results only hide the progress bar; the participants shown before the call stay as
        // they were.
        getNearestEventRecurrenceForDateUseCase(eventId = args.id).let { result ->
            when (result) {
                is ResultWrapper.Error -> {
                    hideProgressBar()
                }

                is ResultWrapper.ErrorWithCode -> {
                    hideProgressBar()
                }

                ResultWrapper.NetworkError -> {
                    showToast(myApplication.getString(R.string.cant_connect))
                }

                is ResultWrapper.Success -> {
                    val nearestEventModel = result.data
                    val participants = nearestEventModel.participants
                    // Only participants with ACCEPT status are shown; the rest of the fetched list
                    // is ignored here.
                    val filteredParticipants =
                        participants.filter { it.status == ParticipantStatus.ACCEPT.value }

                    _uiState.update {
                        it.copy(
                            participants = filteredParticipants.map { participant ->
                                EventContact(
                                    name = participant.name,
                                    phoneNumber = participant.phoneNumber,
                                    color = participant.color,
                                    isEditable = participant.isEditable,
                                    isNewAdded = false
                                )
                            }
                        )
                    }

                    // Assigned after the UI state is updated, so a collector can see the new
                    // participants a moment before eventModel is set.
                    eventModel = nearestEventModel
                }
            }
        }
    }

    fun addParticipantToNewParticipantList(eventContact: EventContact) {
        newAddedParticipants.add(
            EventContact(
                name = eventContact.name,
                phoneNumber = eventContact.phoneNumber,
                isEditable = true,
                color = eventContact.color,
                isNewAdded = true
            )
        )

        _uiState.update {
            it.copy(
                isApplyButtonEnable = checkApplyChangeButtonStatus(), showNoInternetHint = false
            )
        }
    }

    fun syncData(refresh: Boolean = false, addParticipants: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            _actions.emit(
                (ChoosePeopleAction(
                    selectedContactsPhoneNumbers = _uiState.value.participants.map { it.phoneNumber },
                    callbackRequestKey = if (refresh) SYNC_REQUEST_KEY else "",
                    result = SyncDataEvent(refresh, addParticipants)
                ))
            )
        }

    fun addParticipants(
        refresh: Boolean,
        addParticipants: Boolean,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // When offline, no request is made and only the no-internet hint is shown.
        if (checkInternetConnectionWithMessege(myApplication)) {
            addEventParticipantsUseCase(newParticipants = newAddedParticipants).let { result ->
                when (result) {
                    is ResultWrapper.Error -> {
                        hideProgressBar()
                        _uiState.update {
                            it.copy(showNoInternetHint = true)
                        }
                    }

                    is ResultWrapper.ErrorWithCode -> {
                        hideProgressBar()
                        _uiState.update {
                            it.copy(showNoInternetHint = true)
                        }
                    }

                    ResultWrapper.NetworkError -> {
                        hideProgressBar()
                        _uiState.update {
                            it.copy(showNoInternetHint = true)
                        }
                    }

                    is ResultWrapper.Success -> {
                        hideProgressBar()
                        // With refresh, the caller gets an ApplyChanges action; without it,
                        // participants are fetched again so the list reflects the server.
                        if (refresh) {
                            manageAddParticipantsResponse(addParticipants)
                        } else {
                            fetchAllEventParticipants(args = args)
                        }
                    }
                }
            }
        } else {
            _uiState.update {
                it.copy(showNoInternetHint = true)
            }
        }
    }

    fun manageAddParticipantsResponse(addParticipants: Boolean) {
        // This uses the defaults, so it emits a ChoosePeopleAction with an empty request key
        // before the ApplyChanges action.
        syncData()
        if (addParticipants.not() || !::eventModel.isInitialized) {
            sendAction(ApplyChanges(smsMessage = null, participantPhoneNumbers = null))
            return
        }

        eventModel.run {
            // Combines the start date with the start time into one millisecond timestamp for the
            // SMS.
            val eventScheduleTime = Epoch(startDate.toMillisAt(startTime))
            val eventName = title
            val timeDuration = durationOption
            val eventEtc = etc

            val eventSms = eventSmsHandler.buildMessage(
                title = eventName,
                structMonth = startDate,
                epoch = eventScheduleTime,
                duration = timeDuration,
                eventAction = EventAction.ADD_PARTICIPANTS,
                guid = eventEtc
            )

            sendAction(
                ApplyChanges(
                    smsMessage = eventSms,
                    participantPhoneNumbers = newAddedParticipants.map { it.phoneNumber })
            )
        }
    }

    fun updateNewParticipantName(contact: EventContact) {
        val participantIndex =
            newAddedParticipants.indexOfFirst { it.phoneNumber == contact.phoneNumber }
        // A number that is not pending gives -1 and leaves the pending list alone, but the
        // displayed entry is still replaced.
        if (participantIndex != -1) {
            newAddedParticipants[participantIndex] = contact
        }

        _uiState.update {
            it.copy(participants = it.participants.map { item ->
                if (item.phoneNumber == contact.phoneNumber)
                    contact
                else
                    item
            })
        }
    }

    fun getStartDateAndTimeString(
        context: Context, eventRecurrenceModel: EventRecurrenceModel
    ): String {
        val startDate = AppHelpers.formatQuantity(context, eventRecurrenceModel.startDate)
        val atText = context.getString(R.string.at)
        val startTime = GlideUtils.formatDuration(
            eventRecurrenceModel.startTime, context, eventRecurrenceModel.durationOption.timeUnit
        )
        return "$startDate - $atText $startTime"
    }

    fun sendAction(action: ParticipantEvent) {
        viewModelScope.launch {
            _actions.emit(action)
        }
    }


    fun addNewParticipant(newParticipants: List<EventContact>) {
        // Shadows the field: this local list gathers every contact to display, including
        // non-editable ones, while only editable contacts go into the field.
        val newAddedParticipants = arrayListOf<EventContact>()

        newParticipants.forEach {
            // A number already pending or already displayed is skipped.
            if (!isParticipantUnique(it.phoneNumber)) return@forEach

            // Stored participants not flagged as new still count toward the participant limit
            val sharedAddedParticipantsCount = this.newAddedParticipants.filter { !it.isNewAdded }.size
            // A contact is editable while the count is below 51: 50 shown plus 0 counted gives 50,
            // so it is editable; 51 gives 51, so it is not.
            val isParticipantEditable =
                (_uiState.value.participants.size + sharedAddedParticipantsCount) < 51
            val newParticipant = EventContact(
                name = it.name.trim(),
                phoneNumber = it.phoneNumber.trim(),
                isEditable = isParticipantEditable,
                isNewAdded = true
            )
            newAddedParticipants.add(newParticipant)

            // Non-editable contacts are displayed but never queued for sending.
            if (isParticipantEditable) {
                this.newAddedParticipants.add(newParticipant)
            }
        }

        // When every contact was a duplicate, the state is left untouched.
        if (newAddedParticipants.isNotEmpty().not()) {
            return
        }

        _uiState.update {
            it.copy(
                participants = it.participants.plus(newAddedParticipants),
                isApplyButtonEnable = checkApplyChangeButtonStatus()
            )
        }
    }

    private fun isParticipantUnique(phoneNumber: String): Boolean {
        val newAddedParticipantsContainsCurrentParticipant =
            newAddedParticipants.any { it.phoneNumber == phoneNumber }
        val participantsContainsCurrentParticipant =
            _uiState.value.participants.any { it.phoneNumber == phoneNumber }

        if (newAddedParticipantsContainsCurrentParticipant || participantsContainsCurrentParticipant) {
            return false
        }

        return true
    }

    fun deleteParticipantFromList(eventContact: EventContact) {
        // Only the pending list is pruned; the displayed participants are not changed here.
        newAddedParticipants.removeAll { it.phoneNumber == eventContact.phoneNumber }

        _uiState.update {
            it.copy(
                isApplyButtonEnable = checkApplyChangeButtonStatus(), showNoInternetHint = false
            )
        }
    }

    /**
     * Apply is enabled while any addition or edit is pending.
     */
    fun checkApplyChangeButtonStatus(): Boolean {
        if (newAddedParticipants.isNotEmpty() || editedParticipants.isNotEmpty()) {
            return true
        } else {
            return false
        }
    }

    /**
     * Edits only: update and refresh without the add SMS. Additions only: add, refreshing only
     * when the dialog closes. Both or neither: update, then fetch the participants again.
     */
    fun manageApplyChange(closeDialog: Boolean) {
        if (editedParticipants.isNotEmpty() && newAddedParticipants.isEmpty()) {
            callUpdateParticipantList(
                refresh = true, addParticipants = false, closeDialog = closeDialog
            )
        } else if (editedParticipants.isEmpty() && newAddedParticipants.isNotEmpty()) {
            addParticipants(refresh = closeDialog, addParticipants = true)
        } else {
            callUpdateParticipantList(
                refresh = false, addParticipants = true, closeDialog = closeDialog
            )
        }
    }

    private fun callUpdateParticipantList(
        refresh: Boolean,
        addParticipants: Boolean,
        closeDialog: Boolean,
    ) = viewModelScope.launch(Dispatchers.IO) {
        if (checkInternetConnectionWithMessege(myApplication)) {
            updateEventParticipantsUseCase(
                participantsToAdd = newAddedParticipants,
                participantsWithNewNames = editedParticipants
            ).let { result ->
                when (result) {
                    is ResultWrapper.Error -> {
                        hideProgressBar()
                        _uiState.update {
                            it.copy(showNoInternetHint = true)
                        }
                    }

                    is ResultWrapper.ErrorWithCode -> {
                        hideProgressBar()
                        _uiState.update {
                            it.copy(showNoInternetHint = true)
                        }
                    }

                    ResultWrapper.NetworkError -> {
                        hideProgressBar()
                        _uiState.update {
                            it.copy(showNoInternetHint = true)
                        }
                    }

                    is ResultWrapper.Success -> {
                        hideProgressBar()
                        if (refresh) {
                            manageAddParticipantsResponse(addParticipants)
                        } else {
                            fetchAllEventParticipants(args = args)
                        }
                    }
                }
            }
        } else {
            _uiState.update {
                it.copy(showNoInternetHint = true)
            }
        }
    }

    fun updateParticipant(contact: EventContact) = viewModelScope.launch(Dispatchers.IO) {
        // A pending contact is queued locally without a connectivity check or server call.
        if (contact.isNewAdded) {
            addParticipantToNewParticipantList(contact)
            return@launch
        }

        // Changes to stored participants need a connection and are rejected up front when offline.
        if (checkInternetConnectionWithMessege(myApplication).not()) {
            _uiState.update {
                it.copy(showNoInternetHint = true)
            }
            return@launch
        }

        if (contact.isSelected) {
            val numberOfCurrentParticipants =
                uiState.value.participants.filter { it.isSelected }.size.plus(1)
            if (numberOfCurrentParticipants > 51) {
                showMessegeToast(myApplication.getString(R.string.the_maximum_number_of_people_has_been_reached))
                return@launch
            }

            // Each phone number is recorded once, so a later toggle of the same number keeps the
            // first recorded state.
            if (editedParticipants.map { it.phoneNumber }
                    .contains(contact.phoneNumber).not()) {
                // Selecting one's own entry emits a FinishEventUpdateAction with an
                // accept-invitation SMS before the edit is recorded.
                if (contact.isMyParticipant) {
                    _actions.emit(
                        FinishEventUpdateAction(smsMessage = eventSmsHandler.buildMessage(
                            title = eventModel.title,
                            structMonth = eventModel.startDate,
                            epoch = Epoch(eventModel.startDate.toMillisAt(eventModel.startTime)),
                            duration = eventModel.durationOption,
                            eventAction = EventAction.ACCEPT_INVITATION,
                            guid = eventModel.etc
                        ))
                    )
                }

                editedParticipants.add(
                    contact.copy(
                        isEditable = contact.isEditable,
                        isSelected = contact.isSelected
                    )
                )
            }
        } else {
            if (editedParticipants.map { it.phoneNumber }
                    .contains(contact.phoneNumber).not()) {
                // Deselecting one's own entry only shows an alert and is not recorded as an edit;
                // the alert text depends on isBigEvent.
                if (contact.isMyParticipant) {
                    sendAction(
                        ShowAlertEvent(
                            message =  if (eventModel.durationOption.isBigEvent())
                                            myApplication.getString(R.string.event_will_deleted_if_people_refuse)
                                        else
                                            myApplication.getString(R.string.diactive_participant),
                            okWord = if (eventModel.durationOption.isBigEvent())
                                            myApplication.getString(R.string.refuse_invitation)
                                        else
                                            myApplication.getString(R.string.i_know)
                        )
                    )
                } else {
                    editedParticipants.add(
                        contact.copy(
                            isEditable = contact.isEditable,
                            isSelected = contact.isSelected
                        )
                    )
                }
            }
        }

        // The displayed entry is replaced even when the edit was not recorded, such as after the
        // alert for one's own entry.
        _uiState.update {
            it.copy(participants = uiState.value.participants.map { item: EventContact ->
                if (item.phoneNumber == contact.phoneNumber) {
                    contact.copy(
                        isEditable = contact.isEditable, isSelected = contact.isSelected
                    )
                } else {
                    item.copy()
                }
            })
        }

        // Runs after the edit lists have changed, so the button state reflects this change.
        _uiState.update {
            it.copy(
                isApplyButtonEnable = checkApplyChangeButtonStatus(), showNoInternetHint = false
            )
        }
    }
}
