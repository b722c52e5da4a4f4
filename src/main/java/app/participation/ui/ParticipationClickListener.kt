/*
 * Handles clicks on the participation sheet's buttons. Accept and reject first record the decision
 * and note on the ParticipationSheet via applyParticipation, then report them through its
 * callback. The save path checks the note length and reports the already recorded status with the
 * note.
 */
package app.participation.ui

import android.view.View
import app.event.DecisionStatus
import app.event.EventParticipationData
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.LayoutParticipationBottomSheetBinding

class ParticipationClickListener(
    private val owner: ParticipationSheet,
    private val binding: LayoutParticipationBottomSheetBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind 0 accepts, 1 rejects, any other value saves the note with the current status
        when (kind) {
            0 -> {
                // The status is set before the callback runs, which lets a later save click read
                // it.
                owner.applyParticipation(DecisionStatus.ACCEPT, binding.etParticipanceNote.text.toString())
                val data = EventParticipationData(participateStatus = DecisionStatus.ACCEPT, participationMessage = binding.etParticipanceNote.text.toString())
                owner.callback(data)
            }

            1 -> {
                owner.applyParticipation(DecisionStatus.REJECT, binding.etParticipanceNote.text.toString())
                val data = EventParticipationData(participateStatus = DecisionStatus.REJECT, participationMessage = binding.etParticipanceNote.text.toString())
                owner.callback(data)
            }

            else -> {
                // The note must have more than 3 characters: "okay" passes, while "yes" shows the
                // note_hint error and nothing is reported.
                if (binding.etParticipanceNote.text.toString().length > 3) {
                    binding.etParticipanceNote.error = null
                    // The save button is put into a loading state here and nothing in this
                    // listener clears it.
                    binding.btnSave.setLoading(true)
                    // participationStatus is lateinit, so an accept or reject must have been
                    // applied before this; otherwise reading it throws.
                    val data = EventParticipationData(participateStatus = owner.participationStatus, participationMessage = binding.etParticipanceNote.text.toString())
                    owner.callback(data)
                } else {
                    binding.etParticipanceNote.error =
                        owner.binding.root.context.getString(R.string.note_hint)
                }
            }
        }
    }

    /**
     * Builds a listener for the save path by fixing kind at 2.
     */
    constructor(
        binding: LayoutParticipationBottomSheetBinding,
        owner: ParticipationSheet,
    ) : this(owner, binding, 2)
}
