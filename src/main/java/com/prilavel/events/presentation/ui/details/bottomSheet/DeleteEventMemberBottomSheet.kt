/*
 * Bottom sheet that asks the user to confirm removing one participant and names them in its
 * question. newInstance stores the name in the arguments and the callback in the constructor.
 * Delete runs the callback and then closes the sheet, while cancel only closes it.
 */
package com.prilavel.events.presentation.ui.details.bottomSheet

import android.os.Bundle
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetDeleteEventMemberBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteEventMemberBottomSheet(
    private var onDelete: (() -> Unit)? = null
) : Hilt_DeleteEventMemberBottomSheet() {

    /**
     * Set in getBindView and cleared in onDestroy; the binding getter throws while it is null.
     */
    private var _binding: BottomSheetDeleteEventMemberBinding? = null
    private val binding: BottomSheetDeleteEventMemberBinding
        get() = _binding!!

    /**
     * Retrieves the contact name from arguments or returns the default "no name" text.
     */
    private val contactName get() = arguments?.getString(CONTACT_NAME)?.takeIf { it.isNotBlank() } ?: getString(R.string.event_no_name)

    override fun setupView() {
        // Without a callback the sheet requests dismissal before wiring the buttons.
        if (onDelete == null) dismiss()
        setupTextViews()
        setupClickListeners()
    }
    /**
     * Configures the click listeners for the delete and cancel button.
     */
 private fun setupClickListeners() {
        binding.btnDelete.setOnClickListener {
            onDelete?.invoke()
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * Sets up and configures the delete question text.
     */   
    private fun setupTextViews(){
        // A missing or blank name falls back to the no-name string through contactName.
        binding.tvDeleteQuestion.text = getString(R.string.delete_event_member_question, contactName)    
    }
    override fun getBindView(): BottomSheetDeleteEventMemberBinding {
        _binding = BottomSheetDeleteEventMemberBinding.inflate(layoutInflater)
        return binding
    }
    override fun getLayoutId(): Int = R.layout.bottom_sheet_delete_event_member

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Arguments keys
     */
    companion object {
        const val CONTACT_NAME = "contactName"

        /**
         * Only the name goes into the arguments; onDelete is kept in the constructor field.
         */
        fun newInstance(contactName: String, onDelete: () -> Unit) = DeleteEventMemberBottomSheet(onDelete).apply {
            arguments = Bundle().apply { putString(CONTACT_NAME, contactName) }
        }
    }
}
