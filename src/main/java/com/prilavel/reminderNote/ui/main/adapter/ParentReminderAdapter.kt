/*
 * Lists TitledItems groups, one row per group, each with a title, a view-more or hide toggle, and
 * a nested list drawn by ChildReminderAdapter. Collapsed groups are remembered by adapter position
 * in collapsedPositions, and every bind restores visibility and label from that set. The search
 * text and the child click callback pass through to each nested adapter unchanged.
 */
package com.prilavel.reminderNote.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemEventParentBinding
import app.titled.TitledItems
import app.model2.Event

class ParentReminderAdapter(
    private val context: Context,
    private val groupCollection: List<TitledItems>,
    private val searchText: String?,
    private val onChildItemClick: (Event) -> Unit
) : RecyclerView.Adapter<ParentReminderAdapter.ParentViewHolder>() {

    override fun getItemCount(): Int {
        return groupCollection.size
    }

    inner class ParentViewHolder(val binding: ItemEventParentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the positions whose sub-list is hidden, so an empty set means every group is expanded.
     * Because the keys are positions, they stay correct only while groupCollection keeps its
     * order.
     */
    private val collapsedPositions = mutableSetOf<Int>()


    /**
     * An expanded list shows the hide label, and a collapsed one shows the view-more label.
     */
    private fun updateExpansionState(binding: ItemEventParentBinding, isExpanded: Boolean) {
        val textRes = if (isExpanded) R.string.event_hide_more else R.string.event_view_more
        val label = this.context.getString(textRes)
        binding.fitTitle.setText(label)
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
     */
    fun View.toggleVisibility() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val binding = ItemEventParentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val item = groupCollection[position]
        val binding = holder.binding


        binding.tvTitle.setText(item.name)
        // The label follows the sub-list's current visibility, which is restored from this
        // item's own expansion state on every bind.
        binding.rvSubList.visibility = if (position in collapsedPositions) View.GONE else View.VISIBLE
        updateExpansionState(binding, binding.rvSubList.visibility == View.VISIBLE)

        binding.fitTitle.setOnClickListener { v: View? ->
            binding.rvSubList.toggleVisibility()
            // Brings the set in line with the visibility after the toggle. For example, tapping
            // the expanded group at position 2 hides it and adds 2.
            if (binding.rvSubList.visibility == View.VISIBLE) collapsedPositions.remove(position) else collapsedPositions.add(position)
            updateExpansionState(binding, binding.rvSubList.visibility == View.VISIBLE)
        }

        binding.rvSubList.apply {
            layoutManager = LinearLayoutManager(context)
            // Each bind creates a new layout manager and child adapter for the group's events.
            // Nested scrolling is off, so the outer list handles scrolling.
            adapter = ChildReminderAdapter(context, item.groupItemCollection, searchText, onChildItemClick)
            setNestedScrollingEnabled(false)
        }

    }
}
