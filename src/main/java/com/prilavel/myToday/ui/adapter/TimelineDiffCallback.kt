package com.prilavel.myToday.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import timeline.TimelineUiModel

/**
 * rowId identifies a row. Any unequal field, such as a toggled isChecked, causes that row to be
 * rebound.
 */
class TimelineDiffCallback : DiffUtil.ItemCallback<TimelineUiModel>() {

    override fun areItemsTheSame(oldItem: TimelineUiModel, newItem: TimelineUiModel): Boolean {
        return oldItem.rowId == newItem.rowId
    }

    override fun areContentsTheSame(oldItem: TimelineUiModel, newItem: TimelineUiModel): Boolean {
        return oldItem == newItem
    }
}
