/*
 * Bottom sheet with two actions, adding or deleting participants, that forwards each tap to the
 * listener given through setListener. getBindView inflates the layout and stores its binding, and
 * the click wiring done in setupView reads that binding, so inflation must happen first. Taps do
 * nothing while no listener is set.
 */
package com.prilavel.eventnote.ui.event.details.bottomsheets.editParticipant

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.databinding.BottomSheetEditeEventParticipantBinding
import dagger.hilt.android.AndroidEntryPoint
import participantsheet.EditParticipantSheetListener

@AndroidEntryPoint
class EditEventParticipantBottomSheet : Hilt_EditEventParticipantBottomSheet<EditEventParticipantViewModel>() {

    private var _binding: BottomSheetEditeEventParticipantBinding? = null
    /**
     * Throws if it is read before getBindView has run.
     */
    private val binding get() = _binding!!

    private var listener: EditParticipantSheetListener? = null
    private fun setOnClickListener() {

        binding.llAddParticipant.setOnClickListener {
            listener?.onAddParticipantClick()
        }

        binding.llDeleteParticipant.setOnClickListener {
            listener?.onDeleteParticipantClick()
        }

    }

    /**
     * The view model is scoped to this fragment and handed to the base class through getViewModel.
     */
    private val _viewModel: EditEventParticipantViewModel by viewModels()

    override fun getViewModel(): EditEventParticipantViewModel = _viewModel

    override fun getBindView(): ViewBinding {
        _binding = BottomSheetEditeEventParticipantBinding.inflate(layoutInflater, null, false)
        return binding
    }


    override fun getLayoutId(): Int {
        return 2131558481
    }

    fun setListener(listener: EditParticipantSheetListener) {
        this.listener = listener
    }


    override fun setupView() {
        setOnClickListener()
    }

    companion object {
        private const val EVENT_ID = "eventID"
    }
}
