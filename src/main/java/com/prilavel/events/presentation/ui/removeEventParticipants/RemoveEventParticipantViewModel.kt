/*
 * Backs the screen for removing participants from an event, using the EventDetail found under
 * "eventArgs". On creation it starts following the event's nearest occurrence, which fills
 * eventModel and the participant list. The user toggles contacts into deletedParticipants, which
 * updates the apply-button flag in _uiState. deleteParticipants sends their phone numbers to the
 * server and syncs on success. manageDeleteParticipantsResponse syncs again and emits a
 * ParticipantsDeleted effect through _actions. Lasting screen state goes through the StateFlow,
 * while one-time effects go through the SharedFlow.
 */
package com.prilavel.events.presentation.ui.removeEventParticipants

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.calendar.event.EventContact
import app.calendar.event.EventRecurrenceModel
import app.calendar.month.EventsForDateUseCase
import usecase.DeleteEventParticipantsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.config.urls.UrlKey
import app.date.Epoch
import app.event.details.DeleteEventParticipantsUiState
import removeparticipant.DeleteEventParticipantsEffect
import app.event.details.ParticipantsDeleted
import app.event2.EventDetail
import app.events.sync.EventRepository
import app.events.sync.getBaseUrl
import app.events2.EventAction
import app.events2.EventSmsHandler
import app.util2.formatQuantity
import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import events.participants.UpdateParticipantsStateAction
import events.participants.WorkInfoCollector
import network.NetworkUtils
import sync.events.SyncEventScheduler
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel

