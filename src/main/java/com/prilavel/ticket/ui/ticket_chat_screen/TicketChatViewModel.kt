/*
 * Drives a support ticket chat screen: it loads a ticket's message history, turns each server item
 * into timed chat entries, and sends or resends the user's messages, publishing every result
 * through LiveData. handleBundle reads the ticket id and closed flag and starts the load. The
 * repository then calls back into onSuccess or onError, which clear the loading flag, store the
 * server's file size limit, detect a changed ticket status and rebuild the message list. Sending
 * runs through updateOnResultReady, which maps the use case result to a status and re-emits a
 * rebuilt copy of the entry on newMessages. ticketId is shared state that handleBundle must set
 * before any send.
 */
package com.prilavel.ticket.ui.ticket_chat_screen

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.ticket.models.ticket_messages_models.FileModel
import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModel
import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModelItem
import ticketstore.TicketRepositoryImpl
import app.date.TimeOfDay
import app.chat.FileType
import app.chat.MessageStatus
import app.multi.EventChannel
import app.data.TaggedValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.support2.SupportFileMessage
import app.support2.SupportMessage
import app.support2.TimedEntry
import app.support2.UserFileMessage
import app.support2.UserMessage
import app.network3.ErrorResult
import repository.TicketRepository
import app.ticket.parcel.ItemStatus
import usecase.SendTicketMessageUseCase
import app.ui.coroutines.ifNotEmpty
import java.io.File
import java.util.TimeZone

