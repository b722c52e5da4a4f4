/*
 * Shows the message thread of one support ticket and lets the user send text, one image
 * attachment, or both. setupView wires the toolbar, the list, the observers and the listeners, and
 * then passes the fragment's arguments to the view model. The view model's LiveData then drive the
 * list, the loading dialog, the error dialog and the closed-ticket footer. A picked file travels
 * from the picker result through FileUtil.getFileDataFromUri into selectedFile, which the submit
 * handler turns into a file message and which is cleared after each send or removal. The send
 * button is disabled on send and enabled again when the view model posts a new message.
 */
package com.prilavel.ticket.ui.ticket_chat_screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentTicketChatBinding
import com.prilavel.ticket.ui.ShowBigImageActivity
import com.prilavel.ticket.ui.ticket_chat_screen.adapter.TicketChatAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.date.Epoch
import app.date.StructDay
import dialog.ErrorDialog
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import app.ui.coroutines.showLongToast
import app.ui.coroutines.showShortToast
import app.file.FileUtil
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dialog.LoadingDialog
import app.support2.TimedEntry
import app.support2.UserFileMessage
import app.support2.UserMessage
import app.chat.FileType
import app.chat.MessageStatus
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarView

@AndroidEntryPoint
class TicketChatFragment : Hilt_TicketChatFragment(), ToolbarBackListener {

    /**
     * Backing field for binding: it is set in getBindView and cleared in onDestroyView, so reading
     * binding outside that span throws.
     */
    private var _binding: FragmentTicketChatBinding? = null
    private val binding get() = _binding!!

    /**
     * The image currently attached; while it is non-null no other file can be picked, and submit
     * builds a file message from it.
     */
    private var selectedFile: File? = null

    private lateinit var ticketChatAdapter: TicketChatAdapter

    //declare loading
    private var loadingDialog: LoadingDialog? = null

    /**
     * Every observer and every send or resend call in this class uses this instance.
     */
    private val ticketChatViewModel: TicketChatViewModel by viewModels()

    @Inject
    lateinit var filePickerUtil: FileUtil

    @Inject
    lateinit var errorDialog: ErrorDialog

