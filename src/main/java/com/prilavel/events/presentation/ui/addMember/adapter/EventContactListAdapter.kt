/*
 * Shows event contacts as rows with a checkbox, an edit icon and a more icon, and reports each tap
 * to one listener as a CheckChangedAction, EditAction or MoreAction. submitList recounts the
 * selected contacts. Each checkbox tap then flips the contact's isSelected in the current list and
 * adjusts that count. New selections are refused at 50, with a snackbar instead. DiffUtil treats
 * two rows as the same item when their phone number and name match.
 */
package com.prilavel.events.presentation.ui.addMember.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.events2.ColorPalette
import app.ui.widget.CustomSnackbar
import app.ui.widget.SnackbarActionListener
import app.ui.widget.SnackbarConfig
import app.ui.widget.SnackbarDuration
import app.calendar.event.EventContact
import app.theme.apply.ThemeResourceManager
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemEventParticipantBinding

open class EventContactListAdapter : ListAdapter<EventContact, EventContactListAdapter.EventContactViewHolder>(EventContactDiffCallback) {

    /**
     * Receives every row action; with none set, taps still toggle selection but nothing is
     * reported.
     */
    private var onActionListener: ((EventMemberAdapterBase) -> Unit)? = null

    /**
     * Number of contacts with isSelected true; reset on each submitList and kept in step by
     * checkbox taps.
     */
    private var selectedItemCount = 0

    fun setOnActionListener(listener: ((EventMemberAdapterBase) -> Unit)) {
        onActionListener = listener
    }

    override fun submitList(list: MutableList<EventContact>?) {
        super.submitList(list)
        // A null list gives a count of zero.
        val count = list?.count { item -> item.isSelected } ?: 0
        selectedItemCount = count
    }

    override fun onBindViewHolder(holder: EventContactViewHolder, position: Int) {
        val contact = getItem(position)
        contact?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventContactViewHolder {
        val binding = ItemEventParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The inflated row is themed by its layout id before the holder is built.
        ThemeResourceManager.instance.applyThemeToView(binding.root, R.layout.item_event_participant, null)
        return EventContactViewHolder(binding)
    }

    inner class EventContactViewHolder(val binding: ItemEventParticipantBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are attached once per holder and look up the row's current item on each tap,
         * so recycled holders need no rewiring.
         */
        init {
            setupClickListeners()
        }

        private fun setupClickListeners() {
            binding.cbItemSelected.setOnClickListener {
                onCheckChangedClick(this, binding)
            }
            binding.icEdit.setOnClickListener {
                onEditClick(this)
            }
            binding.icMore.setOnClickListener {
                onMoreClick(this)
            }
        }

        /**
         * Example: with 50 selected, tapping an unselected row shows the snackbar and the count
         * stays 50; tapping a selected row unchecks it and the count drops to 49.
         */
        private fun onCheckChangedClick(holder: EventContactViewHolder, binding: ItemEventParticipantBinding) {
            currentList.getOrNull(holder.absoluteAdapterPosition)?.let { item ->
                // at most 50 contacts can be selected
                val canSelectMore = selectedItemCount < 50

                if (item.isSelected || canSelectMore) {
                    // The item inside currentList itself is changed, so later binds and the next
                    // submitList count see the new state.
                    item.isSelected = !item.isSelected
                    selectedItemCount = if (item.isSelected) selectedItemCount + 1 else selectedItemCount - 1
                    // The listener gets a copy, a separate object from the one held in the list.
                    onActionListener?.invoke(CheckChangedAction(item.copy(isSelected = item.isSelected)))
                } else {
                    showSnackBarAddParticipantLimit(holder.binding.root.context, holder.binding.root)
                    // A checkbox flips itself on click before this listener runs, so it is set
                    // back to unchecked.
                    binding.cbItemSelected.isChecked = false
                }
            }
            // Rebinding the row makes the checkbox show item.isSelected again.
            notifyItemChanged(holder.absoluteAdapterPosition)
        }

        private fun onEditClick(holder: EventContactViewHolder) {
            currentList.getOrNull(holder.absoluteAdapterPosition)?.let { item ->
                onActionListener?.invoke(EditAction(item))
            }
        }

        private fun onMoreClick(holder: EventContactViewHolder) {
            currentList.getOrNull(holder.absoluteAdapterPosition)?.let { item ->
                onActionListener?.invoke(MoreAction(item))
            }
        }

        /**
         * Shows an indefinite snackbar anchored on the row, stating the limit of 50, whose action
         * button only dismisses it.
         */
        private fun showSnackBarAddParticipantLimit(context: Context, rootView: ConstraintLayout) {
            val close = context.resources.getString(R.string.close_alert)
            val message = context.resources.getString(R.string.max_number_of_selected_participants, 50)
            val snackBar = SnackbarConfig()
            snackBar.context = context
            snackBar.anchorView = rootView
            snackBar.hasAction = true
            snackBar.actionText = close
            snackBar.actionListener = SnackbarActionListener { it.dismiss() }
            snackBar.message = message
            snackBar.duration = SnackbarDuration.getLength(SnackbarDuration.INDEFINITE)
            CustomSnackbar(snackBar).show()
        }

        fun bind(model: EventContact) {
            binding.run {
                tvContactName.text = model.name.ifEmpty { root.context.resources.getString(R.string.no_name) }
                tvContactPhoneNumber.text = model.phoneNumber
                // Contacts already in the event show no checkbox and cannot be selected here.
                cbItemSelected.visibility = if (model.isAnEventParticipant) View.GONE else View.VISIBLE
                cbItemSelected.isChecked = model.isSelected
                // Named contacts show their first letter on a colored circle, and unnamed ones
                // show the contact image. name[0] is read only when the name is not empty.
                tvContactPreview.visibility = if (model.name.isNotEmpty()) View.VISIBLE else View.GONE
                if (model.name.isEmpty()) {
                    ivContact.visibility = View.VISIBLE
                } else {
                    ivContact.visibility = View.INVISIBLE
                    tvContactPreview.text = model.name[0].toString()
                    val tvBackground = tvContactPreview.background
                    (tvBackground as GradientDrawable).let {
                        // Without a stored color, the palette is asked with the phone number's
                        // hash code, so a given number gets the same lookup on every bind.
                        val color = model.color ?: ColorPalette.getColor(model.phoneNumber.hashCode())
                        it.setColor(Color.parseColor(color))
                        tvContactPreview.background = it
                    }
                }
            }
        }
    }

    companion object {
        private val EventContactDiffCallback = object : DiffUtil.ItemCallback<EventContact>() {

            // Identity is phone number plus name, so renaming a contact shows as a removal and an
            // insertion, not a change.
            override fun areItemsTheSame(oldItem: EventContact, newItem: EventContact): Boolean {
                return (oldItem.phoneNumber == newItem.phoneNumber && oldItem.name == newItem.name)
            }

            // Data class equality compares every constructor property, isSelected included, so a
            // selection change rebinds the row.
            override fun areContentsTheSame(oldItem: EventContact, newItem: EventContact): Boolean {
                return oldItem == newItem
            }
        }
    }
}
