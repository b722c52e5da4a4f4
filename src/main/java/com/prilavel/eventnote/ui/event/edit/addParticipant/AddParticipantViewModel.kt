/*
 * ViewModel for a screen that adds participants to an event and renames existing ones. Typed phone
 * numbers are normalized and checked against the host's phone, the pending additions and the
 * current participants. Accepted entries collect in newParticipantAddedList until
 * callAddParticipant turns them into JSON with Gson, encrypts it and launches a coroutine to send
 * it. Loading flags, network errors, dialogs and the pending list all reach the UI through one
 * PageDataUiState LiveData, which is usually copied from its current value so unrelated fields
 * survive. Connectivity is checked at construction and before each request.
 */
package com.prilavel.eventnote.ui.event.edit.addParticipant

import com.prilavel.badesaba.R

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prilavel.base.mvvm.BaseViewModel
import com.prilavel.eventnote.data.model.event.EncryptedDataModel
import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.prilavel.eventnote.data.model.event.addParticipants.AddParticipantsRequestModel
import dialog.DialogData
import encryption.encrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import message.DialogMessage
import participant.EventParticipant
import repository.EventRepository
import repository.ReminderNoteRepository
import state.PageDataUiState
import java.util.ArrayList
import java.util.regex.Pattern

class AddParticipantViewModel(application: Application, val repository: EventRepository) : BaseViewModel<ReminderNoteRepository>(application) {

    /**
     * Filled from the "id" entry in getDataFromBundle and stays 0 when no bundle is given.
     */
    var eventId = 0L

    val _eventParticipant = MutableLiveData<List<EventParticipant>>()
    val _sendSmsAfterAddParticipants = MutableLiveData<Boolean>()
    val _participantsAdded = MutableLiveData<Boolean>()

    val eventParticipant: LiveData<List<EventParticipant>> get() = _eventParticipant
    val sendSmsAfterAddParticipants: LiveData<Boolean> get() = _sendSmsAfterAddParticipants
    val participantsAdded: LiveData<Boolean> get() = _participantsAdded

    @JvmField
    var participantList = ArrayList<EventParticipant>()
    /**
     * Contacts added on this screen but not yet sent. updateContactList places this same list
     * instance into the page state, so later add or remove calls change the list that state refers
     * to.
     */
    var newParticipantAddedList = ArrayList<ParticipantDataModel>()

    val _pageData = MutableLiveData<PageDataUiState>()
    val pageData: LiveData<PageDataUiState> get() = _pageData

    private val _networkAlert = MutableLiveData<Boolean>()
    val networkAlert: LiveData<Boolean> get() = _networkAlert

    /**
     * Raises the network alert once at creation, so the screen can warn before the user tries to
     * submit anything.
     */
    init { checkConnection() }

    private fun checkConnection() {
        if (!isNetworkConnected())
            _networkAlert.value = true
    }

    /**
     * Uses setValue, so it must run on the main thread. If no state exists yet, it creates a fresh
     * one, and either way it clears the loading flag.
     */
    private fun networkError() {
        _pageData.value = if (_pageData.value != null) _pageData.value?.copy(isLoading = false, isNetworkError = true)
        else PageDataUiState(isLoading = false, isNetworkError = true)
    }


    fun updateParticipant(contact: EventParticipant, newContactName: String) {
        if (isNetworkConnected()) {
            _networkAlert.value = false
            // postValue applies asynchronously, unlike the setValue calls used by the validation
            // errors below.
            _pageData.postValue(if (_pageData.value != null) _pageData.value?.copy(isLoading = true, isNetworkError = false) else PageDataUiState(isLoading = true, isNetworkError = false))
            // If building the body fails, showError has already posted a non-loading error state,
            // so returning here launches no request.
            val requestData = createEditeParticipantRequestBody(contact, newContactName) ?: return
            viewModelScope.launch(Dispatchers.Main) { updateParticipantTask(requestData, newContactName, contact) }
        } else
            networkError()
    }


    /**
     * Builds the encrypted request body for renaming an existing participant.
     */
    private fun createEditeParticipantRequestBody(participant: EventParticipant, name: String): EncryptedDataModel? {
        // The new name goes out together with the participant's unchanged cellphone.
        val participantDataModel = ParticipantDataModel(false, participant.cellphone, name)
        var encryptedDataModel: EncryptedDataModel?
        try {
            val converter = Gson()
            val str = converter.toJson(participantDataModel)
            encryptedDataModel = encrypt(getApplication<Application>(), str)
        } catch (ex: Exception) {
            ex.printStackTrace()
            encryptedDataModel = null
            showError(getApplication<Application>().resources.getString(R.string.addParcipant_connot_request_message))
        }
        return encryptedDataModel
    }

