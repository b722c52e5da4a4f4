/*
 * Reuses the contact row binding, shows the new-item label and checkbox only for rows marked
 * isNewAdded, always shows the edit icon and hides the more icon.
 */
package com.prilavel.events.presentation.ui.addEventParticipant.adapter

import androidx.core.view.isVisible
import com.prilavel.events.presentation.ui.addMember.adapter.EventContactListAdapter

class AddEventParticipantListAdapter : EventContactListAdapter() {
    override fun onBindViewHolder(holder: EventContactViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }

        holder.binding.tvNew.isVisible = getItem(position).isNewAdded
        holder.binding.cbItemSelected.isVisible = getItem(position).isNewAdded

        holder.binding.icEdit.isVisible = true
        holder.binding.icMore.isVisible = false
    }
}
