/*
 * Holds the state of the delete-participants screen: remaining participants and participants
 * marked for removal, kept in two ArrayLists and published through LiveData. Move actions from the
 * fragment shift entries between the lists. checkDataValidationForDelete gates the confirmation
 * dialog, and callDeleteParticipants turns the removed entries' cellphones into a Gson JSON body,
 * encrypts it and sends it through EventRepository. Afterwards participantDeleted carries the SMS
 * choice, and createDeleteSmsMessage may text the removed entries before it signals completion.
 */
package com.prilavel.eventnote.ui.event.edit.deleteParticipant

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.prilavel.badesaba.R
import com.prilavel.base.mvvm.BaseViewModel
import com.prilavel.eventnote.data.model.event.EncryptedDataModel
import com.prilavel.eventnote.data.model.event.deleteParticipants.DeleteParticipantsRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import encryption.encrypt
import eventdata.EventRepository
import eventmodel.EventParticipant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uistate.PageUiStateModel
import javax.inject.Inject

@HiltViewModel
class DeleteEventParticipantViewModel @Inject constructor(
    application: Application,
    private val repository: EventRepository,
) : BaseViewModel<EventRepository>(application) {

    private val _eventParticipant = MutableLiveData<List<EventParticipant>>()
    private val _removedParticipant = MutableLiveData<List<EventParticipant>>()
    private val _pageUiState = MutableLiveData<PageUiStateModel>()
    private val _participantDeleted = MutableLiveData<Boolean>()
    private val _dataValidation = MutableLiveData<Boolean>()
    private val _networkAlert = MutableLiveData<Boolean>()
    private val _sendSmsAfterDeleteParticipants = MutableLiveData<Boolean>()

    /**
     * Taken from the "id" bundle key; it stays 0 when no bundle is given.
     */
    var eventId: Long = 0
    /**
     * Changed in place, and the same instance is posted again after each change.
     */
    val removedParticipantList: ArrayList<EventParticipant> = arrayListOf()
    private var participantList: ArrayList<EventParticipant> = arrayListOf()

    val eventParticipant: LiveData<List<EventParticipant>>
        get() = _eventParticipant

    val removedParticipant: LiveData<List<EventParticipant>>
        get() = _removedParticipant

    val pageUiState: LiveData<PageUiStateModel>
        get() = _pageUiState

    val participantDeleted: LiveData<Boolean>
        get() = _participantDeleted

    val dataValidation: LiveData<Boolean>
        get() = _dataValidation

    val networkAlert: LiveData<Boolean>
        get() = _networkAlert

    val sendSmsAfterDeleteParticipants: LiveData<Boolean>
        get() = _sendSmsAfterDeleteParticipants

    init {
        // Checked once, at creation; only the offline case posts, so networkAlert never emits
        // false from here.
        checkConnection()
    }

    fun refreshData() {
        getParticipantList()
        removedParticipantList.clear()
        _removedParticipant.value = removedParticipantList
    }

    /**
     * Moves one participant back and republishes only the remaining list; remove matches by equals
     * and drops just the first match.
     */
    fun addItemToParticipantList(item: EventParticipant) {
        removedParticipantList.remove(item)
        participantList.add(item)
        _eventParticipant.value = participantList
    }

    /**
     * Mirror of addItemToParticipantList; only the removal list is republished.
     */
    fun removeItemFromParticipantList(item: EventParticipant) {
        removedParticipantList.add(item)
        participantList.remove(item)
        _removedParticipant.value = removedParticipantList
    }

    fun getDataFromBundle(bundle: Bundle?) {
        bundle?.let {
            eventId = it.getLong("id")
        }
    }

    fun checkDataValidationForDelete() {
        // An empty selection posts false plus a noItemSelected toast, copying the current page
        // state to keep its other fields, or building a new one when none exists yet.
        if (removedParticipantList.isEmpty()) {
            _dataValidation.value = false
            _pageUiState.value = _pageUiState.value?.copy(
                isLoading = false,
                showInternetError = false,
                toastMessage = getApplication<Application>().resources.getString(R.string.noItemSelected),
            ) ?: PageUiStateModel(
                isLoading = false,
                showInternetError = false,
                toastMessage = getApplication<Application>().resources.getString(R.string.noItemSelected),
            )
        } else {
            _dataValidation.value = true
        }
    }

    /**
     * Reads on the IO dispatcher and keeps an ArrayList copy of the result, which later moves
     * between the lists then edit.
     */
    fun getParticipantList() = viewModelScope.launch(Dispatchers.IO) {
        val eventParticipant = repository.getEventParticipant(eventId)
        _eventParticipant.postValue(eventParticipant)
        participantList = ArrayList(eventParticipant)
    }

    fun callDeleteParticipants(hasSms: Boolean) {
        // Offline only sets the internet-error state; online posts a loading state before the
        // request body is built.
        if (isNetworkConnected()) {
            _pageUiState.postValue(
                PageUiStateModel(
                    isLoading = true,
                    showInternetError = false,
                ),
            )
            val encryptedDataModel = createRequestBody()
            // A null body means nothing was sent; createRequestBody has already posted the state
            // that ends loading or shows the message.
            encryptedDataModel?.let {
                viewModelScope.launch(Dispatchers.IO) {
                    repository.callDeleteParticipant(it)
                    // The delete request completes before manageResponse, and join waits until the
                    // SMS choice has been posted.
                    manageResponse(hasSms).join()
                }
            }
        } else {
            networkError()
        }
    }

    fun manageResponse(hasSms: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        _participantDeleted.postValue(hasSms)
    }

    /**
     * Returns null in two cases: no cellphones, or Gson/encryption throwing; each posts a state
     * for the fragment. cellphones has one entry per removed participant, nulls included, so with
     * two participants removed it has size 2 and is empty only when nothing is selected.
     */
    private fun createRequestBody(): EncryptedDataModel? {
        val dataRequestObject = getDeletedParticipantsServerObject()
        val participants = dataRequestObject.cellphones
        return if (!participants.isNullOrEmpty()) {
            try {
                val convertObjectToJsonString = Gson().toJson(dataRequestObject)
                encrypt(getApplication(), convertObjectToJsonString)
            } catch (e: Exception) {
                e.printStackTrace()
                _pageUiState.postValue(
                    _pageUiState.value?.copy(
                        isLoading = false,
                        showInternetError = false,
                        errorMessage = getApplication<Application>().resources.getString(R.string.errorDataInBuild),
                    ),
                )
                null
            }
        } else {
            _pageUiState.postValue(
                _pageUiState.value?.copy(
                    isLoading = false,
                    showInternetError = false,
                    toastMessage = getApplication<Application>().resources.getString(R.string.noItemSelected),
                ) ?: PageUiStateModel(
                    isLoading = false,
                    showInternetError = false,
                    toastMessage = getApplication<Application>().resources.getString(R.string.noItemSelected),
                ),
            )
            null
        }
    }

    /**
     * One cellphone per removed participant in list order; the local participantList shadows the
     * property of the same name.
     */
    private fun getDeletedParticipantsServerObject(): DeleteParticipantsRequestModel {
        val participantList: ArrayList<String?> = arrayListOf()
        removedParticipantList.forEach {
            participantList.add(it.cellphone)
        }
        return DeleteParticipantsRequestModel(cellphones = participantList)
    }

    /**
     * Sends SMS only when something was removed; a thrown exception is printed and not rethrown,
     * and completion is posted in every case, so the fragment still goes back.
     */
    fun createDeleteSmsMessage(context: Context) = viewModelScope.launch(Dispatchers.IO) {
        if (removedParticipantList.isNotEmpty()) {
            try {
                repository.sendSms(context, removedParticipantList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        _sendSmsAfterDeleteParticipants.postValue(true)
    }

    private fun networkError() {
        // Raises the internet-error flag and stops loading, keeping the previous state's other
        // fields when there is one.
        _pageUiState.value = _pageUiState.value?.copy(
            isLoading = false,
            showInternetError = true,
        ) ?: PageUiStateModel(
            isLoading = false,
            showInternetError = true,
        )
    }

    private fun checkConnection() {
        if (!isNetworkConnected()) {
            _networkAlert.value = true
        }
    }
}