    /**
     * Registered when the fragment is constructed; a cancelled pick, or a result without a data
     * URI, leaves selectedFile unchanged.
     */
    private val resultLauncherSelectFile: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val uri = data?.data ?: return@registerForActivityResult
                    updateSelectedFile(uri)
                }
            })

    val viewModel: TicketChatViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_ticket_chat

    /**
     * The adapter is created before the observers are set up, because the observers call into
     * ticketChatAdapter; handleBundle runs last.
     */
    override fun setupView() {
        setupToolbar()
        setupChatRecyclerView()
        setupObservers()
        setupListeners()
        handleBundle()
    }

    /**
     * Inflates a new binding on every call and keeps it in _binding.
     */
    override fun getBindView(): FragmentTicketChatBinding {
        _binding = FragmentTicketChatBinding.inflate(layoutInflater)
        return binding
    }


    /**
     * Drops the binding so the fragment keeps no views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        setupSubmitButton()
        setupBtnAttachFile()
        setupBtnRemoveAttachFile()
    }

    private fun setupChatRecyclerView() {
        // Thumbnail clicks in the adapter open the image full screen.
        val onAttachFileSelectedClick = { imagePath: String ->
            showBigImage(imagePath)
        }

        // The adapter row is refreshed right away, using the entry passed to resendMessage; only
        // file messages pass their file.
        val onRetryClick = { message: TimedEntry ->
            ticketChatViewModel.resendMessage(message, (message as? UserFileMessage)?.file)
            updateMessage(message)
        }

        ticketChatAdapter =
            TicketChatAdapter(requireActivity(), onRetryClick, onAttachFileSelectedClick)
        binding.rvChatList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = ticketChatAdapter
        }
    }

    /**
     * add new messages to chat RecyclerView
     */
    private fun setupNewMessagesObserver() {
        // Each posted entry is appended and scrolled to smoothly; this is also where the send
        // button disabled by onMessageSentClicked becomes usable again.
        ticketChatViewModel.newMessages.observe(viewLifecycleOwner) { timedEntry ->
            addNewMessage(timedEntry)
            binding.btnSendNewOpinion.isEnabled = true
        }
    }

    private fun setupErrorMessagesObserver() {
        // The posted error's content is not used; every error shows the same fixed dialog.
        ticketChatViewModel.errorMessage.observe(viewLifecycleOwner) {
            showErrorDialog()
        }
    }

    private fun setupOnTicketClosedObserver() {
        // Once the ticket is closed, the input area is replaced by the end-of-chat view; the
        // posted value is not used.
        ticketChatViewModel.ticketClosed.observe(viewLifecycleOwner) { responseSuccess ->
            hideOpinionTextBox()
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop with the view rather than with
     * the fragment.
     */
    private fun setupObservers() = lifecycleScope.launch {
        setupNewMessagesObserver()
        setupLastMessagesObserver()
        setupErrorMessagesObserver()
        setupOnTicketClosedObserver()
        setupLoadingObserver()
    }

    private fun setupLastMessagesObserver() {
        ticketChatViewModel.lastMessages.observe(viewLifecycleOwner) { entries ->
            addLastMessages(entries)
        }
    }

    private fun setupLoadingObserver() {
        // A value of true opens a modal wait dialog, and false closes it.
        ticketChatViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showWaitDialog()
            } else {
                dismissWaitDialog()
            }
        }
    }

    private fun setupBtnAttachFile() {
        binding.btnAddAttachment.setOnClickListener {
            // Only one attachment at a time: the image-only picker opens while nothing is
            // selected, and otherwise a toast says a file is already attached.
            if (selectedFile == null) {
                @Suppress("UNCHECKED_CAST")
                FileUtil.launchFilePicker(resultLauncherSelectFile as ActivityResultLauncher<Intent?>, "image/*", arrayOf())
            } else requireContext().showLongToast(getString(R.string.file_exists))
        }
    }

    private fun setupBtnRemoveAttachFile() {
        // Puts the attachment area back in its empty state, hides any size-limit error and clears
        // selectedFile.
        binding.fileAttachmentContainer.btnRemoveAttachedFile.setOnClickListener {
            binding.apply {
                fileAttachmentContainer.fileContainer.setGone()
                fileAttachmentContainer.clAttachment.setGone()
                tvErrorMessage.setGone()
                btnAddAttachment.setVisible()
                selectedFile = null
            }
        }
    }

    private fun setupSubmitButton() {
        binding.btnSendNewOpinion.setOnClickListener {

            // The date-time string is computed once, so the text message and any file message
            // built from it share the same value.
            val dateTime = getMessageDateTime()

            val typedMessage = binding.edtOpinion.text.toString().trim()
            //region create a text message to send
            val newMessage: TimedEntry = createUserMessage(typedMessage, dateTime)
            //endregion

            // a typed message, with or without a file, must be longer than 4 characters
            if (typedMessage.isNotEmpty()) {
                // The length is checked on the trimmed text: "abcd" (4 characters) shows the
                // too-short toast, and "abcde" (5 characters) is sent.
                if (typedMessage.trim().length < 5) {
                    requireContext().showShortToast(getString(R.string.lessTicketChat))
                } else {
                    // When a file is attached, the text becomes the label of a file message
                    // instead of being sent as a separate text message.
                    val messageToSend =
                        if (selectedFile != null) upgradeToFileMessage(
                            dateTime,
                            newMessage
                        ) else newMessage
                    onMessageSentClicked(messageToSend)
                }

            } else if (selectedFile != null) {
                // A file with no text is still sent, carrying the label of the empty text message.
                onMessageSentClicked(upgradeToFileMessage(dateTime, newMessage))
            } else {
                // With neither text nor a file, nothing is sent.
                requireContext().showShortToast(getString(R.string.txt_empty_opinion))
            }
        }
    }

    /**
     * Builds the file message from selectedFile as it is at call time; the type is always
     * FileType.jpg, and the path falls back to an empty string when no file is set.
     */
    private fun upgradeToFileMessage(
        dateTime: String,
        newMessage: TimedEntry
    ) = UserFileMessage(
        System.currentTimeMillis(),
        FileType.jpg,
        selectedFile,
        selectedFile?.path ?: "",
        MessageStatus.Sending,
        dateTime,
        newMessage.label
    )

    /**
     * Finds the toolbar inside currView and routes its back button to onToolbarBackClick.
     */
    private fun setupToolbar(): ToolbarView =
        ToolbarBuilder().apply {
            setView(currView.findViewById(R.id.R_toolbar))
            title = getString(R.string.my_ticket)
            backListener = this@TicketChatFragment
        }.build()

    /**
     * Builds the attachment label as "file" followed by the text from the first dot of
     * selectedFile's name, so "photo.png" gives "file.png". With no file it gives "file". A name
     * without a dot makes substring(-1) throw, and the catch returns "file.jpg".
     */
    private fun getFileExtension(): String {
        return try {

            val index =
                selectedFile?.name?.indexOf(".").let { extensionIndex ->
                    if (extensionIndex != null) {
                        selectedFile?.name?.substring(extensionIndex)
                    } else ""
                }

            "file$index"

        } catch (exception: Exception) {
            exception.printStackTrace()
            "file.jpg"
        }
    }

    private fun setFileAttachmentErrorMode(isError: Boolean) {
        if (isError) {
            onErrorSelectedFile()
        } else {
            onValidSelectedFile()
        }
    }

    /**
     * Hides the preview, offers the attach button again and shows the size limit taken from the
     * view model.
     */
    private fun onErrorSelectedFile() {
        binding.apply {
            fileAttachmentContainer.clAttachment.setGone()
            fileAttachmentContainer.fileContainer.setGone()
            btnAddAttachment.setVisible()
            tvErrorMessage.text = getString(
                R.string.SizeLimitationFileAttachment,
                ticketChatViewModel.sizeLimitation.toString()
            )
            tvErrorMessage.setVisible()
        }
    }

    /**
     * Shows the preview and hides the attach button, so a second file cannot be added while one is
     * attached.
     */
    private fun onValidSelectedFile() {
        binding.apply {
            fileAttachmentContainer.fileContainer.setVisible()
            fileAttachmentContainer.clAttachment.setVisible()
            tvErrorMessage.setGone()
            btnAddAttachment.setGone()
        }
    }

    /**
     * Asks FileUtil to turn the picked URI into a file and a status code; on rejection,
     * selectedFile stays as it was and the error view is shown.
     */
    private fun updateSelectedFile(data: Uri) {
        filePickerUtil.getFileDataFromUri(
            data
        ).apply {
            // a message of -1 means the file was accepted
            if (message == -1 && file != null) {
                selectedFile = file
                setFileAttachmentErrorMode(false)
            } else {
                setFileAttachmentErrorMode(true)
            }
            // The name label is rewritten in both branches from selectedFile.
            binding.fileAttachmentContainer.tvFileName.text = getFileExtension()
        }
    }

    private fun addLastMessages(entries: List<TimedEntry>) {
        // Entries are ordered by ascending timestamp before the adapter gets them.
        entries.sortedBy { entity ->
            entity.timestamp
        }.let { sortedEntities ->
            ticketChatAdapter.addLastMessages(sortedEntities)
        }
        // Jumps to the end without animation, unlike addNewMessage, which scrolls smoothly.
        scrollToLastMessage()
    }

    /**
     * When no dialog is showing, this only clears the field.
     */
    private fun dismissWaitDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The typed text and selectedFile are cleared only after both have been handed to the view
     * model.
     */
    private fun onMessageSentClicked(newMessage: TimedEntry) {
        ticketChatViewModel.sendNewMessage(newMessage, selectedFile)
        // The send button stays disabled until the view model posts the new message.
        binding.btnSendNewOpinion.isEnabled = false
        binding.edtOpinion.setText("")
        selectedFile = null
    }

    private fun hideOpinionTextBox() {
        binding.btnAddAttachment.setGone()
        binding.opinionTextBox.setGone()
        binding.endOfChat.root.setVisible()
    }

    /**
     * Hands the fragment's arguments, such as the ticketId stored by newInstance, to the view
     * model; requireArguments throws if the fragment was created without arguments.
     */
    private fun handleBundle() {
        ticketChatViewModel.handleBundle(requireArguments())
    }

    /**
     * Closes any open dialog first, so repeated true values never stack dialogs; the user cannot
     * cancel the new dialog.
     */
    private fun showWaitDialog() {
        dismissWaitDialog()

        loadingDialog = LoadingDialog(requireActivity()).apply {
            setMessage(requireActivity().getString(R.string.pleaseWaite))
            cancelable = false
            show()
        }
    }

    /**
     * Refreshes an entry already in the list; the retry callback uses it right after resending.
     */
    private fun updateMessage(entry: TimedEntry) {
        ticketChatAdapter.updateMessage(entry)
        scrollToLastMessage()
    }

    private fun addNewMessage(newMessage: TimedEntry) {
        ticketChatAdapter.addMessage(newMessage)
        smoothScrollToLastMessage()
    }

    private fun scrollToLastMessage(): RecyclerView {
        // The target index comes from the adapter; the returned list view is not used by the
        // callers.
        val lastMessageIndex = ticketChatAdapter.getLastMessageIndex()
        return binding.rvChatList.apply {
            scrollToPosition(lastMessageIndex)
        }
    }

    private fun smoothScrollToLastMessage(): RecyclerView {
        val lastMessageIndex = ticketChatAdapter.getLastMessageIndex()
        return binding.rvChatList.apply {
            smoothScrollToPosition(lastMessageIndex)
        }
    }

    /**
     * Returns "<date> - <time>". The date is year/month/day, unpadded, from StructDay.toMonth()
     * for today in the device time zone. The hour and minute come from Epoch in the fixed GMT+3:30
     * zone, so the two parts can use different zones.
     */
    private fun getMessageDateTime(): String {
        val iranTimeZoneId = "GMT+3:30"
        val iranTimeZone = TimeZone.getTimeZone(iranTimeZoneId)
        val defaultTimeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(defaultTimeZone)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val currentDateInMillis = calendar.timeInMillis
        val persianDate = StructDay(month = month, day = day, year = year, timeZone = defaultTimeZone, cachedMillis = currentDateInMillis).toMonth()
        val formattedPersianDate = "${persianDate.year}/${persianDate.month}/${persianDate.day}"
        val currentTimeMillis = System.currentTimeMillis()
        val time = Epoch(currentTimeMillis).toStructTime(iranTimeZone).formatHourMinute()
        return "$formattedPersianDate - $time"
    }

    /**
     * Every new message starts as MessageStatus.Sending, with the current time in milliseconds as
     * its first value.
     */
    private fun createUserMessage(typedMessage: String, dateTime: String): TimedEntry {
        return UserMessage(
            System.currentTimeMillis(),
            typedMessage,
            MessageStatus.Sending,
            date = dateTime
        )
    }

    /**
     * The path supplied by the adapter goes to ShowBigImageActivity under the "imageLink" extra.
     */
    private fun showBigImage(imageLink: String) {
        Intent(mContext, ShowBigImageActivity::class.java).apply {
            putExtra("imageLink", imageLink)
            startActivity(this)
        }
    }

    /**
     * Reuses the injected dialog's builder and overwrites its fields on each call; the dialog
     * cannot be cancelled.
     */
    private fun showErrorDialog() {
        val builder = errorDialog.builder
        builder.apply {
            title = getString(R.string.alert)
            message = getString(R.string.anErrorOccurredPleasTryAgainLater)
            positiveText = getString(R.string.accepted)
            cancelable = false
        }.show()
    }

    /**
     * The toolbar's back button behaves like the system back press.
     */
    override fun onToolbarBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun newInstance(ticketId: Int): TicketChatFragment {
            val extras = Bundle()
            extras.putInt("ticketId", ticketId)
            return TicketChatFragment().apply {
                arguments = extras
            }
        }
    }
}
