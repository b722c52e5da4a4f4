/*
 * A matching id means the same timer row. The whole item's equals decides whether that row is
 * rebound.
 */
package com.prilavel.myToday.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.prayer.state.CountDownTimerItem

object CountDownTimerDiffCallback : DiffUtil.ItemCallback<CountDownTimerItem>() {
    override fun areItemsTheSame(oldItem: CountDownTimerItem, newItem: CountDownTimerItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CountDownTimerItem, newItem: CountDownTimerItem): Boolean {
        return oldItem == newItem
    }
}
