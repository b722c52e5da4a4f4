package com.prilavel.events.presentation.ui.details.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemEventParticipantsBinding
import app.calendar.event.ParticipantModel
import app.event.DecisionStatus
import kotlin.math.abs
import app.events2.ColorPalette

/**
 * Adapter for displaying participants in a RecyclerView with DiffUtil support
 */
class ParticipantsAdapter(
    private val isHost: Boolean = false,
    private val itemClick: (participant: ParticipantModel) -> Unit
) : ListAdapter<ParticipantModel, ParticipantsAdapter.ParticipantViewHolder>(ParticipantDiffCallback()) {

    /**
     * ViewHolder that binds a participant through ViewBinding;
     * clicks on the row and on the message icon are handled the same way
     */
    inner class ParticipantViewHolder(
        private val binding: ItemEventParticipantsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder rather than in bind, so recycled rows never stack
         * handlers. Both targets go through the same position and host checks.
         */
        init {
            binding.root.setOnClickListener { manageOnItemClick() }
            binding.ivShowMessage.setOnClickListener { manageOnItemClick() }
        }

        fun bind(participant: ParticipantModel) {
            val context = binding.root.context
            setContactName(binding, participant, context)
            setPhoneNumber(binding, participant, context)
            setParticipantStatus(binding, participant, context)
            setContactPreview(binding, participant)
            setMessageIconVisibility(binding, participant)
        }

        private fun manageOnItemClick() {
            //Check that ViewHolder item position is not NO_POSITION
            if (this.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // The position is NO_POSITION while the row is being removed or re-laid out.
                // Reading currentList before that check could index out of range.
                val participant = currentList[this.absoluteAdapterPosition]
                // Only forward the click if the participant has sent a message
                // and the current user is the host
                if (!participant.participationMessage.isNullOrEmpty() && isHost) {
                    // This uses the same condition as setMessageIconVisibility, so clicks only
                    // reach the callback on rows that show the message icon.
                    itemClick(participant)
                }
            }
        }

        // Binding operations

        /**
         * Sets the contact name in the UI.
         * Shows the participant's name when it is not blank; otherwise shows the host label
         * if the participant is the host, or "No Name" if not.
         */
        private fun setContactName(
            binding: ItemEventParticipantsBinding,
            participant: ParticipantModel,
            context: Context
        ) {
            // A null or blank name falls back to a label. The host label is used when the
            // participant is the host, otherwise the no-name label.
            val contactName = participant.name?.takeIf { it.isNotBlank() }
                ?: if (participant.isHost) context.getString(R.string.event_host_name)
                else context.getString(R.string.event_no_name)
            binding.tvContactName.text = contactName
        }
        /**
         * Colors the contact preview circle with a palette color picked from the phone number's hash
         * and shows the first letter of the name in it.
         * Only works when contact name is not blank.
         */
        private fun setContactPreview(binding: ItemEventParticipantsBinding, participant: ParticipantModel) {
            with(binding.tvContactPreview) {
                if (!participant.name.isNullOrBlank()) {
                    visibility = View.VISIBLE
                    binding.ivContactPreview.visibility = View.GONE
                    // If the background is not a GradientDrawable, nothing is recolored and the
                    // letter text is not updated.
                    val gradientDrawable = binding.tvContactPreview.background?.mutate() as? GradientDrawable
                    gradientDrawable?.apply {
                        // The same phone number always maps to the same palette color. For
                        // example, a hash of -7 with 5 colors gives index 7 % 5 = 2. A null number
                        // hashes to 0, so it gets the first color.
                        setColor(Color.parseColor(ColorPalette.hexColors[abs(participant.phoneNumber.hashCode() % ColorPalette.hexColors.size)]))
                        binding.tvContactPreview.background = this
                        binding.tvContactPreview.text = participant.name.firstOrNull()?.toString() ?: ""

                    }
                } else {
                    // INVISIBLE keeps the letter view's space in the layout while the fallback
                    // icon is shown in its place.
                    visibility = View.INVISIBLE
                    binding.ivContactPreview.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Shows message preview icon only to the host
         * and only when the participant has sent a message
         */
        private fun setMessageIconVisibility(binding: ItemEventParticipantsBinding, participant: ParticipantModel) {
            binding.ivShowMessage.visibility = (if(isHost && !participant.participationMessage.isNullOrEmpty()) View.VISIBLE  else View.GONE)
        }

        /**
         * Sets participant status UI elements:
         * - Sets visibility to GONE if status is NOT_SET
         * - Sets visibility to VISIBLE for other statuses
         * - Updates background and text based on accept/reject status
         * - Uses contextual resources for drawable and string resources
         */
        private fun setParticipantStatus(binding: ItemEventParticipantsBinding, participant: ParticipantModel, context: Context) {
            with(binding.fitParticipantStatus) {
                // Every branch sets visibility, so a recycled row never keeps the badge from a
                // previous participant.
                when (participant.participationStatus) {
                    DecisionStatus.NOT_SET -> {
                        visibility = View.GONE
                    }
                    DecisionStatus.ACCEPT -> {
                        visibility = View.VISIBLE
                        setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_accept))
                        setText(R.string.accept_event)
                    }
                    DecisionStatus.REJECT -> {
                        visibility = View.VISIBLE
                        setBackground(AppCompatResources.getDrawable(context, R.drawable.ic_reject))
                        setText(R.string.reject_event)
                    }
                }
            }
        }
        /**
         * Sets the phone number in the UI:
         * - Shows the host label when the participant is the host and has a name
         * - Otherwise shows the phone number only to the host, when it is not blank
         * - Hides the view in every other case
         */
        private fun setPhoneNumber(
            binding: ItemEventParticipantsBinding,
            participant: ParticipantModel,
            context: Context
        ) {
            with(binding.tvContactPhoneNumber) {
                when {
                    // Order matters. A named host participant shows the host label here even to a
                    // host viewer, and the phone-number branch is never reached for them.
                    participant.isHost && !participant.name.isNullOrBlank() -> {
                        text = context.getString(R.string.event_host_name)
                        visibility = View.VISIBLE
                    }
                    // This is the adapter's isHost (the viewing user), not participant.isHost.
                    // Only a host viewer sees other participants' numbers.
                    isHost && !participant.phoneNumber.isNullOrBlank() -> {
                        text = participant.phoneNumber
                        visibility = View.VISIBLE
                    }
                    else -> visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding = ItemEventParticipantsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ParticipantViewHolder(binding)
    }

    // Static
    /**
     * DiffUtil Callback implementation for comparing ParticipantModel items
     */
    class ParticipantDiffCallback : DiffUtil.ItemCallback<ParticipantModel>() {
        override fun areItemsTheSame(oldItem: ParticipantModel, newItem: ParticipantModel): Boolean {
            // Compare by unique identifier (phoneNumber in this case)
            return oldItem.phoneNumber == newItem.phoneNumber
        }
        override fun areContentsTheSame(oldItem: ParticipantModel, newItem: ParticipantModel): Boolean {
            // Any difference reported by equals causes the row to be rebound.
            return oldItem == newItem
        }
    }
}
