/*
 * Shows countdown timers as RecyclerView rows, diffed by CountDownTimerDiffCallback. Binding a row
 * sets its title, then wires the timer view's start and finish callbacks, then sets the due time.
 * The callbacks switch the row between the running timer and a finished message. Tapping a row
 * opens CountDownTimerActivity for that timer.
 */
package com.prilavel.myToday.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prayer.state.CountDownTimerItem
import com.prilavel.badesaba.databinding.LayoutCountDownTimerItemBinding
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey

class CountDownTimerAdapter :
    ListAdapter<CountDownTimerItem, CountDownTimerAdapter.ViewHolder>(CountDownTimerDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCountDownTimerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    inner class ViewHolder(
        val binding: LayoutCountDownTimerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bindView(item: CountDownTimerItem) {
            with(binding) {
                tvCountDownTitle.text = item.title.resolve(this@ViewHolder.context)
                // A TextView scrolls marquee text only while selected, so this lets a long title
                // scroll if its layout uses marquee ellipsizing.
                tvCountDownTitle.isSelected = true
                root.setOnClickListener { handleItemClick(this@ViewHolder, item, it) }

                countdownTimerView.apply {
                    // Replaced on every bind so a recycled row reports to its current item. They
                    // are set before setDueTime so any callback that call triggers reaches these
                    // actions.
                    setOnFinishedListener(CountdownFinishedAction(binding, this, item))
                    setOnStartedListener(CountdownStartedAction(binding))
                    setDueTime(item.dueTimeMillis)
                }
            }
        }

        private fun handleItemClick(holder: ViewHolder, item: CountDownTimerItem, view: View) {
            val context = holder.context
            Intent(context, CountDownTimerActivity::class.java)
                .apply {
                    // Only the item id travels in the intent, under CountDownTimerExtraKey.ID.
                    putExtra(CountDownTimerExtraKey.ID.key, item.id)
                }.also(context::startActivity)
        }
    }
}
