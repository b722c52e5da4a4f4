/*
 * Backs the new-ticket screen by holding the user's subject, type and file picks, reading an
 * optional launch bundle, and publishing two LiveData streams: prefilled user info and the send
 * result. Call initBundle before getUserInfo so the subject name, message and message type reflect
 * the bundle. sendTicket saves the entered name to ticket preferences, and getUserInfo later falls
 * back to that saved name. Several members cast ticketRepository to TicketRepositoryImpl, so they
 * work only with that implementation.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity

import account.work.AccountRepository2
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import app.multi.EventChannel
import app.data.TaggedValue
import app.filebody.FileRequestBody
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ticket.SendTicketUiStateModel
import app.ticket.UserInfoUiStateModel
import app.profile.AccountProfileRepository
import okhttp3.MultipartBody
import repository.TicketRepository
import ticketstore.TicketRepositoryImpl

class NewTicketViewModel(
    val applicationContext: Application,
    private val ticketRepository: TicketRepository,
    private val accountProfileRepository: AccountProfileRepository,
) : BaseViewModel(applicationContext) {
    var selectedSubjectId = 0
    var selectedTypeId = 0
    var selectedFile: File? = null
    var subjectPosition = 0
    var typePosition = 0

    private val _userInfoUiState = MutableLiveData<UserInfoUiStateModel>()
    private val _sendTicketUiState = MutableLiveData<SendTicketUiStateModel>()

    /**
     * Filled only by initBundle; -1 and "" mean no bundle value, and getUserInfo passes them on
     * unchanged.
     */
    private var subjectId = -1
    private var type = -1

    private var messageType = -1
    private var message = ""

    var currentSelectedType = -1
    var currentSelectedSubject = -1

    /**
     * Read from ticket preferences on every access, so a stored change shows at once; 3 is used
     * while "file_size_limitation" is absent.
     */
    val sizeLimitation: Int
        get() = (ticketRepository as TicketRepositoryImpl).getTicketPreferences().prefs.getInt(
            "file_size_limitation",
            3
        )

    val maxAllowedCharacter = 1500

    /**
     * Stays false until the coroutine started from init finishes, so an early read sees false.
     */
    var hasNonDefaultProfiles = false

    init {
        hasNonDefaultProfile()
    }

    private fun hasNonDefaultProfile() {
        viewModelScope.launch {
            // Any count of stored profiles other than exactly one (the default) counts.
            hasNonDefaultProfiles = accountProfileRepository.getProfiles().size != 1
        }
    }

    /**
     * The values passed as subjectPosition and typePosition are sent as the subjectId and typeId
     * fields, so a caller passing 30 and 3 sends "30" and "3".
     */
    fun makeSendTicketModel(
        name: String,
        subjectPosition: Int,
        typePosition: Int,
        message: String,
        attachedFile: File?,
    ): MultipartBody {
        val multipartRequest = MultipartBody.Builder()
        multipartRequest.setType(MultipartBody.FORM)
        multipartRequest.addFormDataPart("fullname", name)
        multipartRequest.addFormDataPart("text", message)
        multipartRequest.addFormDataPart("subjectId", subjectPosition.toString())
        multipartRequest.addFormDataPart("typeId", typePosition.toString())
        // The file part ("file", under the file's name) is added only when a file is given.
        attachedFile?.let {
            multipartRequest.addFormDataPart(
                "file",
                it.name,
                FileRequestBody(MultipartBody.FORM, it),
            )
        }
        return multipartRequest.build()
    }

    /**
     * The result is not kept here; whatever getTicketSetting stores is read elsewhere.
     */
    fun getTicketSetting() {
        viewModelScope.launch {
            ticketRepository.getTicketSetting()
        }
    }

    fun getSendTicketUiState(): LiveData<SendTicketUiStateModel> {
        return _sendTicketUiState
    }

    fun getUserInfoUiState(): LiveData<UserInfoUiStateModel> {
        return _userInfoUiState
    }

    fun getUserInfo() {
        // Takes the trimmed account name when it is not blank and otherwise the saved
        // "ticket_user_name"; any exception while loading gives "".
        val userName = try {
            val accountModel =
                ((ticketRepository as TicketRepositoryImpl).accountRepository.value as AccountRepository2).loadAccount()
            if (accountModel.name.trim().isNotEmpty()) {
                accountModel.name.trim()
            } else {
                (ticketRepository as TicketRepositoryImpl).getTicketPreferences().prefs
                    .getString("ticket_user_name", "")!!
            }
        } catch (e: Exception) {
            ""
        }

        // Unlike the name and hasAccountName, this load is not inside a try, so an exception from
        // loadAccount here reaches the caller.
        val phoneNumber =
            ((ticketRepository as TicketRepositoryImpl).accountRepository.value as AccountRepository2).loadAccount().phoneNumber
        val hasAccountName = try {
            ((ticketRepository as TicketRepositoryImpl).accountRepository.value as AccountRepository2).loadAccount()
                .name.trim().isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        val ticketTypeList = (ticketRepository as TicketRepositoryImpl).getTicketPreferences().ticketSubjects
        // The name is empty when the subject list is null or no entry has an id equal to
        // subjectId, as with the default -1.
        val subject =
            ticketTypeList?.firstOrNull { ticketType -> ticketType?.id == subjectId }?.name.orEmpty()
        val userInfoUiState = UserInfoUiStateModel(
            userName,
            phoneNumber,
            hasAccountName,
            subject,
            subjectId,
            message,
            messageType,
        )
        // postValue lets this run off the main thread; observers receive the state later.
        _userInfoUiState.postValue(userInfoUiState)
    }

    fun initBundle(bundle: Bundle?) {
        // A null bundle, or a missing key, leaves the -1 / "" defaults in place.
        if (bundle != null) {
            subjectId = bundle.getInt("keySubjectId", -1)
            type = bundle.getInt("keyType", -1)
            message = bundle.getString("keyMessage", "")
            messageType = bundle.getInt("keyMessageType", -1)
        }
    }

    fun isWithBundle(): Boolean {
        // Only keyType decides, so a bundle carrying a subject but no type counts as no bundle.
        return type != -1
    }

    fun onNewTicketCreated() {
        // Subscribers to the default channel receive a TaggedValue with tag "ticket" and value
        // "update".
        EventChannel.getDefault().post(TaggedValue("ticket", "update"))
    }

    fun sendTicket(
        name: String,
        subjectPosition: Int,
        typePosition: Int,
        message: String,
        attachedFile: File?,
    ) {
        // Set synchronously with value, so this must be called on the main thread; observers see
        // loading before the request starts.
        _sendTicketUiState.value = SendTicketUiStateModel(isLoading = true)
        (ticketRepository as TicketRepositoryImpl).getTicketPreferences().prefs.edit().apply {
            putString("ticket_user_name", name)
            apply()
        }
        viewModelScope.launch(Dispatchers.IO) {
            val result = ticketRepository.sendTicket(
                makeSendTicketModel(name, subjectPosition, typePosition, message, attachedFile),
            )
            // Whatever model the repository returns replaces the loading state, posted from the IO
            // thread.
            _sendTicketUiState.postValue(result)
        }
    }

    fun updateUserMessage(message: String) {
        // Only changes what the next getUserInfo call reports.
        this.message = message
    }

    companion object {
        const val PROFILE_SUBJECT_ID = 30
        const val ADHAN_SUBJECT_ID = 10
        const val ERROR_TYPE = 1
        const val QUESTION_TYPE = 3
    }
}
