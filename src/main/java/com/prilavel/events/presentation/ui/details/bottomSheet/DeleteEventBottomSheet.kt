/*
 * Bottom sheet that asks the user to confirm deleting an event named in its arguments, and for a
 * host it also shows an SMS switch whose state is passed to the delete callback. getBindView
 * inflates and stores the binding. setupView then reads the IS_HOST and EVENT_NAME arguments to
 * fill the texts and wire the buttons, and onDestroy clears the binding again.
 */
package com.prilavel.events.presentation.ui.details.bottomSheet

import android.view.View
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetDeleteEventBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteEventBottomSheet(
    private var onDelete: ((isSendMessage: Boolean) -> Unit)? = null
) : Hilt_DeleteEventBottomSheet() {

    /**
     * Held only between getBindView and onDestroy; the binding getter throws at any other time.
     */
    private var _binding: BottomSheetDeleteEventBinding? = null
    private val binding: BottomSheetDeleteEventBinding
        get() = _binding!!

    override fun setupView() {
        // Without a callback the sheet requests dismissal, though the setup calls below still run.
        if (onDelete == null) dismiss()
        setupViewByIsHostStatus()
        setupTextViews()
        setupClickListeners()
    }

    /**
     * Configures the click listeners for the delete and cancel button.
     */
    private fun setupClickListeners(){
        // Passes whether the SMS switch is on; this listener does not dismiss the sheet itself.
        binding.btnDelete.setOnClickListener { onDelete?.invoke(binding.switchSendSms.isChecked) }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * Sets up the title and description text views with appropriate content.
     */
    private fun setupTextViews(){
        with(binding.tvDeleteQuestion) {
            val eventName = arguments?.getString(EVENT_NAME)
            text = getString(R.string.delete_event_question_title,eventName)
        }
        with(binding.tvDeleteDescription){
            // Null arguments give null rather than false, hence the comparison with true.
            val isHost = arguments?.getBoolean(IS_HOST,false)
            text = if (isHost == true) {
                getString(R.string.delete_event_question_description_host)
            } else {
                getString(R.string.delete_event_question_description)
            }
        }
    }

    private fun setupViewByIsHostStatus(){
        val isHost = arguments?.getBoolean(IS_HOST,false)
        binding.gpSms.visibility = if (isHost==true) View.VISIBLE else View.GONE
    }

    override fun getBindView(): BottomSheetDeleteEventBinding {
        _binding = BottomSheetDeleteEventBinding.inflate(layoutInflater)
        return binding
    }
    override fun getLayoutId(): Int = R.layout.bottom_sheet_delete_event

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    // Arguments keys
    companion object {
        const val EVENT_NAME = "eventName"
        const val IS_HOST = "isHost"
    }
}