class RemoveEventParticipantViewModel(
    val myApplication: Application,
    savedStateHandle: SavedStateHandle,
    private val eventRepository: EventRepository,
    val getNearestEventRecurrenceForDateUseCase: EventsForDateUseCase,
    private val eventSmsHandler: EventSmsHandler,
    val deleteEventParticipantsUseCase: DeleteEventParticipantsUseCase,
) : BaseViewModel(myApplication) {

    /**
     * Starts with an empty list and both flags false; getUiState hands out the same flow typed as
     * read-only.
     */
    @JvmField
    internal val _uiState = MutableStateFlow(DeleteEventParticipantsUiState(emptyList(), false, null, null, false))
    fun getUiState(): StateFlow<DeleteEventParticipantsUiState> = _uiState

    /**
     * With no replay or buffer, emit suspends until current collectors take the effect, and an
     * effect emitted while nothing collects is lost.
     */
    private val _actions: MutableSharedFlow<DeleteEventParticipantsEffect> = MutableSharedFlow()
    val actions: SharedFlow<DeleteEventParticipantsEffect> = _actions.asSharedFlow()

    /**
     * Read once at construction; without "eventArgs" the view model cannot be created.
     */
    val args: EventDetail =
        savedStateHandle.get<EventDetail>("eventArgs") ?: throw IllegalStateException("eventId is required")
    /**
     * Null until the first occurrence arrives. While it is null, manageDeleteParticipantsResponse
     * sends an effect with no SMS text or numbers.
     */
    @JvmField
    internal var eventModel: EventRecurrenceModel? = null

    /**
     * Every access is locked because additions and removals happen on the caller's thread while
     * deleteParticipantsRoutine reads on the IO dispatcher. Adding the same contact twice stores
     * it twice.
     */
    private val deletedParticipants = ArrayList<EventContact>()

    init {
        fetchAllEventParticipants(args)
    }

    /**
     * Launches its own coroutine so non-suspending callers can emit.
     */
    private fun sendAction(action: DeleteEventParticipantsEffect) {
        viewModelScope.launch {
            sendActionRoutine(action)
        }
    }

    // On success, builds the SMS text and phone list of the removed participants.
    fun manageDeleteParticipantsResponse(success: Boolean) {
        // The sync starts whether or not the deletion succeeded, before the effect is built.
        syncData()
        val action = if (!success) {
            ParticipantsDeleted(null, null)
        } else eventModel?.let {
            // The SMS start time joins the start date and start time into one millisecond Epoch.
            val startDateEpoch = Epoch(
                it.startDate.toMillisAt(
                    it.startTime
                )
            )

            val message = eventSmsHandler.buildMessage(
                it.title,
                it.startDate,
                startDateEpoch,
                it.duration,
                EventAction.DELETE_EVENT,
                eventRepository.getBaseUrl(UrlKey.EVENT_LIST_KEY.key)
            )
            ParticipantsDeleted(
                smsMessage = message,
                phoneNumbers = synchronized(deletedParticipants) { deletedParticipants.map { it.phoneNumber } }
            )
        } ?: ParticipantsDeleted(null, null)

        sendAction(action)
    }

    fun syncData(force: Boolean = false, silent: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            syncDataRoutine(
                force = force,
                silent = silent
            )
        }
    }

    /**
     * Stores a new EventContact with isNewAdded and isAnEventParticipant set to true, rather than
     * the passed object. Any edit also clears the no-internet hint.
     */
    fun addParticipantToDeletedListList(eventContact: EventContact) {
        synchronized(deletedParticipants) {
            deletedParticipants.add(
                EventContact(
                    name = eventContact.name,
                    phoneNumber = eventContact.phoneNumber,
                    color = eventContact.color,
                    isNewAdded = true,
                    isAnEventParticipant = true
                )
            )
        }
        _uiState.update {
            it.copy(
                showNoInternetHint = false,
                isApplyButtonEnable = !deletedParticipants.isEmpty()
            )
        }
    }

    fun deleteParticipants(force: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            deleteParticipantsRoutine(
                force = force
            )
        }
    }

    fun fetchAllEventParticipants(args: EventDetail): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            fetchParticipantsRoutine(
                args = args
            )
        }
    }

    /**
     * Produces the formatted date, a dash, the localized hour label, then the start time from
     * formatHourMinute.
     */
    fun getStartDateAndTimeString(context: Context, eventRecurrenceModel: EventRecurrenceModel): String {
        return "${
            context.formatQuantity(eventRecurrenceModel.startDate)
        } - ${context.getString(R.string.hour)} ${
            eventRecurrenceModel.startTime.formatHourMinute()
        }"
    }

    fun hideNoInternetHint() {
        _uiState.update {
            it.copy(
                showNoInternetHint = false,
            )
        }
    }

    private suspend fun sendActionRoutine(action: DeleteEventParticipantsEffect) {
        _actions.emit(action)
    }

    /**
     * Starts the one-time event sync, then follows its work until the flow ends (the remove
     * screen's WorkInfoCollector, mode 0), as the add-participant screen does.
     */
    private suspend fun syncDataRoutine(force: Boolean, silent: Boolean) {
        SyncEventScheduler.enqueueOneTimeSync(myApplication)
        SyncEventScheduler.observeSyncWork(myApplication)
            .collect(WorkInfoCollector(force, this, silent, 0))
    }

    /**
     * Offline, only the no-internet hint shows. Else the removed participants' numbers go to the
     * server; a success syncs (passing the SMS switch on), a failure shows its message once.
     */
    private suspend fun deleteParticipantsRoutine(force: Boolean) {
        if (!NetworkUtils.isInternetConnected(myApplication)) {
            _uiState.update { it.copy(showNoInternetHint = true) }
            return
        }
        // Sends the event id, a locked snapshot of the numbers, and the force flag unchanged.
        val result = deleteEventParticipantsUseCase(
            args.eventId,
            synchronized(deletedParticipants) { deletedParticipants.map { it.phoneNumber } },
            force
        )
        if (result is SuccessResult) {
            // The caller's force flag becomes the sync's silent flag, while the sync itself always
            // runs with force false.
            syncData(force = false, silent = force)
        } else if (result is ErrorResult) {
            _uiState.update {
                // Also clears the no-internet hint, so only the error is shown.
                it.copy(errorMessage = ConsumableValue(result.errorMessage), showNoInternetHint = false)
            }
        }
    }

    /**
     * Follows the event's nearest occurrence for the args' date; each one sets eventModel and
     * shows its participants (UpdateParticipantsStateAction).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchParticipantsRoutine(args: EventDetail) {
        // collectLatest cancels work on an older occurrence as soon as a newer one arrives.
        getNearestEventRecurrenceForDateUseCase.observe(Pair(args.eventId, args.date))
            .collectLatest(UpdateParticipantsStateAction(this, null) as suspend (EventRecurrenceModel?) -> Unit)
    }

    fun removeParticipantFromDeletedList(eventContact: EventContact) {
        synchronized(deletedParticipants) {
            // Removes every entry with the same phone number, including duplicates, and the apply
            // button turns off once the list is empty.
            deletedParticipants.removeAll { it.phoneNumber == eventContact.phoneNumber }
        }
        _uiState.update {
            it.copy(
                isApplyButtonEnable = !deletedParticipants.isEmpty(),
            )
        }
    }
}
