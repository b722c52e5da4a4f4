/*
 * A fragment screen for adding participants to an event. It collects phone numbers from the text
 * field or the device contact picker and passes them to the view model. It then draws whatever the
 * view model's LiveData emits. setupView wires the toolbar, click listeners, lists and observers,
 * then asks for the participant list. The observers fill the invited list (host first) and the
 * pending contacts list, show error and network hints, open the SMS app, and navigate back once
 * participants are added. All view access goes through a binding that getBindView must create
 * first.
 */
package com.prilavel.eventnote.ui.event.edit.addParticipant

import dialog.SettingsPermissionListener
import dialog.PermissionResultListener
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.A
import com.bumptech.glide.T
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.AlertHintLayoutBinding
import com.prilavel.badesaba.databinding.FragmentAddParticipantBinding
import app.ui.widget.ToolbarBuilder
import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.prilavel.eventnote.ui.addEventAndReminder.adapters.ContactsAdapter
import com.prilavel.eventnote.ui.addEventAndReminder.dialog.addEvent.editParticipant.EditParticipantBottomSheet
import com.prilavel.eventnote.ui.event.details.adapter.EventDetailsParticipantAdapter
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import app.task.TaskType

import contact.ContactListener
import dialog.InfoDialog
import dialog.ErrorDialog
import dialogdata.DialogData
import dialogmessage.DialogMessage
import javax.inject.Inject
import keyboard.KeyBoardManager
import participant.EventParticipant
import participantlist.ParticipantListMode

