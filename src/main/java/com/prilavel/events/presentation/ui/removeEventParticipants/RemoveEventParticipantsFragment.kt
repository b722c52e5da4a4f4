/*
 * Lets the user mark an event's participants for deletion and then delete them, with an optional
 * SMS afterwards. Row taps in the adapter add or remove contacts from the view model's deleted
 * list. The view model's state stream then redraws the event header, the list, the delete button,
 * the error dialog and the no-connection hint. A separate action stream closes the screen after a
 * deletion and passes the SMS text and phone numbers on. All view access goes through the nullable
 * _binding, which is set when the view is inflated and cleared in onDestroy.
 */
package com.prilavel.events.presentation.ui.removeEventParticipants

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.calendar.event.EventContact
import app.event.details.EventDetail
import app.event.details.ParticipantsDeleted
import app.event.member.BottomSheetMode
import app.events2.EventSmsHandler
import app.ui.coroutines.launchCollectInFragment
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.bottomsheet.MemberSheetCallback
import app.util2.HintCards
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentRemoveEventParticipantBinding
import com.prilavel.events.presentation.ui.addMember.adapter.CheckChangedAction
import com.prilavel.events.presentation.ui.addMember.adapter.EditAction
import com.prilavel.events.presentation.ui.addMember.bottomsheet.AddUpdateEventMemberBottomSheet
import com.prilavel.events.presentation.ui.removeEventParticipants.adapter.DeleteEventParticipantListAdapter
import dagger.hilt.android.AndroidEntryPoint
import dialog.ErrorDialog
import javax.inject.Inject

