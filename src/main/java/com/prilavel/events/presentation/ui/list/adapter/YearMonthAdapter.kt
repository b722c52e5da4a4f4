/*
 * Shows a chip strip in which year items render as headers and month items as checkable chips,
 * with the row kind chosen from each item's type. Selection lives only in selectedPosition:
 * selectPosition changes it, and bind checks the chip whose position equals it. A month click
 * selects nothing by itself; it hands the clicked item to onMonthSelected, leaving the caller to
 * call selectPosition. Month labels come from the months list, indexed by each item's titleResId.
 */
package com.prilavel.events.presentation.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemChipsMonthBinding
import com.prilavel.badesaba.databinding.ItemChipsYearBinding
import app.tutorial.EventTutorialPagerBaseItem
import app.tutorial.EventTutorialSimpleItem
import app.tutorial.EventTutorialTextPagerItem
import app.theme.apply.ThemeResourceManager

class YearMonthAdapter(
    private val months: List<String>,
    private val onMonthSelected: (EventTutorialTextPagerItem) -> Unit
) : ListAdapter<EventTutorialPagerBaseItem, RecyclerView.ViewHolder>(YearMonthDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_YEAR = 0
        private const val VIEW_TYPE_MONTH = 1
    }

    /**
     * NO_POSITION means nothing is selected, and getSelectedItem then returns null through
     * getOrNull.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is EventTutorialSimpleItem -> VIEW_TYPE_YEAR
        is EventTutorialTextPagerItem -> VIEW_TYPE_MONTH
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_YEAR -> {
                val binding = ItemChipsYearBinding.inflate(inflater, parent, false)
                YearViewHolder(binding)
            }

            VIEW_TYPE_MONTH -> {
                val binding = ItemChipsMonthBinding.inflate(inflater, parent, false)
                // Theming runs once for each created month chip, not on each bind.
                ThemeResourceManager.getInstance().applyThemeByName(binding.root, "item_chips_month")
                MonthViewHolder(binding)
            }

            else -> error("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is EventTutorialSimpleItem -> (holder as YearViewHolder).bind(item)
            is EventTutorialTextPagerItem -> (holder as MonthViewHolder).bind(item, position)
        }
    }

    fun getSelectedItem(): EventTutorialPagerBaseItem? = currentList.getOrNull(selectedPosition)

    fun selectPosition(selectedPosition: Int) {
        // Reselecting the current position, or passing one outside 0 until itemCount, does
        // nothing. Both the old and the new row are notified so their chips rebind, e.g. moving
        // from 2 to 5 unchecks row 2 and checks row 5.
        if (selectedPosition == this.selectedPosition || selectedPosition !in 0..<itemCount) return
        val previous = this.selectedPosition
        this.selectedPosition = selectedPosition

        if (previous in 0..<itemCount) {
            notifyItemChanged(previous)
        }
        notifyItemChanged(selectedPosition)
    }

    inner class YearViewHolder(private val binding: ItemChipsYearBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventTutorialSimpleItem) {
            // The year row shows firstResId as a plain number.
            binding.root.text = item.firstResId.toString()
            binding.stickyHeader.setTextColor(
                ThemeResourceManager.getInstance().getThemeColor(R.color.ev_event)
            )
        }
    }

    inner class MonthViewHolder(private val binding: ItemChipsMonthBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnChipName.setOnClickListener {
                // Clicks on a row that is leaving the list (NO_POSITION), or on a position that
                // now holds a year item, are ignored.
                takeIf { bindingAdapterPosition != RecyclerView.NO_POSITION }
                    ?.run { currentList[bindingAdapterPosition] as? EventTutorialTextPagerItem }
                    ?.let(onMonthSelected::invoke)
            }
        }

        fun bind(item: EventTutorialTextPagerItem, position: Int) {
            with(binding.btnChipName) {
                // titleResId is used as an index into months, so it must lie within that list.
                text = months[item.titleResId]

                isChecked = position == selectedPosition
            }
        }
    }

    class YearMonthDiffCallback : DiffUtil.ItemCallback<EventTutorialPagerBaseItem>() {
        /**
         * Years match on firstResId alone, while months need both firstResId and titleResId to be
         * equal; a year never matches a month. Contents are compared with equals.
         */
        override fun areItemsTheSame(
            oldItem: EventTutorialPagerBaseItem,
            newItem: EventTutorialPagerBaseItem
        ): Boolean {
            val (oldFirst, newFirst) = oldItem.firstResId to newItem.firstResId
            return when {
                oldItem is EventTutorialSimpleItem && newItem is EventTutorialSimpleItem ->
                    oldFirst == newFirst

                oldItem is EventTutorialTextPagerItem && newItem is EventTutorialTextPagerItem ->
                    oldFirst == newFirst && oldItem.titleResId == newItem.titleResId

                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: EventTutorialPagerBaseItem,
            newItem: EventTutorialPagerBaseItem
        ): Boolean = oldItem == newItem
    }
}
