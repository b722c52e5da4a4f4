/*
 * Shows a list of ReminderOption entries as text rows, each row displaying the option's title
 * resolved against the context given to the constructor. ListAdapter diffs each submitted list
 * with Diff, so rows whose option is unchanged are not bound again.
 */
package com.prilavel.events.presentation.ui.add.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.event.ReminderOption
import com.prilavel.badesaba.databinding.ItemEventRemindsBinding

class RemindsAdapter(private val appContext: Context) :
    ListAdapter<ReminderOption, RemindsAdapter.RemindViewHolder>(Diff) {

    inner class RemindViewHolder(private val binding: ItemEventRemindsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReminderOption) {
            // The title is resolved with the constructor's context, not the row's parent context.
            binding.tvRemind.text = item.title.resolve(appContext)
        }
    }

    object Diff : DiffUtil.ItemCallback<ReminderOption>() {
        /**
         * Two options count as the same row when their keys match, even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: ReminderOption, newItem: ReminderOption): Boolean {
            return oldItem.key == newItem.key
        }

        /**
         * This relies on ReminderOption's equals; a row is bound again only when this returns
         * false for the same key.
         */
        override fun areContentsTheSame(oldItem: ReminderOption, newItem: ReminderOption): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindViewHolder {
        val binding = ItemEventRemindsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RemindViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemindViewHolder, position: Int) {
        val item = getItem(position)
                holder.bind(item)
    }
}
