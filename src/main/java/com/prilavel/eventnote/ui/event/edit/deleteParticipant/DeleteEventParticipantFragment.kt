/*
 * Screen for moving an event's participants between a current list and a pending-removal list,
 * then confirming the removal and leaving. The fragment passes every click and adapter callback to
 * DeleteEventParticipantViewModel and only draws what its LiveData emits: the two lists, the page
 * state, the validation result, the network alert and the completion signals. onCreate reads the
 * event id from the arguments before setupView asks for the participant list, so the load uses
 * that id. A delete runs from the apply button through validation, a confirmation dialog with a
 * send-SMS checkbox, the delete call and an optional SMS step, and ends with back().
 */
package com.prilavel.eventnote.ui.event.edit.deleteParticipant

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import dialog.PermissionResultListener

import dialog.WarningDialog
import dialog.ErrorDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.gson.internal.k_2
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.AlertHintLayoutBinding
import com.prilavel.badesaba.databinding.FragmentEventDeleteParticipantBinding
import app.ui.widget.ToolbarBuilder
import com.prilavel.base.ui.structure.BaseFragment
import com.prilavel.eventnote.ui.event.details.adapter.EventDetailsParticipantAdapter
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import app.task.TaskType
import dagger.hilt.android.AndroidEntryPoint
import eventmodel.EventParticipant
import participantlist.ParticipantListMode
import uistate.PageUiStateModel
import javax.inject.Inject

