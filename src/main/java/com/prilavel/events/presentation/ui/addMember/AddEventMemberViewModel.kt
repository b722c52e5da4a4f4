/*
 * Holds the member selection for the add-member screen. On creation it enqueues a contact sync,
 * loads the account phone number and the hint flag, and starts collecting saved contacts with the
 * account's own number filtered out. selectedItems is the working selection, keyed by phone number
 * and capped at MAX_PARTICIPANTS. Each change to it goes through updateUiState, which publishes it
 * to eventAddedMembers and then to uiState.contacts. Contact add, update and delete go to the
 * injected use cases; a delete also sets hasChanges, which makes onCleared enqueue the same sync
 * again.
 */
package com.prilavel.events.presentation.ui.addMember

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di4.AppContextProvider
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.events.domain.worker.SyncContactsWorker
import app.calendar.event.EventContact
import app.calendar.month.DeleteEventUseCase
import app.calendar.month.ExecuteCachedRequest
import app.calendar.month.MarkUpdatedUseCase
import app.calendar.month.ObserveEventContactsUseCase
import app.calendar.month.SyncUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import event.member.AddEventMemberAction
import event.member.AddEventMemberUiState
import app.location3.AppSettings
import app.profile2.ProfileLoader
import com.prilavel.account.data.model.account.AccountModel