class AddParticipantFragment :
    Hilt_AddParticipantFragment<AddParticipantViewModel>(),
    ContactListener {

    @Inject
    lateinit var keyBoardManager: KeyBoardManager

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var adapterEventParticipant: EventDetailsParticipantAdapter

    @Inject
    lateinit var errorDialog: ErrorDialog

    @Inject
    lateinit var addEventParticipantDialog: InfoDialog

    /**
     * Scoped to this fragment through viewModels(); getViewModel hands this instance to the base
     * class.
     */
    private val _viewModel: AddParticipantViewModel by viewModels()
    private var _binding: FragmentAddParticipantBinding? = null
    /**
     * Throws if read before getBindView has assigned _binding.
     */
    private val binding get() = _binding!!
    private lateinit var contactsAdapter: ContactsAdapter


    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_participant
    }

    override fun getBindView(): ViewBinding {
        // Inflated without a parent; the base class receives it through getBindView.
        _binding = FragmentAddParticipantBinding.inflate(layoutInflater, null, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment arguments are forwarded to the view model on creation, and a null Bundle is
        // passed through unchanged.
        mViewModel.getDataFromBundle(arguments)
    }

    /**
     * Observers are registered before getData requests the first load.
     */
    override fun setupView() {
        setupToolbar()
        setOnClickViewListener()
        initList()
        setContactEditTextOnClick()
        setupObservers()
        getData()
        initSwipeRefresh()
    }

    private fun setupToolbar() {
        builder.setView(currView)
        builder.title = getString(R.string.add_participant)
        builder.showBackButton = true
        builder.onBackClickListener = { back() }
        builder.build()
    }

    private fun setOnClickViewListener() {
        binding.apply {
            flOpenContactList.setOnClickListener { openContact() }
            btnApply.setOnClickListener { showDialogAddEventParticipants() }
            btnCancel.setOnClickListener { back() }
            alertHint.tvClose.setOnClickListener { hideAlert() }
        }
    }

    private fun hideKeyboard() {
        keyBoardManager.hide(binding.etContact)
    }

    private fun setContactEditTextOnClick() {
        // Only the IME Done action is consumed. The typed text is sent as a phone number with no
        // name, and the field is cleared. Any other action returns false so the default handling
        // still runs.
        binding.etContact.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val phone = binding.etContact.text.toString()
                mViewModel.addNewContact(contact = null, phone = phone)
                binding.etContact.setText("")
                true
            } else {
                false
            }
        }
    }

    private fun setupObservers() {
        mViewModel.pageData.observe(this, ::setUiData)
        mViewModel.eventParticipant.observe(this, ::setupParticipantList)
        // The numbers string is placed into an smsto: URI. Any exception from starting the
        // activity is caught and ignored, so the screen stays as it is.
        mViewModel.sendSmsAfterAddParticipants.observe(this) { numbers ->
            try {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("smsto:$numbers")
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        // Only a true value navigates back; false leaves the screen open.
        mViewModel.participantsAdded.observe(this) { isAdded ->
            if (isAdded) {
                back()
            }
        }
        mViewModel.networkAlert.observe(this, ::networkAlert)
    }

    /**
     * Each emission resets the injected adapter's data in edit mode with the host shown and
     * reattaches it to rvInvitedPeople. Edit clicks open the bottom sheet.
     */
    fun setupParticipantList(participants: List<EventParticipant>) {
        adapterEventParticipant.apply {
            val sortedList = sortParticipantAndBringHostToFirstOfList(participants)
            setData(sortedList, isHostVisible = true, ParticipantListMode.EDIT)
            setEditParticipantListener (this@AddParticipantFragment::openEditContactBottomSheet)
            binding.rvInvitedPeople.adapter = this
        }
    }

    /**
     * A null state is ignored. Otherwise loading, errors and the pending list are applied in that
     * order.
     */
    fun setUiData(data: AddParticipantViewModel.PageDataUiState?) {
        data?.let {
            showProgressbar(it.isLoading)
            showError(it.isNetworkError, it.dialogMessage, it.showAsDialog)
            setUpAddedNewParticipantList(it.participants)
        }
    }

    private fun sortParticipantAndBringHostToFirstOfList(participants: List<EventParticipant>): ArrayList<EventParticipant> {
        // compareByDescending on a Boolean puts true first. For example, [guest A, host, guest B]
        // becomes [host, guest A, guest B], because sortedWith is stable and the guests keep their
        // relative order.
        val sortedList = participants.sortedWith(compareByDescending { it.isHost })
        return ArrayList(sortedList)
    }

    /**
     * The sheet starts with the participant's current cellphone and name. Its callback value is
     * passed to editParticipant together with the original participant.
     */
    fun openEditContactBottomSheet(participant: EventParticipant) {
        with(participant) {
            EditParticipantBottomSheet(
                {
                    mViewModel.editParticipant(
                        participant,
                        it
                    )
                }, cellphone, name
            ).show(
                childFragmentManager, null
            )
        }
    }


    private fun showProgressbar(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }

    /**
     * When showAsDialog is set, the inline red hint is shown and the method returns, whatever
     * isNetworkError says. Otherwise a network error opens SelectInternetDialog. A non-empty
     * message opens ErrorDialog, and a null message hides the inline hint. A message that is
     * present but empty changes nothing.
     */
    private fun showError(
        isNetworkError: Boolean,
        dialogMessage: DialogMessage?,
        showAsDialog: Boolean
    ) {
        if (showAsDialog) {
            dialogMessage?.let { showErrorDialog(title = it.title, message = it.message) }
            return
        }
        if (isNetworkError) {
            showInternetError()
        } else {
            dialogMessage?.let {
                if (!it.message.isNullOrEmpty()) {
                    showErrorDialog(
                        title = it.title,
                        message = it.message,
                        dismissOnClose = (it.data as DialogData).dismissOnAction
                    )
                }
            }
                ?: hideAlert()
        }
    }

    /**
     * This overload does not open a dialog. It hides the keyboard and fills the inline alertHint
     * with the red colour and background.
     */
    private fun showErrorDialog(title: String, message: String) {
        hideKeyboard()
        showHint(
            binding = binding.alertHint,
            description = message,
            warning = title,
            backgroundColor = ContextCompat.getColor(mContext, R.color.alertHintRed),
            backgroundRes = R.drawable.background_alert_hint_red
        )
    }

    /**
     * The positive button and the close callback both run the same onClose. The view model is told
     * the error was consumed as soon as the dialog is shown, not when it closes.
     */
    private fun showErrorDialog(title: String, message: String, dismissOnClose: Boolean) {
        val onClose = {
            if (dismissOnClose) {
                back()
            }
        }
        errorDialog.builder.apply {
            this.title = title
            this.message = message
            positiveText = getString(R.string.close)
            positiveListener = PermissionResultListener { onClose() }
            closeListener = SettingsPermissionListener { onClose() }
        }.show()
        mViewModel.consumeError()
    }

    /**
     * Retry only dismisses the dialog and does not reload. prepare is called with
     * TaskType.DOWNLOAD before show.
     */
    private fun showInternetError() {
        val dialog = SelectInternetDialog.newInstance()
        dialog.setListener(object : InternetDialogListener {
            override fun onRetryClickInDialogSelectInternet() {
                dialog.dismiss()
            }

            override fun onCloseDialog() {}
        })
        dialog.prepare(TaskType.DOWNLOAD)
        dialog.show(childFragmentManager, tag)
    }

    private fun initList() {
        binding.rvContacts.isNestedScrollingEnabled = false
        binding.rvInvitedPeople.isNestedScrollingEnabled = false
    }

    private fun getData() {
        mViewModel.getParticipantList()
    }

    private fun initSwipeRefresh() {
        // The spinner is cleared right after the reload request. Any later loading state reaches
        // it again through showProgressbar.
        binding.swipeRefresh.setOnRefreshListener {
            getData()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * A true value from the networkAlert LiveData shows the network hint, and false hides it.
     */
    fun networkAlert(show: Boolean) {
        if (show)
            showAlertDialog()
        else
            hideNetworkAlert()
    }

    private fun hideAlert() {
        binding.alertHint.cvAlert.A()
    }

    private fun hideNetworkAlert() {
        binding.networkAlert.cvAlert.A()
    }

    /**
     * The spinner is stopped and the network hint reset before its close listener and texts are
     * set again.
     */
    private fun showAlertDialog() {
        binding.swipeRefresh.isRefreshing = false
        hideNetworkAlert()
        binding.networkAlert.apply {
            tvClose.setOnClickListener {
                hideNetworkAlert()
            }
            showHint(
                this,
                getString(R.string.network_error_message),
                getString(R.string.there_is_something_wrong),
                ContextCompat.getColor(mContext, R.color.colorNetworkError)
                , R.drawable.background_alert_hint_network
            )
        }
    }


    /**
     * Shared by the red error hint and the network hint. It fills the given layout's texts, card
     * colour and root background.
     */
    private fun showHint(
        binding: AlertHintLayoutBinding,
        description: String,
        warning: String,
        @ColorInt backgroundColor: Int,
        @DrawableRes backgroundRes: Int
    ) {
        binding.cvAlert.T()
        binding.tvDescription.text = description
        binding.tvWarning.text = warning
        binding.cvAlert.setCardBackgroundColor(backgroundColor)
        binding.rootAlertHint.setBackgroundResource(backgroundRes)
    }

    fun showDialogAddEventParticipants() {
        // The same injected InfoDialog builder is reconfigured on every Apply click.
        addEventParticipantDialog.builder.apply {
            title = resources.getString(R.string.show_alert_event_participants_title)
            message = resources.getString(R.string.show_alert_event_participants_message)
            positiveText = getString(R.string.yes)
            negativeText = getString(R.string.no)
            cancelable = true
            // The check box's state goes to callAddParticipant when the positive button is pressed.
            hasCheckBox = true
            checkBoxText = resources.getString(R.string.dont_show_again)
            // After passing the check box state on, the dialog is dismissed here. No listener is
            // set for the negative button in this builder.
            checkBoxConfirmListener = {
                mViewModel.callAddParticipant(it)
                addEventParticipantDialog.dismiss()
            }
        }.show()
    }

    private fun openContact() {
        startRequestToGetContactFromDevice()
    }

    private fun startRequestToGetContactFromDevice() {
        val pickContactIntent = Intent(Intent.ACTION_PICK)
        // Phone CONTENT_TYPE makes the picker return a phone data row URI, which
        // extractContactInfo queries for number and name.
        pickContactIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startForResult.launch(pickContactIntent)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as registerForActivityResult requires.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK)
            // A cancelled pick or a missing URI adds nothing.
            result.data?.data?.let { extractContactInfo(it) }
    }

    private fun extractContactInfo(uri: Uri) {
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )
        // Only the first row is read; a null cursor or an empty result adds nothing.
        val cursor = requireActivity().contentResolver.query(uri, projection, null, null, null)

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

                val phoneNumber = cursor.getString(phoneIndex)
                val name = cursor.getString(nameIndex)

                // Only dashes are removed: "0912-345-6789" becomes "09123456789". Spaces and
                // parentheses stay.
                val formattedPhoneNumber = phoneNumber.replace("-", "")

                mViewModel.addNewContact(contact = name, phone = formattedPhoneNumber)
            }
            cursor.close()
        }
    }

    /**
     * An empty list hides the group and disables Apply. A non-empty list gets a new
     * ContactsAdapter each time, with this fragment as its removal listener.
     */
    private fun setUpAddedNewParticipantList(list: ArrayList<ParticipantDataModel>) {
        binding.apply {
            gpParticipantList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            btnApply.isEnabled = list.isNotEmpty()
        }
        if (list.isNotEmpty()) {
            contactsAdapter = ContactsAdapter(requireContext(), childFragmentManager) { }
            contactsAdapter.setNewContactsList(list)
            contactsAdapter.setListener(this)
            binding.rvContacts.adapter = contactsAdapter
        }
    }


    /**
     * Removal is delegated to the view model; the updated list returns through pageData.
     */
    override fun onRemoveContactClick(contact: ParticipantDataModel) {
        mViewModel.removeContact(contact)
    }

    override fun getViewModel(): AddParticipantViewModel {
        return _viewModel
    }

    companion object

}
