/*
 * Backs a screen that adds participants to an event's nearest occurrence and edits the ones it
 * already has. On creation it reads the event arguments and loads the occurrence off the main
 * thread. Contacts the user picks go into a pending list of new participants. The UI state holds
 * the shown list, the apply-button flag and the no-internet hint. Applying takes one of three
 * paths, chosen by whether new or edited participants are pending, and one-off results such as the
 * invitation SMS reach the screen through the actions flow.
 */
package com.prilavel.events.presentation.ui.addEventParticipant

import com.prilavel.badesaba.R

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.date.Epoch
import app.util2.formatQuantity
import app.event2.EventDetail
import app.participant.ui.collectParticipants
import app.participant.ui.findNearestOccurrenceEvent
import app.participant.ui.syncParticipants
import app.participant.ui.toggleParticipant
import app.participant.ui.updateParticipants
import network.NetworkUtils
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
    internal val getNearestEventRecurrenceForDateUseCase: EventsForDateUseCase,
    private val eventSmsHandler: EventSmsHandler,
    internal val addEventParticipantsUseCase: AddEventParticipantsUseCase,
    internal val updateEventParticipantsUseCase: UpdateEventParticipantsUseCase,
) : BaseViewModel(myApplication) {

    /**
     * Read from the saved state under the "eventArgs" key at construction; when the key is absent
     * the view model cannot be built and throws.
     */
    internal val args: EventDetail = savedStateHandle["eventArgs"]
        ?: throw IllegalStateException("eventId is required")

    /**
     * Internal, so other code in the module can push state; uiState exposes the same flow
     * read-only.
     */
    @JvmField
    internal val _uiState =
        MutableStateFlow(AddEventParticipantUiState(emptyList(), false, null, null, false))
    val uiState: StateFlow<AddEventParticipantUiState>
        get() = _uiState

    /**
     * Created with no replay and no buffer, so an action emitted while nothing collects is not
     * kept for a later collector.
     */
    internal val _actions = MutableSharedFlow<ParticipantEvent>()
    val actions: SharedFlow<ParticipantEvent> = _actions.asSharedFlow()

    /**
     * Pending contacts to add, matched by phone number throughout; together with
     * editedParticipants it decides whether the apply button is enabled.
     */
    internal val newAddedParticipants = arrayListOf<EventContact>()
    internal val editedParticipants = arrayListOf<EventContact>()

    /**
     * Set only when the occurrence finishes loading; reading it earlier throws, which is why
     * manageAddParticipantsResponse checks isInitialized first.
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

    /**
     * Follows the event's nearest occurrence for the args' date: each one sets eventModel and shows
     * its participants and header (findNearestOccurrenceEvent).
     */
    fun fetchAllEventParticipants(args: EventDetail) = viewModelScope.launch(Dispatchers.IO) {
        findNearestOccurrenceEvent(args)
    }

    fun addParticipantToNewParticipantList(eventContact: EventContact) {
        // Stores a fresh copy flagged as new that carries only name, phone number and color; the
        // shown participant list is not changed here.
        newAddedParticipants.add(
            EventContact(
                name = eventContact.name,
                phoneNumber = eventContact.phoneNumber,
                color = eventContact.color,
                isNewAdded = true
            )
        )

        // Picking a contact also clears the no-internet hint.
        _uiState.update {
            it.copy(
                isApplyButtonEnable = checkApplyChangeButtonStatus(), showNoInternetHint = false
            )
        }
    }

    /**
     * Runs the event sync and waits for the participant sync work: when it ends without a refresh
     * the screen applies its changes, else manageAddParticipantsResponse sends the invitation SMS
     * when participants were added (collectParticipants).
     */
    fun syncData(addParticipantEventSchedulerTag: Boolean, refreshParticipants: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            collectParticipants(refreshParticipants, addParticipantEventSchedulerTag)
        }

    /**
     * Sends the new participants to the server, then syncs (syncParticipants); offline, only the
     * no-internet hint shows.
     */
    fun addParticipants(
        shouldCloseAfterAdding: Boolean,
        isDeletedFromTheList: Boolean,
    ) = viewModelScope.launch(Dispatchers.IO) {
        syncParticipants(shouldCloseAfterAdding, isDeletedFromTheList)
    }

    /**
     * Without additions, or before the occurrence has loaded, the screen is told to apply with no
     * message and no recipients. Otherwise the invitation text is built from the occurrence's
     * start date and time, duration and share link, and it is sent with the phone number of every
     * pending new participant.
     */
    fun manageAddParticipantsResponse(addParticipants: Boolean) {
        if (addParticipants.not() || !::eventModel.isInitialized) {
            sendAction(ApplyChanges(smsMessage = null, phoneNumbers = null))
            return
        }

        eventModel.run {
            val eventScheduleTime = Epoch(startDate.toMillisAt(startTime))
            val eventName = title
            val timeDuration = duration
            val eventLink = shareLink

            val eventSms = eventSmsHandler.buildMessage(
                title = eventName,
                structMonth = startDate,
                epoch = eventScheduleTime,
                duration = timeDuration,
                eventAction = EventAction.ADD_PARTICIPANTS,
                guid = eventLink
            )

            sendAction(
                ApplyChanges(
                    smsMessage = eventSms,
                    phoneNumbers = newAddedParticipants.map { it.phoneNumber })
            )
        }
    }

    fun updateNewParticipantName(contact: EventContact) {
        // Both the pending entry and every shown row with the same phone number are replaced, so a
        // rename shows at once and is also what gets sent; a number that is not pending still
        // updates the shown rows.
        val participantIndex =
            newAddedParticipants.indexOfFirst { it.phoneNumber == contact.phoneNumber }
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

    /**
     * Produces "<date> - <at> <time>", with the date formatted by formatQuantity and the time as
     * hour and minute.
     */
    fun getStartDateAndTimeString(
        context: Context, eventRecurrenceModel: EventRecurrenceModel
    ): String {
        val startDate = context.formatQuantity(eventRecurrenceModel.startDate)
        val atText = context.getString(R.string.at)
        val startTime = eventRecurrenceModel.startTime.formatHourMinute()
        return "$startDate - $atText $startTime"
    }

    fun sendAction(action: ParticipantEvent) {
        // Emitting inside a coroutine lets emit suspend until current collectors take the action,
        // without blocking the caller.
        viewModelScope.launch {
            _actions.emit(action)
        }
    }


    fun addNewParticipant(newParticipants: List<EventContact>) {
        // Local list that shadows the field: it gathers every accepted contact of this batch for
        // the shown list, while this.newAddedParticipants receives only those within the limit.
        val newAddedParticipants = arrayListOf<EventContact>()

        newParticipants.forEach {
            // Contacts whose phone number is already pending or shown are dropped; the number is
            // compared as given, before trimming.
            if (!isParticipantUnique(it.phoneNumber)) return@forEach

            // Stored participants not flagged as new still count toward the participant limit
            val sharedAddedParticipantsCount = this.newAddedParticipants.filter { !it.isNewAdded }.size
            // The shown list is only updated after the loop, so its size stays the same for the
            // whole batch. With 45 shown and no pending non-new entries, 45 < 51 holds for each
            // contact, and every contact of the batch becomes pending. With 51 shown, the contacts
            // are still shown but none becomes pending.
            val isParticipantEditable =
                (_uiState.value.participants.size + sharedAddedParticipantsCount) < 51
            val newParticipant = EventContact(
                name = it.name.trim(),
                phoneNumber = it.phoneNumber.trim(),
                isNewAdded = true
            )
            newAddedParticipants.add(newParticipant)

            if (isParticipantEditable) {
                this.newAddedParticipants.add(newParticipant)
            }
        }

        // An empty batch, or one made only of duplicates, leaves the state untouched.
        if (newAddedParticipants.isNotEmpty().not()) {
            return
        }

        // The apply flag is computed after the loop, so it reflects this batch's pending entries.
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
        // Only the pending entry is removed; the shown participant list stays as it is, and the
        // apply flag and hint are recomputed.
        newAddedParticipants.removeAll { it.phoneNumber == eventContact.phoneNumber }

        _uiState.update {
            it.copy(
                isApplyButtonEnable = checkApplyChangeButtonStatus(), showNoInternetHint = false
            )
        }
    }

    fun checkApplyChangeButtonStatus(): Boolean {
        // True when anything is pending, whether new or edited.
        if (newAddedParticipants.isNotEmpty() || editedParticipants.isNotEmpty()) {
            return true
        } else {
            return false
        }
    }

    fun manageApplyChange(closeDialog: Boolean) {
        // Edits alone go through the update path with refresh on and additions off. New contacts
        // alone go through addParticipants. When both kinds are pending, or neither, the update
        // path runs with refresh off and additions on.
        if (editedParticipants.isNotEmpty() && newAddedParticipants.isEmpty()) {
            callUpdateParticipantList(
                refresh = true, addParticipants = false, closeDialog = closeDialog
            )
        } else if (editedParticipants.isEmpty() && newAddedParticipants.isNotEmpty()) {
            addParticipants(shouldCloseAfterAdding = closeDialog, isDeletedFromTheList = true)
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
        updateParticipants(refresh, addParticipants, closeDialog)
    }

    fun updateParticipant(contact: EventContact) = viewModelScope.launch(Dispatchers.IO) {
        // Contacts flagged as new only change local pending data, so they skip the network check;
        // existing participants reach toggleParticipant only when the device is online, and
        // otherwise the hint shows.
        if (contact.isNewAdded) {
            addParticipantToNewParticipantList(contact)
            return@launch
        }

        if (NetworkUtils.isInternetConnected(myApplication).not()) {
            _uiState.update {
                it.copy(showNoInternetHint = true)
            }
            return@launch
        }

        toggleParticipant(contact)
    }
}
