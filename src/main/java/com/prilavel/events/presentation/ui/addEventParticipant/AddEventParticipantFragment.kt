/*
 * Lets the user add participants to an existing event and apply the changes, optionally by SMS.
 * Each state from AddEventParticipantViewModel redraws the event header, participant list, apply
 * button, error dialog and offline hint. An activity-scoped shared view model carries data both
 * ways: contacts picked on the add-member screen are passed into this screen's view model, and the
 * first non-empty participant list is handed back to it once. The apply button sends the SMS
 * switch state to the view model, whose ApplyChanges action closes the screen and opens SMS. The
 * binding exists from getBindView until onDestroy.
 */
package com.prilavel.events.presentation.ui.addEventParticipant

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.calendar.event.EventContact
import app.bottomsheet.MemberSheetCallback
import app.event.details.EventDetail
import app.event.ui.ApplyChanges
import app.event.member.BottomSheetMode
import app.events2.EventSmsHandler
import app.ui.widget.ToolbarBackListener
import app.theme.apply.ThemeResourceManager
import app.ui.coroutines.launchCollectInFragment
import app.ui.widget.ToolbarBuilder
import app.util2.HintCards
import dagger.hilt.android.AndroidEntryPoint
import dialog.ErrorDialog
import dialog.WarningDialog
import javax.inject.Inject
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentAddEventMemberToExistEventBinding
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.addEventParticipant.adapter.AddEventParticipantListAdapter
import com.prilavel.events.presentation.ui.addMember.AddEventMemberFragment
import com.prilavel.events.presentation.ui.addMember.adapter.CheckChangedAction
import com.prilavel.events.presentation.ui.addMember.adapter.EditAction
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet
import com.prilavel.events.presentation.ui.addMember.sharedViewModel.EventContactSharedViewModel

@AndroidEntryPoint
class AddEventParticipantFragment() : Hilt_AddEventParticipantFragment<FragmentAddEventMemberToExistEventBinding>() {

    companion object

    val viewModel: AddEventParticipantViewModel by viewModels()
    private val sharedViewModel: EventContactSharedViewModel by activityViewModels()

    /**
     * Makes sure the shared view model is seeded at most once for this fragment instance.
     */
    private var isFirstRun = true

    /**
     * Opens the member sheet in EDIT mode for one row, on the activity's fragment manager under
     * this fragment's tag.
     */
    fun showAddEditEventMemberBottomSheet(contact: EventContact) {
        AddUpdateEventMemberBottomSheet
            .newInstance(BottomSheetMode.EDIT, contact)
            .apply {
                // A confirmed contact is added; a name change on a new contact edits the existing
                // entry instead. The screen's own view model holds the participant list (the shared
                // one only passes the add-member screen's picks).
                setListener(object : MemberSheetCallback {
                    override fun onMembersLoaded(contact: EventContact) {
                        this@AddEventParticipantFragment.viewModel.addParticipantToNewParticipantList(contact)
                    }

                    override fun onMemberUpdated(contact: EventContact) {
                        this@AddEventParticipantFragment.viewModel.addParticipantToNewParticipantList(contact)
                    }
                })
                setNewContactUpdateNameListener { newContact ->
                    this@AddEventParticipantFragment.viewModel.updateNewParticipantName(newContact)
                }
            }
            .show(requireActivity().supportFragmentManager, tag)
    }

    @Inject
    lateinit var eventSmsHandler: EventSmsHandler

    @Inject
    lateinit var recyclerAdapter: AddEventParticipantListAdapter

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var errorDialog: ErrorDialog

    @Inject
    lateinit var participantErrorMessage: WarningDialog


    private var _binding: FragmentAddEventMemberToExistEventBinding? = null
    /**
     * This throws if used before getBindView or after onDestroy, so delayed work reads _binding
     * instead.
     */
    private val binding get() = _binding!!

