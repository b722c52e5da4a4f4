package com.prilavel.events.presentation.ui.addMember.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.calendar.event.EventContact
import app.event.member.AddEventMemberUiState
import app.event.member.BottomSheetMode
import app.bottomsheet.MemberSheetCallback
import unnamed.CoroutineLauncher.observe
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetAddEventMemberBinding
import com.prilavel.events.presentation.ui.addMember.sharedViewModel.EventContactSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddUpdateEventMemberBottomSheet : Hilt_AddUpdateEventMemberBottomSheet<BottomSheetAddEventMemberBinding>() {

    private var _binding: BottomSheetAddEventMemberBinding? = null
    /**
     * Throws if used before getBindView has inflated the layout.
     */
    private val binding get() = _binding!!

    val viewModel: AddUpdateEventMemberBottomSheetViewModel by viewModels()

    private val sharedViewModel: EventContactSharedViewModel by activityViewModels()

    // listener
    private lateinit var eventContactBottomSheetListener: MemberSheetCallback
    /**
     * Used only when an edit targets a newly added contact. If unset, that result is dropped.
     */
    var newContactUpdateNameListener: ((EventContact) -> Unit)? = null

    // attrs
    override fun getLayoutId(): Int = R.layout.bottom_sheet_add_event_member

    override fun getBindView(): BottomSheetAddEventMemberBinding {
        _binding = BottomSheetAddEventMemberBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupView() {
        // Arguments reach the view model before observers start collecting its state.
        setupBundle()
        setOnCLickListeners()
        setupObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is not kept when the system recreates the fragment. If it is missing, the
        // sheet closes instead of failing later on the lateinit.
        if (!(::eventContactBottomSheetListener.isInitialized)) dismiss()
    }

    fun setListener(eventContactBottomSheetListener: MemberSheetCallback) {
        this.eventContactBottomSheetListener = eventContactBottomSheetListener
    }

    fun setNewContactUpdateNameListener(newContactUpdateNameListener: (EventContact) -> Unit) {
        this.newContactUpdateNameListener = newContactUpdateNameListener
    }

    private fun setOnCLickListeners() {
        binding.run {
            btnApply.setOnClickListener {
                viewModel.applyButtonClick(etPhoneNumber.text.toString(), etName.text.toString())
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    // binding
    fun setBottomSheetTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setDefaultValue(name: String?, phoneNumber: String?, isNew: Boolean) {
        binding.run {
            // Only a new contact's phone number can be edited. An existing number is locked and
            // shown in a muted colour.
            etPhoneNumber.isEnabled = isNew
            etPhoneNumber.setTextColor(ContextCompat.getColor(requireContext(), if (isNew) R.color.text_color else R.color.timePickerTextColor))
            etName.setText(name)
            etPhoneNumber.setText(phoneNumber)
        }
    }

    fun setPhoneNumberError(message: String?) {
        binding.tilPhoneNumber.error = message
    }

    // bundle
    private fun setupBundle() {
        viewModel.setBundle(arguments)
    }

    // observers
    private fun setupObservers() {
        // Default values first; the success check, title and phone error then apply to the same
        // state (the compiled collector MemberSheetStateCollector).
        observe(this, viewModel.uiState) { uiState ->
            setDefaultValue(uiState.eventContactName, uiState.eventContactPhoneNumber, uiState.isPhoneNumberEditable)
            checkBottomSheetMissionSuccess(uiState)
            setBottomSheetTitle(uiState.title)
            setPhoneNumberError(uiState.phoneNumberError)
        }
        // Each member list goes to the view model (the compiled collector MembersCollector).
        observe(this, sharedViewModel.eventMembers) { members -> viewModel.setEventMembers(members) }
    }

    // action
    fun checkBottomSheetMissionSuccess(state: AddEventMemberUiState) {
        // Acts only once the view model reports success. The phone number must be non-null by
        // then.
        if (state.bottomSheetMissionStatus) {
            val defaultName = getString(R.string.no_name)
            // A null or blank name becomes no_name.
            val contactName = if (state.eventContactName.isNullOrBlank()) defaultName else state.eventContactName
            val eventContact = EventContact(phoneNumber = state.eventContactPhoneNumber!!, name = contactName, isNewAdded = state.isNewAdded, isSelected = state.isSelected, isAnEventParticipant = false)
            // Add mode reports a new member. An edit of an existing contact reports an update. An
            // edit of a newly added contact goes to the name-update listener. The sheet closes in
            // every case.
            if (state.bottomSheetMode == BottomSheetMode.ADD) {
                eventContactBottomSheetListener.onMembersLoaded(eventContact)
            } else if (!eventContact.isNewAdded) {
                eventContactBottomSheetListener.onMemberUpdated(eventContact)
            } else {
                newContactUpdateNameListener?.invoke(eventContact)
            }
            dismiss()
        }
    }

    companion object {
        /**
         * Argument keys for the bundle passed to the view model.
         */
        const val PHONE_NUMBER = "phoneNumber"
        const val CONTACT_NAME = "contactName"
        const val CONTACT_IS_NEW = "contactIsNew"
        const val CONTACT_IS_SELECTED = "contactIsSelected"
        const val BOTTOM_SHEET_MODE = "bottomSheetMode"

        /** The sheet in the given mode, showing the contact (none when adding a new one). */
        fun newInstance(mode: BottomSheetMode, contact: EventContact?): AddUpdateEventMemberBottomSheet =
            AddUpdateEventMemberBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(BOTTOM_SHEET_MODE, mode.mode)
                    if (contact != null) {
                        putString(PHONE_NUMBER, contact.phoneNumber)
                        putString(CONTACT_NAME, contact.name)
                        putBoolean(CONTACT_IS_NEW, contact.isNewAdded)
                        putBoolean(CONTACT_IS_SELECTED, contact.isSelected)
                    }
                }
            }
    }
}
