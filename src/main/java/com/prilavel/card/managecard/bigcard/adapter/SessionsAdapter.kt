/*
 * Binds a list of EventRecurrenceModel items into session card rows for a RecyclerView.
 * setEventsList replaces the whole list and redraws every row. onCreateViewHolder inflates one
 * card binding per holder, and onBindViewHolder fills in the title, the badge and the alternating
 * background for each position. A tap on a row passes that event's id to onItemClick.
 */
package com.prilavel.card.managecard.bigcard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.event.EventRecurrenceModel
import app.event.DecisionStatus
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.LayoutSessionCardItemBinding
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible

class SessionsAdapter(
    val context: Context,
    val onItemClick: (Any?) -> Unit
) :
    RecyclerView.Adapter<SessionsAdapter.ViewHolder>() {
    private var events: List<EventRecurrenceModel> = ArrayList()

    override fun getItemCount(): Int = events.size

    fun setEventsList(events: List<EventRecurrenceModel>) {
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // only after another notify.
        this.events = events as MutableList<EventRecurrenceModel>
        notifyDataSetChanged()
    }

    open class ViewHolder(val mBinding: LayoutSessionCardItemBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        holder.mBinding.let { binding ->
            binding.tvEventName.text = event.title
            // Only NOT_SET shows the badge, while ACCEPT and REJECT hide it. Any other status
            // leaves the badge as the recycled holder last had it.
            when (event.participationStatus) {
                DecisionStatus.ACCEPT -> binding.cvBadge.setGone()
                DecisionStatus.REJECT -> binding.cvBadge.setGone()
                DecisionStatus.NOT_SET -> binding.cvBadge.setVisible()
                else -> {}
            }
            holder.itemView.setOnClickListener { onItemClick.invoke(event.id) }

            // handle item background
            val pos = position % 2
            // Rows alternate by index parity: position 3 gives 1 and the dark shape, and position
            // 4 gives 0 and the light one. Both branches set a resource, so a recycled holder
            // never keeps its old background.
            if (pos == 1)
                binding.clSessionItem.setBackgroundResource(R.drawable.shape_bigcard_item_session_dark)
            else
                binding.clSessionItem.setBackgroundResource(R.drawable.shape_bigcard_item_session)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutSessionCardItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
