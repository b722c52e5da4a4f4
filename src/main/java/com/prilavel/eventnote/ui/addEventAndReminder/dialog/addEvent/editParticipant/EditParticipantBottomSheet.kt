package com.prilavel.eventnote.ui.addEventAndReminder.dialog.addEvent.editParticipant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetEditParticipantBinding
import com.prilavel.base.BaseBottomSheetFragment
import nd.ParticipantEditListener

/**
 * Inputs arrive through the constructor, not arguments. The listener gets the edited name on
 * confirm or onCancel on cancel, and the sheet closes in both cases. The defaults only serve the
 * system's rebuild of the sheet, which has no listener and dismisses itself.
 */
class EditParticipantBottomSheet(
    private val listener: ParticipantEditListener? = null,
    private val phoneNumber: String = "",
    private var name: String = "",
) : BaseBottomSheetFragment() {

    private var _binding: BottomSheetEditParticipantBinding? = null
    private val binding get() = _binding!!

    private fun init() {
        setOnClickListeners()
        initPhoneNumber()
        initName()
    }

    private fun initName() {
        binding.etName.setText(name)
    }

    private fun initPhoneNumber() {
        binding.etPhoneNumber.setText(phoneNumber)
    }

    private fun setOnClickListeners() {
        binding.apply {
            includeButtonsRoot.confirmBtn.setOnClickListener {
                // The name is passed as typed, with no trimming or validation.
                listener?.onConfirm(etName.text.toString())
                dismiss()
            }

            includeButtonsRoot.cancelBtn.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = BottomSheetEditParticipantBinding.inflate(layoutInflater, container, false)
        setLayoutView(binding, R.layout.bottom_sheet_edit_participant, "")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system rebuilds has neither participant nor listener; it is dismissed.
        if (listener == null) dismiss()
        // Filling the views waits until here because the binding only exists after onCreateView.
        init()
    }
}