@AndroidEntryPoint
class RemoveEventParticipantsFragment :
    Hilt_RemoveEventParticipantsFragment() {

    /**
     * The view model is scoped to this fragment, so its deleted list and state last as long as the
     * fragment instance does.
     */
    val viewModel: RemoveEventParticipantViewModel by viewModels()

    @Inject
    lateinit var builder: ToolbarBuilder

    @Inject
    lateinit var recyclerAdapter: DeleteEventParticipantListAdapter

    @Inject
    lateinit var errorDialog: ErrorDialog

    @Inject
    lateinit var eventSmsHandler: EventSmsHandler

    /**
     * Observers are started last, so the adapter is already attached and its listener set before
     * the first state is rendered.
     */
    override fun setupView() {
        setupToolbar()
        setupClickListeners()
        setupRecyclerView()
        setupObservers()
    }

    private fun setupToolbar() {
        builder.apply {
            setView(currView)
            title = getString(R.string.event_manage_participants_title)
            visible = true
            backListener = ToolbarBackListener {
                back()
            }
        }.build()
    }

    private fun setupRecyclerView() {
        binding.rvMembers.adapter = recyclerAdapter
        handleItemEvent(recyclerAdapter)
    }

    private fun handleItemEvent(recyclerAdapter: DeleteEventParticipantListAdapter) {
        // A selected row leaves the deleted list and an unselected one joins it; edit opens the
        // member sheet (the compiled handler, FragmentCallbackLambda kind 12).
        recyclerAdapter.setOnActionListener { action ->
            if (action is CheckChangedAction) {
                if (action.item.isSelected) {
                    viewModel.removeParticipantFromDeletedList(action.item)
                } else {
                    viewModel.addParticipantToDeletedListList(action.item)
                }
            } else if (action is EditAction) {
                showAddEditEventMemberBottomSheet(action.item)
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            btnCancel.setOnClickListener { back() }
            // The switch is read at the moment of the tap, so its value decides whether the
            // resulting ParticipantsDeleted action carries an SMS.
            btnDeleteMembers.setOnClickListener { viewModel.deleteParticipants(switchSendSms.isChecked) }
        }
    }

    private fun setupObservers() {
        launchCollectInFragment(viewModel.getUiState()) { uiState ->
            setUpEventDetailsView(uiState.eventDetail)
            updateRecyclerData(uiState.participants)
            // The scroll is only requested when the list has rows, so an empty list never asks for
            // position 0.
            scrollToFirstOfList(uiState.participants.isNotEmpty())
            setButtonAddActiveStatus(uiState.isApplyButtonEnable)
            // consume() is called on every emission, and the dialog opens only when it returns a
            // message.
            setErrorMessage(uiState.errorMessage?.consume())
            showNoInternetHint(uiState.showNoInternetHint)
        }
        launchCollectInFragment(viewModel.actions) { action ->
            // Only ParticipantsDeleted has an effect: the screen closes and the SMS app opens.
            if (action is ParticipantsDeleted) {
                back()
                sendToSms(action)
            }
        }
    }

    fun setUpEventDetailsView(eventDetails: EventDetail?) {
        eventDetails?.let {
            binding.tvEventDateAndTime.text = it.eventDateAndTime
            binding.tvTitle.text = it.name
            // When eventDetail is null, none of these views change and the previous header stays
            // on screen.
            binding.ivEventColor.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.color!!.colorRes))
        }
    }

    fun showNoInternetHint(isVisible: Boolean) {
        // The tap on the no-connection hint hides it, as on the other event screens.
        HintCards.showAlertHint(
            binding.includeHint,
            isVisible,
            null,
            resources.getString(R.string.no_connections),
            null
        ) {
            viewModel.hideNoInternetHint()
        }
    }

    fun updateRecyclerData(data: List<EventContact>) {
        // A fresh copy is passed on each emission, so the adapter never receives the same list
        // instance twice in a row.
        recyclerAdapter.submitList(data.toMutableList())
    }

    fun showAddEditEventMemberBottomSheet(eventContact: EventContact?) {
        val addEventMemberBottomSheet =
            AddUpdateEventMemberBottomSheet.newInstance(BottomSheetMode.EDIT, eventContact)
                .apply {
                    // The first commit's listener acts on neither result: this screen only
                    // removes participants, so an edited name is not kept here.
                    setListener(object : MemberSheetCallback {
                        override fun onMembersLoaded(contact: EventContact) {
                        }

                        override fun onMemberUpdated(contact: EventContact) {
                        }
                    })
                }
        // The sheet is shown through the activity's fragment manager, using this fragment's tag.
        addEventMemberBottomSheet.show(requireActivity().supportFragmentManager, tag)
    }

    /**
     * Scrolls the RecyclerView to its first item after a brief delay.
     *
     * @param scroll if True, the recyclerView is scrolled to first item.
     */
    fun scrollToFirstOfList(scroll: Boolean) {
        if (scroll) {
            // The 100 ms delay lets the submitted list be laid out first. The callback reads
            // _binding with a null check, so it does nothing if onDestroy cleared the binding
            // before the delay ran out.
            binding.rvMembers.postDelayed({
                _binding?.rvMembers?.scrollToPosition(0)
            }, 100)
        }
    }

    fun setButtonAddActiveStatus(isActive: Boolean) {
        binding.btnDeleteMembers.apply {
            // The enabled state follows uiState.isApplyButtonEnable, which comes from the view
            // model and is not computed here.
            isEnabled = isActive
        }
    }


    fun setErrorMessage(errorMessage: String?) {
        errorMessage?.let {
            errorDialog.builder.apply {
                title = resources.getString(R.string.error_happened)
                message = errorMessage
                positiveText = getString(R.string.close)
            }.show()
        }
    }

    fun sendToSms(participantsDeleted: ParticipantsDeleted) {
        // No SMS is sent when smsMessage is null. If phoneNumbers is null, the handler gets an
        // empty recipient list instead.
        participantsDeleted.smsMessage?.let{
            eventSmsHandler.sendSms(
                requireActivity(),
                it,
                participantsDeleted.phoneNumbers ?: emptyList()
            )
        }
    }

    companion object {
        /**
         * The event id is stored in the arguments under "arg_event_id", and that key must match
         * wherever the id is read back.
         */
        fun newInstance(eventId: Long): RemoveEventParticipantsFragment {
            return RemoveEventParticipantsFragment().apply {
                arguments = Bundle().apply {
                    putLong("arg_event_id", eventId)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_remove_event_participant

    /**
     * Inflating here fills _binding, so this call must come before any use of binding, or binding
     * will throw.
     */
    override fun getBindView(): FragmentRemoveEventParticipantBinding {
        _binding = FragmentRemoveEventParticipantBinding.inflate(layoutInflater)
        return binding
    }

    private var _binding: FragmentRemoveEventParticipantBinding? = null
    /**
     * This getter throws NullPointerException whenever _binding is null, that is, before
     * getBindView runs and after onDestroy.
     */
    private val binding get() = _binding!!

    override fun onDestroy() {
        super.onDestroy()
        // Once _binding is cleared, any later binding access throws. Only the delayed scroll
        // guards against this with a null-safe read.
        _binding = null
    }
}