@AndroidEntryPoint
class DeleteEventParticipantFragment :
    BaseFragment<DeleteEventParticipantViewModel>() {

    /**
     * Set by getBindView; the binding getter throws if it is read before that happens.
     */
    private var _binding: FragmentEventDeleteParticipantBinding? = null

    private val binding: FragmentEventDeleteParticipantBinding
        get() = _binding!!

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var deleteParticipantDialog: WarningDialog

    @Inject
    lateinit var errorDialog: ErrorDialog

    /**
     * Adapter for the participants still in the event; its delete action hands a row to the
     * ViewModel for the removal list.
     */
    @Inject
    lateinit var adapterEventParticipant: EventDetailsParticipantAdapter

    /**
     * Adapter for the pending-removal list; its add action hands a row back to the ViewModel for
     * the remaining list.
     */
    @Inject
    lateinit var adapterRemovedParticipant: EventDetailsParticipantAdapter

    private val _viewModel: DeleteEventParticipantViewModel by viewModels()

    override fun setupView() {
        setupToolbar()
        setOnClickViewListener()
        initList()
        setupObservers()
        getData()
        initSwipeRefresh()
    }

    override fun getBindView(): ViewBinding {
        // The view is inflated without a parent and the binding is kept in _binding, so later
        // reads through binding reach the same views.
        _binding = FragmentEventDeleteParticipantBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        return binding
    }

    override fun getViewModel(): DeleteEventParticipantViewModel = _viewModel

    override fun getLayoutId(): Int = R.layout.fragment_event_delete_participant

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id must reach the ViewModel before getParticipantList runs in setupView, because the
        // query uses eventId; without arguments eventId stays 0.
        mViewModel.getDataFromBundle(arguments)
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Reloads the remaining participants and clears the removal list, so any unconfirmed
            // moves are dropped.
            mViewModel.refreshData()
            // The spinner is turned off at once instead of waiting for the reload to finish.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupObservers() {
        mViewModel.eventParticipant.observe(viewLifecycleOwner, ::setupParticipantList)
        mViewModel.removedParticipant.observe(viewLifecycleOwner, ::setupRemovedParticipantList)
        mViewModel.pageUiState.observe(viewLifecycleOwner, ::updateUiState)
        // The value is the user's send-SMS choice: true starts the SMS step, and that step's
        // completion signal below closes the screen; false closes it straight away.
        mViewModel.participantDeleted.observe(viewLifecycleOwner) { hasSms ->
            if (hasSms) {
                mViewModel.createDeleteSmsMessage(requireContext())
            } else {
                back()
            }
        }
        mViewModel.sendSmsAfterDeleteParticipants.observe(viewLifecycleOwner) {
            back()
        }
        // True only when at least one participant is marked for removal; on false the toast
        // arrives through pageUiState instead.
        mViewModel.dataValidation.observe(viewLifecycleOwner, ::showDialogDeleteEventParticipants)
        mViewModel.networkAlert.observe(viewLifecycleOwner, ::showInternetAlert)
    }

    private fun getData() {
        mViewModel.getParticipantList()
    }

    private fun setOnClickViewListener() {
        // Apply does not delete directly; it asks the ViewModel to validate first, and only a
        // valid result opens the confirmation dialog.
        binding.btnApply.setOnClickListener { requestForeDeleteEventParticipant() }
        binding.btnCancel.setOnClickListener { back() }
        binding.alertHint.tvClose.setOnClickListener { hideAlertDialog() }
    }

    /**
     * Runs for each new remaining list; the data is reset and the adapter reattached every time,
     * and the listener is registered again on each call.
     */
    fun setupParticipantList(list: List<EventParticipant>) {
        adapterEventParticipant.setData(
            sortParticipantAndBringHostToFirstOfList(list),
            true,
            ParticipantListMode.DELETE_DELETE,
        )
        adapterEventParticipant.setDeleteParticipantListener { mViewModel.removeItemFromParticipantList(it) }
        binding.rvInvitedPeople.adapter = adapterEventParticipant
    }

    fun setupRemovedParticipantList(list: List<EventParticipant>) {
        // Apply stays enabled only while something is pending removal; moving the last participant
        // back gives an empty list and disables it.
        val isButtonEnable = list.isNotEmpty()
        binding.btnApply.isEnabled = isButtonEnable
        adapterRemovedParticipant.setData(
            sortParticipantAndBringHostToFirstOfList(list),
            true,
            ParticipantListMode.DELETE_ADD,
        )
        adapterRemovedParticipant.setAddParticipantListener { mViewModel.addItemToParticipantList(it) }
        binding.rvDeletedParticipant.adapter = adapterRemovedParticipant
    }

    private fun requestForeDeleteEventParticipant() {
        mViewModel.checkDataValidationForDelete()
    }

    private fun setupToolbar() {
        builder.attachView(currView)
        builder.title = getString(R.string.deleteParticipant)
        builder.showBackButton = true
        builder.onBackClick = { back() }
        builder.build()
    }

    private fun initList() {
        binding.apply {
            rvDeletedParticipant.isNestedScrollingEnabled = false
            rvInvitedPeople.isNestedScrollingEnabled = false
        }
    }

    /**
     * The binding parameter shadows the fragment's binding, so the texts and colours go into the
     * given alert layout, and its card is made visible.
     */
    private fun showHint(
        binding: AlertHintLayoutBinding,
        title: String,
        message: String,
        @ColorInt bgColor: Int,
        @DrawableRes backgroundDrawable: Int,
    ) {
        binding.apply {
            cvAlert.setVisible()
            tvDescription.text = title
            tvWarning.text = message
            cvAlert.setCardBackgroundColor(bgColor)
            rootAlertHint.setBackgroundResource(backgroundDrawable)
        }
    }

    private fun hideAlertDialog() {
        binding.alertHint.cvAlert.setGone()
    }

    /**
     * Also stops the refresh spinner; the ViewModel only sets networkAlert to true, and only when
     * it is offline at creation.
     */
    fun showInternetAlert(isShow: Boolean) {
        binding.swipeRefresh.isRefreshing = false
        if (isShow) {
            showHint(
                binding.alertHint,
                getString(R.string.internetAlertDescription),
                getString(R.string.internetAlertWarning),
                ContextCompat.getColor(mContext, R.color.alertHintBackground),
                R.drawable.bg_alert_hint,
            )
        } else {
            hideAlertDialog()
        }
    }

    /**
     * False does nothing; true builds a warning dialog with a send-SMS checkbox whose state is
     * passed to callDeleteParticipants on confirm.
     */
    fun showDialogDeleteEventParticipants(isValidData: Boolean) {
        if (isValidData) {
            val dialogBuilder = deleteParticipantDialog.builder
            dialogBuilder.title = resources.getString(R.string.deleteNoteAlert)
            dialogBuilder.message = resources.getString(R.string.warningDeleteParticipant)
            dialogBuilder.negativeText = getString(R.string.cancel)
            dialogBuilder.positiveText = getString(R.string.delete)
            dialogBuilder.hasCheckBox = true
            dialogBuilder.checkBoxText = resources.getString(R.string.checkbox_sendSms)
            // Called on confirm with the state of the send-SMS checkbox
            dialogBuilder.checkBoxConfirmListener = { isChecked ->
                mViewModel.callDeleteParticipants(isChecked!!)
                deleteParticipantDialog.dismiss()
            }
            dialogBuilder.show()
        }
    }

    private fun dismissErrorDialog() {
        // isInitialized guards a call made before injection, and only a dialog that is showing is
        // dismissed.
        if (::errorDialog.isInitialized && errorDialog.isShowing()) {
            errorDialog.dismiss()
        }
    }

    private fun showError(message: String?) {
        // A null message is ignored; any open error dialog is closed first, so the shared builder
        // drives a single dialog.
        message?.let {
            binding.swipeRefresh.isRefreshing = false
            dismissErrorDialog()
            val dialogBuilder = errorDialog.builder
            dialogBuilder.title = resources.getString(R.string.errorTitle)
            dialogBuilder.message = message
            dialogBuilder.positiveText = getString(R.string.errorBtn)
            dialogBuilder.positiveListener = PermissionResultListener { dismissErrorDialog() }
            dialogBuilder.show()
        }
    }

    /**
     * Each flag is handled on its own, so one state can set the spinner, open the internet dialog,
     * show an error and toast together; e.g. the state from an empty-selection check has isLoading
     * false plus a toastMessage, so it stops the spinner and shows only the toast.
     */
    fun updateUiState(state: PageUiStateModel?) {
        state?.let {
            binding.swipeRefresh.isRefreshing = it.isLoading

            if (it.showInternetError) {
                showInternetError()
            }
            if (!it.errorMessage.isNullOrEmpty()) {
                showError(it.errorMessage)
            }
            if (!it.toastMessage.isNullOrEmpty()) {
                showToastMessage(it.toastMessage)
            }
        }
    }

    /**
     * Retry only dismisses the dialog and does not repeat the delete; the dialog is prepared for
     * the DOWNLOAD task type and shown in the child fragment manager.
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

    private fun showToastMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * sortedWith leaves the input list untouched, and its result is copied into the ArrayList type
     * that setData receives.
     */
    private fun sortParticipantAndBringHostToFirstOfList(list: List<EventParticipant>): ArrayList<EventParticipant> {
        // Comparator that moves the host to the top of the list
        val sortedList = list.sortedWith(k_2(12))
        return ArrayList(sortedList)
    }

    companion object
}
