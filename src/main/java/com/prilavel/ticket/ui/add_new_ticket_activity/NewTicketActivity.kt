/*
 * Runs the new-ticket form, where the user enters a name, subject, type and message, may attach
 * one image, and sends the result through the view model. setupView reads the opening bundle into
 * the view model, wires the toolbar, listeners and observers, then goes through login: a logged-in
 * user's page data is requested at once, otherwise only after the login dialog reports success.
 * Subject and type come from lists held in AppSettings and are chosen in a bottom sheet, with the
 * chosen index and id stored on the view model. Submission runs the field checks, then sends, and
 * updateLoading swaps the button for a progress bar meanwhile.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityNewTicketBinding
import com.prilavel.badesaba.databinding.LayoutSelectFileTicketBinding
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.support.ui.SupportActivity
import com.prilavel.ticket.data.model.TicketTypeModel
import com.prilavel.ticket.ui.add_new_ticket_bottom_sheet.NewTicketBottomSheetFragment
import dialog.ErrorDialog
import app.file.FileData
import app.ticket.TicketFormFiller
import app.file.FileUtil
import javax.inject.Inject
import app.location3.AppSettings
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarView
import app.ui.coroutines.setGone
import app.ui.coroutines.setInvisible
import app.ui.coroutines.setVisible

class NewTicketActivity : Hilt_NewTicketActivity() {
    /**
     * Shared holder of the form's selection state (chosen file, subject and type indexes and ids);
     * a viewModels() instance outlives configuration changes, so these values do too.
     */
    val viewModel: NewTicketViewModel by viewModels()
    /**
     * Created on first use, inside manageLogin, after the activity is set up and its fragment
     * manager can host the login dialog.
     */
    private val loginManager: LoginManager by lazy { LoginManager(this, supportFragmentManager) }
    /**
     * Assigned in getBindView; every other method reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNewTicketBinding
    @Inject
    lateinit var errorDialog: ErrorDialog
    @Inject
    lateinit var filePickerUtil: FileUtil
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val resultLauncherSelectFile: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val fileUri: Uri? = data?.data
            if (fileUri != null) {
                val fileData: FileData = filePickerUtil.getFileDataFromUri(fileUri)
                // Only a message of -1 together with a non-null file is accepted. Any other result
                // clears the view model's file and shows the size-limit error state instead.
                if (fileData.message == -1 && fileData.file != null) {
                    viewModel.selectedFile = fileData.file!!
                    settFileAttachmentErrorMode(false)
                } else {
                    viewModel.selectedFile = null
                    settFileAttachmentErrorMode(true)
                }
            }
        }
    }
    /**
     * Source of the subject and ticket type lists; the pickers re-read them each time they open.
     */
    val preference by lazy { AppSettings(this) }
    /**
     * The getter builds a new listener on each read; it is read once, when manageLogin registers
     * it.
     */
    private val onLoginListener: LoginManager.OnLoginListener
        get() = LoginManager.OnLoginListener {
            // Same steps as the logged-in branch of manageLogin, so both paths leave the screen in
            // the same state before loading.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            getPageInformation()
        }

    /**
     * Requests the user info and the ticket settings; the user info result reaches the form
     * through the observer set up in observeUserInfo.
     */
    fun getPageInformation() {
        viewModel.getUserInfo()
        viewModel.getTicketSetting()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_ticket
    }

    /**
     * Switches the attachment row to the chosen-file look: error hidden, picker icon gone, remove
     * button shown, and the name of viewModel.selectedFile displayed.
     */
    private fun cleanAttachmentErrorState() {
        var layoutSelectFileTicketBinding: LayoutSelectFileTicketBinding =
            this.binding.includeSelectFileRoot
        layoutSelectFileTicketBinding.tvErrorMessage.setInvisible()
        layoutSelectFileTicketBinding.fiAttachedFile.visibility = View.GONE
        layoutSelectFileTicketBinding.btnRemoveAttachedFile.visibility = View.VISIBLE
        layoutSelectFileTicketBinding.tvFileName.text = viewModel.selectedFile?.name
        // Selection is what lets a TextView scroll a long name when the layout ellipsizes it with
        // a marquee.
        layoutSelectFileTicketBinding.tvFileName.isSelected = true
    }

    private fun initListeners() {
        initTicketTypeListener()
        initSubjectListener()
        initSelectFileListener()
        initSubmitButton()
        initTextChangeListener()
        initMessageOnTouchListener()
    }

    /**
     * While the message field has focus, the parent is told not to intercept touches, so dragging
     * scrolls the message text and not the outer scroll view; the request lasts only for the
     * current gesture.
     */
    private fun initMessageOnTouchListener() {
        binding.etMessage.setOnTouchListener { view, event ->
            if (binding.etMessage.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // For a scroll event the parent may intercept again and the event is consumed;
                    // every other event returns false so the EditText still handles it.
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    private fun initSelectFileListener() {
        binding.includeSelectFileRoot.cvFileContainer.setOnClickListener { view ->
            openFilePicker(view)
        }
        binding.includeSelectFileRoot.btnRemoveAttachedFile.setOnClickListener { view ->
            clearSelectedFile(view)
        }
    }

    /**
     * Resets the row to the no-file look and drops the file from the view model, so the next
     * submit sends null.
     */
    private fun clearSelectedFile(view: View) {
        binding.includeSelectFileRoot.tvFileName.text = getString(R.string.placeholder)
        binding.includeSelectFileRoot.btnRemoveAttachedFile.visibility = View.GONE
        binding.includeSelectFileRoot.fiAttachedFile.visibility = View.VISIBLE
        viewModel.selectedFile = null
    }

    /**
     * Only images can be picked; the empty array adds no further MIME types. The cast only widens
     * the Intent type argument, which is erased at run time.
     */
    private fun openFilePicker(view: View) {
        @Suppress("UNCHECKED_CAST")
        FileUtil.launchFilePicker(resultLauncherSelectFile as ActivityResultLauncher<Intent?>, "image/*", arrayOf())
    }

    private fun initSubjectListener() {
        binding.etSubject.setOnClickListener { showSubjectPicker(it) }
    }

    private fun showSubjectPicker(view: View) {
        // A fresh list is built on each opening, so removing an item below never changes the
        // stored settings list.
        val listItems: MutableList<TicketTypeModel> = preference.ticketSubjects.orEmpty().filterNotNull().toMutableList()
        // Subject with id 30 is only offered to users that have non-default profiles
        if (!viewModel.hasNonDefaultProfiles) {
            // Removes at most one item. Indexes shift after it, so for ids [10, 30, 40] with the
            // removal applied, picking 40 stores index 1.
            for (i in listItems.indices) {
                if (listItems[i].id == 30) {
                    listItems.remove(listItems[i])
                    break
                }
            }
        }
        var selected: TicketTypeModel?
        if (binding.etSubject.text.isNullOrEmpty()) {
            selected = null
        } else {
            // Marks the entry whose name equals the current text, so the sheet highlights the
            // earlier choice even when the stored index is -1.
            selected = listItems.find { it.name == binding.etSubject.text.toString() }
            if (selected != null) selected.selected = true
        }
        showListBottomSheet(
            listItems,
            R.string.ticket_subjects,
            { item ->
                listItems.filter { it.id != item.id }.forEach { it.selected = false }
                viewModel.currentSelectedSubject = listItems.indexOf(item)
                viewModel.selectedSubjectId = (item.id)
                binding.etSubject.setText(item.name)
                // clear error
                binding.tilSubject.error = ""
                binding.tilSubject.isErrorEnabled = false
            },
            viewModel.currentSelectedSubject
        )
    }

    /**
     * Runs only when every field check passes; the name is sent as typed and the message trimmed,
     * with subject and type sent as the ids stored by the pickers.
     */
    private fun initSubmitButton() {
        binding.btnSubmit.setOnClickListener {
            if (isTheFormValid()) viewModel.sendTicket(
                binding.etName.text.toString(),
                viewModel.selectedSubjectId,
                viewModel.selectedTypeId,
                binding.etMessage.text.toString().trim(),
                viewModel.selectedFile,
            )
        }
    }

    /**
     * Any edit clears that field's error, so an error from isTheFormValid stays only until the
     * user changes the field.
     */
    private fun initTextChangeListener() {
        with(binding) {
            etName.doAfterTextChanged { tilName.error = null }
            etSubject.doAfterTextChanged { tilSubject.error = null }
            etTicketType.doAfterTextChanged { tilTicketType.error = null }
            etMessage.doAfterTextChanged { s ->
                tilMessage.error = null
                // The layout binds no characters-left view (ActivityNewTicketBinding has none): as
                // the compiled message watcher (app.ticket.InputTextWatcher kind 0) does, a message
                // past the limit, measured on the untrimmed text, shows the limit error; submission
                // is then refused by the length check.
                if ((s?.length ?: 0) > viewModel.maxAllowedCharacter)
                    tilMessage.error = getString(R.string.message_reached_max_character)
            }
        }
    }

    private fun initTicketTypeListener() {
        binding.etTicketType.setOnClickListener { showTicketTypePicker(it) }
    }

    /**
     * Unlike the subject list nothing is removed here, so the stored index is the position in the
     * full settings list.
     */
    private fun showTicketTypePicker(view: View) {
        val listItems: MutableList<TicketTypeModel> = preference.ticketTypes.orEmpty().filterNotNull().toMutableList()
        showListBottomSheet(
            listItems,
            R.string.types_of_ticket,
            { item ->
                listItems.filter { it.id != item.id }.forEach { it.selected = false }
                binding.etTicketType.setText(item.name)
                viewModel.currentSelectedType = listItems.indexOf(item)
                viewModel.selectedTypeId = item.id
                // clear error
                binding.tilTicketType.error = ""
                binding.tilTicketType.isErrorEnabled = false
            },
            viewModel.currentSelectedType
        )
    }

    private fun initToolbar(): ToolbarView {
        val toolbarBuilder = ToolbarBuilder()
        toolbarBuilder.setView(findViewById(R.id.toolbar))
        toolbarBuilder.title = getString(R.string.new_ticket)
        // Back goes through the dispatcher, so any registered back callbacks run before the
        // activity closes.
        toolbarBuilder.backListener = ToolbarBackListener { onBackPressedDispatcher.onBackPressed() }
        return toolbarBuilder.build()
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one field shows an error at
     * a time. A name of "  ab " trims to 2 characters and fails; a message of "abcd" fails the
     * minimum of 5. Subject and type are judged by field text only.
     */
    private fun isTheFormValid(): Boolean {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty() || name.length < 3) {
            setErrorForUserNameSection(R.string.user_name_error_msg)
            return false
        }
        if (binding.etSubject.text.toString().trim().isEmpty()) {
            setErrorForSubject(R.string.subject_of_ticket_error_msg)
            return false
        }
        if (binding.etTicketType.text.toString().trim().isEmpty()) {
            setErrorForType(R.string.type_of_ticket_error_msg)
            return false
        }
        if (binding.etMessage.text.toString().trim().isEmpty()) {
            setErrorForMessage(R.string.message_text_error_msg)
            return false
        }
        if (binding.etMessage.text.toString().trim().length < MIN_MESSAGE_SIZE) {
            setErrorForMessage(R.string.message_text_character_error_msg)
            return false
        }
        // Uses the trimmed length: with a limit of 10, "hello world" (11) is refused, while the
        // same text with trailing spaces over 10 is refused only by the live watcher's warning,
        // not here.
        if (binding.etMessage.text.toString().trim().length > viewModel.maxAllowedCharacter) {
            setErrorForMessage(R.string.character_allowed)
            return false
        }
        return true
    }

    private fun manageLogin() {
        if (loginManager.isUserLoggedIn()) {
            this@NewTicketActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            getPageInformation()
        } else {
            // The mode is set, the dialog shown, and the listener attached; the listener's call
            // loads the page data once login succeeds.
            val mode = LoginMode.TICKET
            loginManager.setLoginMode(mode)
            loginManager.showLoginDialog(mode)
            loginManager.setOnLoginListener(onLoginListener)
        }
    }

    private fun observeSendTicket() {
        // The submit state: loading, then success or the error dialog (TicketFormFiller kind 0).
        viewModel.getSendTicketUiState().observe(this, Observer(TicketFormFiller(this, 0)))
    }

    private fun observeUserInfo() {
        // Fills the form from the user info and the opening bundle (TicketFormFiller kind 1).
        viewModel.getUserInfoUiState().observe(this, Observer(TicketFormFiller(this, 1)))
    }

    /**
     * Shows the injected error dialog titled with the generic error title and the given message,
     * which may be null.
     */
    fun onSubmitError(message: String?) {
        val dialogBuilder = errorDialog.builder
        dialogBuilder.title = getString(R.string.error_title)
        dialogBuilder.message = message
        dialogBuilder.show()
    }

    /**
     * The view model is told first; when the screen was opened with a bundle, SupportActivity is
     * started with keyType 0, and in both cases this activity finishes.
     */
    fun onSubmitSuccess() {
        viewModel.onNewTicketCreated()
        if(viewModel.isWithBundle()){
            Intent(this, SupportActivity::class.java).apply {
                putExtra(KET_TYPE, 0)
                startActivity(this)
            }
        }
        finish()
    }

    /**
     * Shows the size limit in the error text, resets the row to the no-file look, and scrolls to
     * the bottom so the error is in view.
     */
    private fun setAttachmentErrorState() {
        with(binding.includeSelectFileRoot) {
            tvErrorMessage.text =
                getString(
                    R.string.file_size_error_message_detail,
                    viewModel.sizeLimitation.toString()
                )
            tvErrorMessage.setVisible()
            tvFileName.text = getString(R.string.placeholder)
            btnRemoveAttachedFile.visibility = View.GONE
            fiAttachedFile.visibility = View.VISIBLE
        }
        binding.svNewTicket.fullScroll(View.FOCUS_DOWN)

    }

    /**
     * Each setter returns its layout, though isTheFormValid only uses the side effect of setting
     * the error.
     */
    private fun setErrorForMessage(@StringRes errorMessage: Int): TextInputLayout {
        binding.tilMessage.error = getString(errorMessage)
        return binding.tilMessage
    }

    private fun setErrorForSubject(@StringRes errorMessage: Int): TextInputLayout {
        binding.tilSubject.error = getString(errorMessage)
        return binding.tilSubject
    }

    private fun setErrorForType(@StringRes errorMessage: Int): TextInputLayout {
        binding.tilTicketType.error = getString(errorMessage)
        return binding.tilTicketType
    }

    private fun setErrorForUserNameSection(@StringRes errorMessage: Int): TextInputLayout {
        binding.tilName.error = getString(errorMessage)
        return binding.tilName
    }

    private fun settFileAttachmentErrorMode(error: Boolean) {
        if (!error) {
            cleanAttachmentErrorState()
        } else {
            setAttachmentErrorState()
        }
    }

    private fun setupObserver() {
        observeUserInfo()
        observeSendTicket()
    }

    /**
     * An index of -1 means nothing is preselected. The cast holds for the lists built by
     * toMutableList, which are ArrayList instances.
     */
    private fun showListBottomSheet(
        listItems: List<TicketTypeModel>,
        @StringRes titleId: Int,
        itemClickListener: (TicketTypeModel) -> Unit,
        currentSelectedItemIndex: Int
    ) {
        if (currentSelectedItemIndex != -1)
            listItems[currentSelectedItemIndex].selected = true
        NewTicketBottomSheetFragment.newInstance(listItems as ArrayList<TicketTypeModel>, getString(titleId), itemClickListener, currentSelectedItemIndex).show(supportFragmentManager, null)
    }

    /**
     * While loading, the click listener is removed so a second tap cannot send the ticket twice;
     * ending the load re-attaches it through initSubmitButton.
     */
    fun updateLoading(loadingState: Boolean) {
        if (loadingState) {
            binding.btnSubmit.setOnClickListener(null)
            binding.btnSubmit.text = ""
            binding.pbSubmit.setVisible()
        } else {
            initSubmitButton()
            binding.btnSubmit.text = getString(R.string.send)
            binding.pbSubmit.setGone()
        }
    }

    override fun getBindView(): ViewBinding {
        binding = ActivityNewTicketBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Names the same layout resource that getLayoutId returns.
     */
    override fun getLayoutName(): String {
        return "activity_new_ticket"
    }

    /**
     * The bundle is read before anything else so the view model's state is ready; observers are
     * attached before manageLogin can start the requests whose results they handle.
     */
    override fun setupView() {
        viewModel.initBundle(intent.extras)
        initToolbar()
        initListeners()
        setupObserver()
        manageLogin()
    }

    companion object {
        /**
         * Minimum message length, counted after trimming, that isTheFormValid accepts.
         */
        const val MIN_MESSAGE_SIZE: Int = 5
        const val WITH_SUBJECT_KEY = 1
        const val KEY_SUBJECT_ID = "keySubjectId"
        const val KEY_MESSAGE_TYPE = "keyMessageType"
        /**
         * Extra key set by onSubmitSuccess on the intent that opens SupportActivity.
         */
        const val KET_TYPE = "keyType"
        const val KEY_MESSAGE = "keyMessage"
    }
}
