/*
 * Fills a read-only sheet from string arguments stored under the companion keys. The phone number
 * and message go straight into text views, the name drives both the name label and the one-letter
 * preview, and the status string is mapped to a DecisionStatus for the status chip. getBindView
 * must run before setupView, since every helper reads the binding, which is cleared again in
 * onDestroy.
 */
package com.prilavel.events.presentation.ui.details.bottomSheet

import app.event.StatusLookup
import android.view.View
import androidx.core.content.ContextCompat
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetEventParticipantMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import app.event.DecisionStatus

/**
 * Event Participant Message Bottom Sheet shows a selected participant's message,
 * along with the contact name, phone number and participation status passed in the arguments.
 * It is closed with the close button.
 */

@AndroidEntryPoint
class EventParticipantMessageBottomSheet(
) : Hilt_EventParticipantMessageBottomSheet() {

    private var _binding: BottomSheetEventParticipantMessageBinding? = null
    private val binding get() = _binding!!

    override fun setupView() {
        setClickListeners()
        setUpTextView()
        setParticipateStatus()
    }

    override fun getBindView(): BottomSheetEventParticipantMessageBinding {
        _binding = BottomSheetEventParticipantMessageBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_event_participant_message


    private fun setClickListeners() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun setUpTextView () {
        with(binding) {
            tvContactPhoneNumber.text = arguments?.getString(PHONE_NUMBER_KEY)
            tvParticipantMessage.text = arguments?.getString(MESSAGE_KEY)

            // A null or empty name yields no first letter and takes the fallback branch; for a
            // name like "abc" the preview shows "a" and the label shows the full name.
            arguments?.getString(NAME_KEY)?.firstOrNull()?.let {
                // the preview circle shows the first letter of the contact name
                tvContactName.text = arguments?.getString(NAME_KEY)
                tvContactPreview.visibility = View.VISIBLE
                ivContactPreview.visibility = View.GONE

                binding.tvContactPreview.text = it.toString()
            } ?: run {
                tvContactName.text = resources.getString(R.string.event_no_name)
                tvContactPreview.visibility = View.INVISIBLE
                ivContactPreview.visibility = View.VISIBLE
            }
        }
    }

    private fun setParticipateStatus() {
        // The stored status string is turned back into a DecisionStatus through StatusLookup.
        val participantsParticipateStatus = StatusLookup.findStatus(arguments?.getString(PARTICIPATE_STATUS_KEY))

        with(binding.fitParticipateStatus) {
            // Hidden only when the looked-up status has the same status value as NOT_SET.
            visibility = if ( participantsParticipateStatus.status == DecisionStatus.NOT_SET.status) View.GONE else View.VISIBLE
            // Any status other than ACCEPT gets the reject drawable and text; NOT_SET reaches this
            // too, but the view is already hidden.
            background = ContextCompat.getDrawable(requireContext(), if (participantsParticipateStatus == DecisionStatus.ACCEPT) R.drawable.ic_accept else R.drawable.ic_reject)
            text = resources.getString(if (participantsParticipateStatus == DecisionStatus.ACCEPT) R.string.accept_event else R.string.reject_event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    companion object {
        // Arguments keys
        const val MESSAGE_KEY = "message"
        const val PHONE_NUMBER_KEY = "phoneNumber"
        const val PARTICIPATE_STATUS_KEY = "participateStatus"
        const val NAME_KEY = "participantName"
    }
}