@HiltViewModel
class AddEventMemberViewModel @Inject constructor(
    application: Application,
    private val addEventContactUseCase: ExecuteCachedRequest,
    private val updateEventContactUseCase: MarkUpdatedUseCase,
    private val deleteEventContactUseCase: DeleteEventUseCase,
    private val getAllEventContactUseCase: ObserveEventContactsUseCase,
    private val getShowAddEventMemberHintStatus: SyncUseCase,
    private val getUserAccountDataUseCase: ProfileLoader
) : BaseViewModel(application) {
    /**
     * Working selection. It is matched by phone number in upsertEventMember and deleteEventMember,
     * and replaced whole by setSelectedItemsWhichSelectedBefore.
     */
    private var selectedItems: MutableList<EventContact> = mutableListOf()

    private val _uiState = MutableStateFlow(AddEventMemberUiState(false, emptyList(), ArrayList(), false))
    val uiState: StateFlow<AddEventMemberUiState> get() = _uiState

    /**
     * No replay and no buffer: emit suspends until current collectors take the value, and a value
     * emitted with no collector is lost.
     */
    private val _eventAddedMembers = MutableSharedFlow<List<EventContact>>()
    val eventAddedMembers: SharedFlow<List<EventContact>> get() = _eventAddedMembers

    private val _actions = MutableSharedFlow<AddEventMemberAction>()
    val actions: SharedFlow<AddEventMemberAction> get() = _actions

    /** برای زمانی که چینج بکن رو رصد بکنه **/
    private var hasChanges : Boolean = false

    private var eventParticipants: List<EventContact> = mutableListOf()

    /**
     * Stays empty until userAccountPhoneNumberJob completes.
     */
    private var userAccountPhoneNumber = ""

    private var userAccountPhoneNumberJob: Job? = null

    /** تعداد حداکثر مخاطبانی که ایونت براشون هست رو در یک ثابت قرار میدیم **/
    companion object {
        const val MAX_PARTICIPANTS = 50
    }

    init {
        /** فراخوانی سکوانسر برای شروع کار **/
        AppSettings.getInstance(AppContextProvider.getAppContext()).let { appSettings ->
            val constraints = appSettings.workConstraints

            // Enqueued as unique work with REPLACE, so a pending or running request under the same
            // name is cancelled and this one takes its place.
            val workRequest = androidx.work.OneTimeWorkRequest.Builder(SyncContactsWorker::class.java)
                .setConstraints(constraints!!)
                .build()

            androidx.work.WorkManager.getInstance(AppContextProvider.getAppContext())
                .enqueueUniqueWork(
                    "featured_guest_sync",
                    androidx.work.ExistingWorkPolicy.REPLACE,
                    workRequest
                )
        }

        // This runs as its own coroutine. getAllContacts waits for it before collecting, so the
        // user's own number is excluded from the first emission on.
        userAccountPhoneNumberJob = getUserAccountPhoneNumber()

        /** چک میکنیم که پیام راهنما رو نشون بدیم یا نه **/
        getShowAddEventMemberHintStatus()

        /** مخاطبان رو واکشی میکنیم **/
        getAllContacts()
    }

    private fun getUserAccountPhoneNumber() = viewModelScope.launch {
        // With no account, this becomes an empty string, and getAllContacts then filters out only
        // contacts whose phone number is empty.
        userAccountPhoneNumber = (getUserAccountDataUseCase.invoke(Unit).value() as AccountModel?)?.phoneNumber.orEmpty()
    }

    private fun getShowAddEventMemberHintStatus() = viewModelScope.launch {
        // A null result counts as false, so the hint stays hidden.
        val showHint = getShowAddEventMemberHintStatus.invoke(Unit).value() as Boolean? ?: false
        _uiState.update {
            it.copy(showAddMemberHint = showHint)
        }
    }

    /**
     * Replaces the selection with the incoming list and publishes it at once.
     */
    fun setSelectedItemsWhichSelectedBefore(items: List<EventContact>) = viewModelScope.launch {
        selectedItems = items.toMutableList()
        updateUiState()
    }

    fun getAllContacts() = viewModelScope.launch {
        // Waits for the phone number so that even the first contact list excludes it. Collection
        // then continues for as long as the flow emits, ending at the latest when viewModelScope
        // is cancelled.
        userAccountPhoneNumberJob?.join()
        (getAllEventContactUseCase.invoke(Unit).value() as Flow<List<EventContact>>?)?.collect { contacts ->
            val items = contacts.filterNot { it.phoneNumber == userAccountPhoneNumber }
            _uiState.update { item -> item.copy(allContacts = items) }
        }
    }

    fun addContact(phoneNumber: String, name: String) = viewModelScope.launch {
        addEventContactUseCase(EventContact(name = name, phoneNumber = phoneNumber))
    }

    fun updateContact(eventContact: EventContact) = viewModelScope.launch {
        updateEventContactUseCase(eventContact)
    }

    fun deleteContact(eventContact: EventContact) {
        // Set before the coroutine runs, so onCleared schedules the sync even if the delete has
        // not finished.
        hasChanges = true
        viewModelScope.launch { deleteEventContactUseCase(eventContact) }
    }

    fun upsertEventMember(eventContact: EventContact) {
        viewModelScope.launch {
            // An existing number is always replaced, even at the cap. A new number is added only
            // below the cap. For example, with 50 entries and no match, ErrorMessage is sent and
            // the state is left unchanged.
            val index = selectedItems.indexOfFirst { it.phoneNumber == eventContact.phoneNumber }

            if (index >= 0) {
                selectedItems[index] = eventContact
            } else if (selectedItems.size < MAX_PARTICIPANTS) {
                selectedItems.add(eventContact)
            } else {
                sendAction(AddEventMemberAction.ErrorMessage)
                return@launch
            }

            updateUiState()
        }
    }

    fun deleteEventMember(eventContact: EventContact) {
        viewModelScope.launch {
            /** حذف مخاطب از لیست مخاطبان **/
            selectedItems.removeAll { it.phoneNumber == eventContact.phoneNumber }

            updateUiState()
        }
    }

    private suspend fun updateUiState() {
        // Snapshot copies keep later changes to selectedItems out of lists already emitted. The
        // shared-flow emit comes first and may suspend until the fragment collects it, and only
        // then is uiState updated.
        _eventAddedMembers.emit(selectedItems.toList())

        _uiState.update { item ->
            item.copy(contacts = selectedItems.toList())
        }
    }

    private fun sendAction(action: AddEventMemberAction) {
        // Runs as a separate coroutine, so the caller does not wait for the collector.
        viewModelScope.launch { _actions.emit(action) }
    }

    fun setDefaultSateAsLastChange() {
        // The fragment reads this flag to publish the selection and close the screen.
        _uiState.update { it.copy(cancelChanges = true) }
    }

    /** پنهان کردن بنر راهنما **/
    fun hideHint() = _uiState.update { it.copy(showAddMemberHint = false) }

    fun setParticipantList(eventParticipants: List<EventContact>) {
        this.eventParticipants = eventParticipants.toMutableList()
    }

    override fun onCleared() {
        super.onCleared()

        // hasChanges is set only by deleteContact, so only deletions trigger this second sync.
        if (hasChanges) {
            /** فراخوانی سکوانسر برای شروع کار **/
            val constraints = AppSettings.getInstance(AppContextProvider.getAppContext()).workConstraints

            val request = OneTimeWorkRequest.Builder(SyncContactsWorker::class.java)
                .setConstraints(constraints!!)
                .build()

            WorkManager.getInstance(AppContextProvider.getAppContext())
                .enqueueUniqueWork(
                    "featured_guest_sync",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
        }
    }
}