    /**
     * Uses postValue, so it can be called from any thread. didFailed stays false here, while the
     * phone validation dialogs set it to true.
     */
    fun showError(errorMessage: String) {
        val dialog = DialogData()
        dialog.isCancelable = true
        _pageData.postValue(
            if (_pageData.value != null) _pageData.value?.copy(isLoading = false, isNetworkError = false, didFailed = false, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.error), errorMessage))
            else PageDataUiState(isLoading = false, isNetworkError = false, didFailed = false, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.error), errorMessage))
        )
    }

    fun consumeError() {
        // When there is no state yet, the safe call yields null and null is posted.
        _pageData.postValue( _pageData.value?.copy(isLoading = false, isNetworkError = false, dialogData = null))
    }

    /**
     * Normalizes the number, builds a candidate, then checks it in order: host phone, pending
     * additions, existing participants, format. Only a candidate that passes every check is added.
     * For example, " +98 912 345 6789" becomes "+989123456789", then "09123456789", which has 11
     * characters and starts with "09", so it passes.
     */
    fun addNewContact(resultName: String?, rawNumber: String?) {

        var number = rawNumber
        if (number != null) {
            // Removes every run of whitespace, including spaces inside the number, not just at the
            // ends.
            val pattern = Pattern.compile("\\s+")
            val matcher = pattern.matcher(number)
            number = matcher.replaceAll("")
        } else
            number = ""

        if (number.startsWith("+98"))
            number = number.replace("+98", "0")

        // A non-empty name always produces a candidate, even with an empty number, which then
        // fails the format check. With no name and an empty number there is no candidate, and the
        // method does nothing.
        val item: ParticipantDataModel? =
                if (resultName != null && resultName.isNotEmpty())
                    ParticipantDataModel(false, number, resultName)
                else if (number.isEmpty()) null
                else ParticipantDataModel(false, number)

        if (item != null) {
            // Rejects the logged-in user's own phone, compared exactly as repository.currentPhone
            // returns it.
            if (item.cellphone != getUserPhone()) {

                var newAddedIsDuplicate: ParticipantDataModel? = null

                // Checks pending additions first, so a number entered twice in this session
                // reports as a duplicate before the existing participants are searched.
                for (participantDuplicate in newParticipantAddedList) {
                    if (participantDuplicate.cellphone == item.cellphone) {
                        newAddedIsDuplicate = participantDuplicate
                        break
                    }
                }

                if (newAddedIsDuplicate == null) {

                    var previousParticipantIsDuplicate: EventParticipant? = null

                    for (participantDuplicate in participantList) {
                        if (participantDuplicate.cellphone == item.cellphone) {
                            previousParticipantIsDuplicate = participantDuplicate
                            break
                        }
                    }

                    if (previousParticipantIsDuplicate == null) {

                        val numberFormat = item.cellphone
                        // Requires exactly 11 characters beginning with "09", so leftover symbols
                        // such as "-" also fail.
                        val isNumber = numberFormat.length == 11 && numberFormat.startsWith("09")

                        if (isNumber)
                            addContactAndUpdateScreen(item)
                        else
                            showPhoneNumberValidationError()

                    } else
                        showDuplicatePhoneError()

                } else
                    showDuplicatePhoneError()
            } else {
                showIsHostPhoneError()
            }
        }
    }

    private fun showPhoneNumberValidationError() {
        val dialog = DialogData()
        dialog.isCancelable = true
        _pageData.value = if (_pageData.value != null) _pageData.value?.copy(isLoading = false, isNetworkError = false, didFailed = true, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.mobile_number_error_title), getApplication<Application>().resources.getString(R.string.mobile_number_error_message)))
        else PageDataUiState(isLoading = false, isNetworkError = false, didFailed = true, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.mobile_number_error_title), getApplication<Application>().resources.getString(R.string.mobile_number_error_message)))
    }

    private fun showDuplicatePhoneError() {
        val dialog = DialogData()
        // Unlike the other error dialogs, this one is not cancelable.
        dialog.isCancelable = false
        _pageData.value = if (_pageData.value != null) _pageData.value?.copy(isLoading = false, isNetworkError = false, didFailed = true, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.error), getApplication<Application>().resources.getString(R.string.newContactIsDuplicate)))
        else PageDataUiState(isLoading = false, isNetworkError = false, didFailed = true, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.error), getApplication<Application>().resources.getString(R.string.newContactIsDuplicate)))
    }

    private fun showIsHostPhoneError() {
        val dialog = DialogData()
        dialog.isCancelable = true
        _pageData.value = if (_pageData.value != null) _pageData.value?.copy(isLoading = false, isNetworkError = false, didFailed = true, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.error), getApplication<Application>().resources.getString(R.string.newContactIsHost)))
        else PageDataUiState(isLoading = false, isNetworkError = false, didFailed = true, dialogData = DialogMessage(dialog, getApplication<Application>().resources.getString(R.string.error), getApplication<Application>().resources.getString(R.string.newContactIsHost)))
    }

    private fun addContactAndUpdateScreen(item: ParticipantDataModel) {
        newParticipantAddedList.add(item)
        updateContactList()
    }

    private fun updateContactList() {
        // Clears any dialog and failure flag while publishing the pending list, so a successful
        // add also dismisses an earlier error.
        _pageData.value = if (_pageData.value != null) _pageData.value?.copy(newParticipantList = newParticipantAddedList, isLoading = false, isNetworkError = false, didFailed = false, dialogData = null)
        else PageDataUiState(newParticipantList = newParticipantAddedList, isLoading = false, isNetworkError = false, didFailed = false, dialogData = null)
    }

    private fun getUserPhone(): String {
        return repository.currentPhone
    }

    /**
     * Removes the first element equal to contact by its equals method. If none matches, the list
     * is unchanged but the state is still republished.
     */
    fun removeContact(contact: ParticipantDataModel) {
        newParticipantAddedList.remove(contact)
        updateContactList()
    }

    fun callAddParticipant(setAlarm: Boolean) {
        if (isNetworkConnected()) {
            // Replaces the whole page state instead of copying it, so fields such as
            // newParticipantList are not carried into this loading state.
            _pageData.postValue(PageDataUiState(isLoading = true, isNetworkError = false))
            val requestData = createRequestBody() ?: return
            viewModelScope.launch(Dispatchers.Main) { sendParticipants(requestData, setAlarm) }
        } else
            networkError()
    }

    /**
     * Builds the encrypted request body for the newly added participants,
     * or reports an error when none were added.
     */
    private fun createRequestBody(): EncryptedDataModel? {
        var encryptedDataModel: EncryptedDataModel? = null
        val addParticipantsRequest = getAddedParticipantsServerObject()
        // Sends nothing when no contacts are pending. That case reports errorMessage rather than a
        // dialog.
        if (addParticipantsRequest.participants != null && addParticipantsRequest.participants.isNotEmpty()) {

            try {
                val converter = Gson()
                val str = converter.toJson(addParticipantsRequest)
                // When encryption throws, encryptedDataModel stays null, and callAddParticipant
                // returns without launching a request.
                encryptedDataModel = encrypt(getApplication<Application>(), str)
            } catch (ex: Exception) {
                ex.printStackTrace()
                showError(getApplication<Application>().resources.getString(R.string.addParcipant_connot_request_message))
            }
        } else {
            val value = _pageData.value
            // Copies the current state when one exists, otherwise builds a new one. Both paths
            // post the same error text.
            _pageData.postValue(value?.copy(isLoading = false, isNetworkError = false, errorMessage = getApplication<Application>().resources.getString(R.string.errorNoParticipantSelected))
                ?: PageDataUiState(isLoading = false, isNetworkError = false, errorMessage = getApplication<Application>().resources.getString(R.string.errorNoParticipantSelected)))
        }
        return encryptedDataModel
    }

    /**
     * create participant request model
     */
    private fun getAddedParticipantsServerObject(): AddParticipantsRequestModel {
        // Wraps the live pending list as the request payload without copying it.
        return AddParticipantsRequestModel(newParticipantAddedList)
    }

    /**
     * Returns the launched Job, and loadParticipants runs on the main dispatcher.
     */
    fun getParticipantList() = viewModelScope.launch(Dispatchers.Main) { loadParticipants() }

    fun getDataFromBundle(data: Bundle?) {
        data?.let {
            // Bundle.getLong yields 0 when the "id" key is absent, which matches the field's
            // default.
            eventId = it.getLong("id")
        }
    }

    /**
     * The given Context is held by the coroutine until createSmsMessageTask finishes.
     */
    fun createSmsMessage(context: Context) = viewModelScope.launch(Dispatchers.Main) { createSmsMessageTask(context) }

    /**
     * Both response handlers run on the main dispatcher, so any page-state updates made there
     * happen on the main thread.
     */
    fun manageResponse(didFailed: Boolean) = viewModelScope.launch(Dispatchers.Main) { handleResponse(didFailed) }
    fun manageResponseEditeParticipant(newContactName: String, contact: EventParticipant) = viewModelScope.launch(Dispatchers.Main) { editParticipantResponse(contact, newContactName) }

}
