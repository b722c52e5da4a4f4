package com.prilavel.events.presentation.ui.removeEventParticipants.adapter

import android.graphics.Paint
import android.view.View
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import com.prilavel.events.presentation.ui.addMember.adapter.EventContactListAdapter

/**
 * An adapter for displaying and managing a list of EventContact items in a RecyclerView.
 */
class DeleteEventParticipantListAdapter() : EventContactListAdapter() {

    /**
     * Binds the EventContact item data to the corresponding ViewHolder.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the dataset.
     */
    override fun onBindViewHolder(holder: EventContactViewHolder, position: Int) {

        // The holder is bound only when the item is non-null.
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }

        // Configure the UI elements of the ViewHolder
        holder.binding.apply {
            // In delete mode, edit and more icons are hidden and the selection checkbox is shown.
            icEdit.setGone()

            // Both branches set the strike-through flag because holders are recycled and would
            // otherwise keep a previous item's styling.
            if (getItem(position).isSelected)
                tvContactName.paintFlags = tvContactName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            else
                tvContactName.paintFlags = tvContactName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            cbItemSelected.setVisible()
            icMore.visibility = View.GONE
        }
    }
}