class TicketChatViewModel(
    val applicationContext: Application,
    private val ticketRepository: TicketRepository,
    private val sendTicketMessageUseCase: SendTicketMessageUseCase,
) : BaseViewModel(applicationContext) {

    private val _newMessages = MutableLiveData<TimedEntry>()
    val newMessages: LiveData<TimedEntry>
        get() = _newMessages
    val _lastMessages = MutableLiveData<MutableList<TimedEntry>>()
    val lastMessages: LiveData<MutableList<TimedEntry>>
        get() = _lastMessages
    private val _ticketClosed = MutableLiveData<Boolean>()
    val ticketClosed: LiveData<Boolean> get() = _ticketClosed
    private val _updateList = MutableLiveData<Boolean>()
    val updateList: LiveData<Boolean> get() = _updateList
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage
    /**
     * Starts from the bundle, is overwritten by each server response in onSuccess, and becomes
     * true when a send reports the ticket as closed.
     */
    var isTicketClosed = false
        private set
    /**
     * -1 means no id has been read yet; handleBundle refuses to load with it, but sends still pass
     * ticketId.toString(), so "-1" would be sent.
     */
    private var ticketId = -1
    /**
     * Set to true by updateSendingMessageState and never reset in this class.
     */
    var isInEditMode = false

    /**
     * Read from the repository's preferences on every access, defaulting to 3 until onSuccess
     * stores the server value; the cast throws ClassCastException for any other repository
     * implementation.
     */
    val sizeLimitation: Int
        get() = (ticketRepository as TicketRepositoryImpl).getTicketPreferences().prefs.getInt("file_size_limitation", 3)

    fun handleBundle(bundle: Bundle) {
        isTicketClosed = bundle.getBoolean("ticketStatus", false)
        ticketId = bundle.getInt("ticketId", -1)
        // With no network, the connection error is shown whatever the id is; the general error
        // appears only when online with a missing id.
        if (isNetworkConnected())
            if (ticketId != -1) getMessagesById(ticketId)
            else showErrorMessage(getString(R.string.general_error))
        else showErrorMessage(applicationContext.getString(R.string.connection_error))
    }

    /**
     * Unlike sendNewMessage, the original entry is not emitted again; only its status update is.
     */
    fun resendMessage(message: TimedEntry, file: File?): Job {
        return viewModelScope.launch { updateOnResultReady(message, file) }
    }

    fun sendNewMessage(message: TimedEntry, file: File?): Job {
        return viewModelScope.launch {
            // Emitting first lets observers show the message before the network result arrives;
            // the status update follows as a second emission.
            _newMessages.value = message
            updateOnResultReady(message, file)
        }
    }

    private fun getMessagesById(id: Int): Job {
        return viewModelScope.launch {
            _isLoading.value = true
            // Both callbacks set _isLoading back to false, so the spinner stops on either outcome.
            ticketRepository.getTicketMessages(id, ::onSuccess, ::onError)
        }
    }

    fun checkInternetConnection() {
        if (!isNetworkConnected())
            showErrorMessage(applicationContext.getString(R.string.connection_error))
    }

    private fun showErrorMessage(message: String): Job {
        return viewModelScope.launch { _errorMessage.value = message }
    }

    private fun onTicketClosed() {
        isTicketClosed = true
        // The flag changes at once, but observers receive ticketClosed later through postValue.
        _ticketClosed.postValue(true)
    }

    /**
     * Server order is kept, and observers get the whole list in a single assignment rather than
     * one entry at a time.
     */
    private fun manageTicketMessages(list: List<TicketMessagesResponseModelItem>) : Job {
        return viewModelScope.launch {
            val sortedMessages = mutableListOf<TimedEntry>()
            list.forEach { addMessage(sortedMessages, it) }
            _lastMessages.value = sortedMessages
        }
    }

    fun addMessage(
        sortedMessages: MutableList<TimedEntry>,
        it: TicketMessagesResponseModelItem,
    ) {
        // Items of any other type are dropped without an entry.
        when (it.type) {
            "user_message" -> addUserMessage(sortedMessages, it)
            "supporter_response" -> addSupportMessage(sortedMessages, it)
        }
    }

    private fun addSupportMessage(
        sortedMessages: MutableList<TimedEntry>,
        it: TicketMessagesResponseModelItem,
    ) {
        // An item with files yields one entry per file, each carrying the item's text, and no
        // separate text entry; for example, two files give two SupportFileMessage entries.
        if (it.files.isEmpty())
            addTextOnlySupportMessage(sortedMessages, it)

        it.files.ifNotEmpty { fileList ->
            fileList.forEachIndexed { position, _ ->
                addSupportFileMessage(sortedMessages, it.files[position], it)
            }
        }
    }

    private fun addTextOnlySupportMessage(
        sortedMessages: MutableList<TimedEntry>,
        it: TicketMessagesResponseModelItem,
    ): Boolean {
        // The time is computed with a 0:00:00 time of day in a fixed GMT+3:30 zone, so items
        // created on the same date get the same timeMillis; displayDate carries the shown date.
        return sortedMessages.add(
            SupportMessage(
                it.createdDate.computeMillisAt(TimeOfDay(0, 0, 0), TimeZone.getTimeZone("GMT+3:30"), true),
                it.text,
                MessageStatus.Sent,
                it.displayDate
            )
        )
    }

    private fun addUserMessage(
        sortedMessages: MutableList<TimedEntry>,
        it: TicketMessagesResponseModelItem,
    ) {
        if (it.files.isEmpty())
            addTextOnlyUserMessage(sortedMessages, it)

        it.files.ifNotEmpty { timedEntryList ->
            timedEntryList.forEachIndexed { index, _ ->
                addUserFileMessage(sortedMessages, it.files[index], it)
            }
        }
    }

    private fun addTextOnlyUserMessage(
        sortedMessages: MutableList<TimedEntry>,
        it: TicketMessagesResponseModelItem,
    ): Boolean {
        return sortedMessages.add(
            UserMessage(
                it.createdDate.computeMillisAt(TimeOfDay(0, 0, 0), TimeZone.getTimeZone("GMT+3:30"), true),
                it.text,
                MessageStatus.Sent,
                it.displayDate
            )
        )
    }

    fun addUserFileMessage(timedEntry: MutableList<TimedEntry>,
                           fileMessage: FileModel,
                           it: TicketMessagesResponseModelItem) {
        // FileType.valueOf throws IllegalArgumentException unless the server type matches a
        // constant name exactly, case included. The local file is null because history items have
        // only a URL.
        timedEntry.add(
            UserFileMessage(
                it.createdDate.computeMillisAt(TimeOfDay(0, 0, 0), TimeZone.getTimeZone("GMT+3:30"), true),
                FileType.valueOf(fileMessage.type),
                null,
                fileMessage.url,
                MessageStatus.Sent,
                it.displayDate,
                it.text
            ))
    }

    fun addSupportFileMessage(timedEntry: MutableList<TimedEntry>,
                           fileMessage: FileModel,
                           it: TicketMessagesResponseModelItem) {
        timedEntry.add(
            SupportFileMessage(
                it.createdDate.computeMillisAt(TimeOfDay(0, 0, 0), TimeZone.getTimeZone("GMT+3:30"), true),
                FileType.valueOf(fileMessage.type),
                fileMessage.url,
                it.displayDate,
                it.text
            ))
    }

    /**
     * checkTicketStatus must run before isTicketClosed is overwritten, because it compares the old
     * flag with the new status; in the reverse order it would never post.
     */
    fun onSuccess(responseModel: TicketMessagesResponseModel) {
        saveFileSizeLimitation(responseModel.fileSizeLimitation)
        checkTicketStatus(statusCode = responseModel.status)
        isTicketClosed = responseModel.status == ItemStatus.CLOSED.value
        manageTicketMessages(responseModel.listOfMessages)
        // This runs before the launched list assignment completes, so loading may end a moment
        // before the list arrives.
        _isLoading.value = false
    }

    fun onError(error: ErrorResult) {
        _isLoading.value = false
        _errorMessage.value = error.errorMessage
    }

    private fun saveFileSizeLimitation(fileSizeLimitation: Int): Job {
        return viewModelScope.launch {
            (ticketRepository as TicketRepositoryImpl).getTicketPreferences().prefs.edit()
                .putInt("file_size_limitation", fileSizeLimitation).apply()
        }
    }

    // Notifies listeners when the ticket's open/closed state has changed on the server.
    private fun checkTicketStatus(statusCode: String) {
        // Example: the bundle said open (false) and the server says CLOSED, so the values differ
        // and an update event is posted; matching values post nothing.
        if (isTicketClosed != (statusCode == ItemStatus.CLOSED.value))
            EventChannel.getDefault().post(TaggedValue("ticket", "update"))
    }

    fun createFileMessage(file: File, fileMessage: UserFileMessage, status: MessageStatus): UserFileMessage {
        // Keeps the original time, date and label; the type and URL come from the local file
        // instead.
        return UserFileMessage(fileMessage.timeMillis, getFileType(file), file, file.path, status, fileMessage.date, fileMessage.label)
    }

    private fun getFileType(file: File): FileType {
        // Takes the text after the last dot. A path with no dot makes lastIndexOf return -1, so
        // the whole path is matched. Matching is case sensitive, so "a.JPG" and unknown endings
        // such as "b.gz" all fall back to jpg.
        val fileType = when (file.path.substring(file.path.lastIndexOf(".") + 1)) {
            "gif" -> FileType.gif
            "jpg" -> FileType.jpg
            "jpeg" -> FileType.jpeg
            "png" -> FileType.png
            "mp4" -> FileType.mp4
            "mkv" -> FileType.mkv
            "rar" -> FileType.rar
            "zip" -> FileType.zip
            else -> FileType.jpg
        }
        return fileType
    }

    private fun createUserMessage(message: UserMessage, status: MessageStatus): UserMessage {
        // Copies time, text and date so that only the status differs.
        return UserMessage(message.timeMillis, message.message, status, message.date)
    }

    private fun updateMessageStatus(attachment: TimedEntry, file: File?): Job {
        // Publishes the rebuilt entry on the same stream used for freshly sent messages.
        return viewModelScope.launch { _newMessages.value = attachment }
    }

    suspend fun updateOnResultReady(
        message: TimedEntry,
        file: File?
    ) {
        val result = sendTicketMessageUseCase.send(
            chat = message,
            ticketId = ticketId.toString(),
            file = file
        )
        // A null result means the send failed and the message is marked Resend. -1 marks the
        // ticket closed, and any other value counts as Sent.
        if (result != null) {
            var status = MessageStatus.Sent
            if (result == -1) {
                status = MessageStatus.TicketClosed
                onTicketClosed()
            }
            updateSendingMessageState(message, file, status)
        } else updateSendingMessageState(message, file, MessageStatus.Resend)

    }

    fun updateSendingMessageState(message: TimedEntry, file: File?, status: MessageStatus) {
        isInEditMode = true
        // A UserFileMessage with a null file produces no update, and entry types other than the
        // user types are ignored.
        when (message) {
            is UserMessage -> updateMessageStatus(createUserMessage(message, status), file)
            is UserFileMessage -> file?.let {
                updateMessageStatus(createFileMessage(file, message, status), file)
            }
            else -> Unit
        }
    }

}
