package com.prilavel.myToday.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import timeline.TimelineUiModel

/**
 * The id identifies a row. Any unequal field, such as a toggled isChecked, causes that row to be
 * rebound.
 */
class TimelineDiffCallback : DiffUtil.ItemCallback<TimelineUiModel>() {

    override fun areItemsTheSame(oldItem: TimelineUiModel, newItem: TimelineUiModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TimelineUiModel, newItem: TimelineUiModel): Boolean {
        return oldItem == newItem
    }
}