    override fun getBindView(): FragmentAddEventMemberToExistEventBinding {
        _binding = FragmentAddEventMemberToExistEventBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId() = R.layout.fragment_add_event_member_to_exist_event

    /**
     * Observers start last, after the adapter is attached and its listener is set.
     */
    override fun setupView() {
        setupButtonsTheme()
        setupToolbar()
        setupClickListeners()
        setupRecyclerView()
        setupObservers()
    }

    private fun setupButtonsTheme() {
        binding.btnAdd.backgroundTintList = ThemeResourceManager.getInstance().getThemeColorStateList(R.color.color_primary)
    }

    private fun setupClickListeners() = with(binding) {
        btnAddMembers.setOnClickListener { changeFragment(AddEventMemberFragment()) }
        btnCancel.setOnClickListener { back() }
        // The switch is read when the button is clicked, so the SMS choice made at that moment is
        // the one applied.
        btnAdd.setOnClickListener { viewModel.manageApplyChange(switchSendSms.isChecked) }
    }

    private fun setupRecyclerView() = with(binding) {
        rvMembers.adapter = recyclerAdapter
        recyclerAdapter.handleItemEvent()
    }

    private fun setupObservers() {
        launchCollectInFragment(viewModel.uiState) { uiState ->
            setUpEventDetailsView(uiState.eventDetail)
            // One list from each state drives the adapter, the one-time seeding of the shared view
            // model, and the scroll to the top.
            val participants = uiState.participants
            updateRecyclerData(participants)
            updateParticipantsList(participants)
            scrollToFirstOfList(participants.isNotEmpty())
            setButtonAddActiveStatus(uiState.isApplyButtonEnable)
            setErrorMessage(uiState.errorMessage)
            showNoInternetHint(uiState.showNoInternetHint)
        }
        // Only ApplyChanges has an effect: the screen closes and the SMS app opens with the text.
        launchCollectInFragment(viewModel.actions) { action ->
            if (action is ApplyChanges) {
                back()
                goToSms(action)
            }
        }
        // The contacts picked on the add-member screen join the new participants.
        launchCollectInFragment(sharedViewModel.eventMembers) { list ->
            viewModel.addNewParticipant(list)
        }
    }

    /**
     * Nothing is sent when the action has no SMS text, and a null phone list is passed as an empty
     * one.
     */
    fun goToSms(changes: ApplyChanges) {
        val message = changes.smsMessage
        if (message != null) {
            eventSmsHandler.sendSms(requireContext(), message, changes.phoneNumbers ?: emptyList())
        }
    }

    /** toolbar setup */
    private fun setupToolbar() =
        with(builder) {
            setView(currView)
            title = getString(R.string.title_adding_participant)
            visible = true
            backListener = ToolbarBackListener { back() }
            build()
        }


    /**
     * The shared view model is activity-scoped and outlives this fragment, so its data is cleared
     * here rather than left for the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel.clearData()
        _binding = null
    }


    /**
     * Example: a first empty state does nothing; a later state with three contacts seeds the
     * shared view model and clears the flag; any later states are ignored.
     */
    fun updateParticipantsList(list: List<EventContact>) {
        if (isFirstRun && list.isNotEmpty()) {
            sharedViewModel.setEventParticipants(list)
            isFirstRun = false
        }
    }

    fun updateRecyclerData(list: List<EventContact>) {
        // Each call passes a new list instance, because ListAdapter skips a submitList call made
        // with the list it already holds.
        recyclerAdapter.submitList(list.toMutableList())
    }

    /**
     * Only check changes and edit requests are handled; other actions are ignored.
     */
    private fun AddEventParticipantListAdapter.handleItemEvent() {
        setOnActionListener { action ->
            when (action) {
                // A checked or unchecked participant is an edit the apply button sends.
                is CheckChangedAction -> viewModel.updateParticipant(action.item)
                is EditAction -> showAddEditEventMemberBottomSheet(action.item)
                else -> {}
            }
        }
    }

    /**
     * The scroll runs only when there are rows, and it goes through _binding so a view destroyed
     * during the 100 ms wait is skipped.
     */
    fun scrollToFirstOfList(scroll: Boolean) {
        if (scroll) {
            // Delayed so the submitted list is laid out before scrolling
            binding.rvMembers.postDelayed({ _binding?.rvMembers?.scrollToPosition(0) }, 100L)
        }
    }

    fun setButtonAddActiveStatus(active: Boolean) = with(binding) {
        btnAdd.isEnabled = active
    }

    /**
     * A dialog is shown only when consume() returns a message; a null event shows nothing.
     */
    fun setErrorMessage(event: ConsumableValue<String>?) {
        event?.consume()?.let { errorMessage ->
            errorDialog.builder.title = resources.getString(R.string.errorTitle)
            errorDialog.builder.message = errorMessage
            errorDialog.builder.positiveText = getString(R.string.str_ok)

            errorDialog.builder.show()
        }
    }

    /**
     * A null detail leaves the header as it was; a detail without a color fails on the !! check.
     */
    fun setUpEventDetailsView(eventDetail: EventDetail?) {
        eventDetail?.let { detail ->
            with(binding) {
                tvEventDateAndTime.text = detail.eventDateAndTime
                tvTitle.text = detail.name
                ivEventColor.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), detail.color!!.colorRes)
                )
            }
        }
    }

    private fun showParticipantAlreadyExistMessage() {
        participantErrorMessage.builder.title =
            resources.getString(R.string.participantMemberExistTitle)
        participantErrorMessage.builder.message =
            resources.getString(R.string.participant_error_message)
        participantErrorMessage.builder.positiveText = getString(R.string.str_ok)
        participantErrorMessage.builder.show()
    }

    /**
     * Dismissing the card calls this method with false, which hides the card without changing the
     * view model's state.
     */
    fun showNoInternetHint(show: Boolean) {
        HintCards.showAlertHint(
            binding.includeHint,
            show,
            null,
            resources.getString(R.string.noFoundInternetMessage),
            null,
        ) { showNoInternetHint(false) }
    }
}
