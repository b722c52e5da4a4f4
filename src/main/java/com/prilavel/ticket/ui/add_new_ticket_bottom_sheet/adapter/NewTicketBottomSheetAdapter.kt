/*
 * Shows ticket types as rows, each with a radio button and a one-line title. The radio state comes
 * only from each model's selected flag, so a click just reports the position through onItemClick;
 * the caller must update the models and rebind for the check to move.
 */
package com.prilavel.ticket.ui.add_new_ticket_bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.databinding.BottomSheetListItemAdapterBinding
import com.prilavel.ticket.data.model.TicketTypeModel
import app.theme.apply.ThemeResourceManager

class NewTicketBottomSheetAdapter(
    val items: List<TicketTypeModel>,
    val onItemClick: (pos: Int) -> Unit,
    private var currentSelectedItem: Int = -1,
) : RecyclerView.Adapter<NewTicketBottomSheetAdapter.BottomSheetListViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetListViewHolder {
        // Passing false for attach leaves adding the view to the parent to RecyclerView.
        val binding = BottomSheetListItemAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Theme styling runs once per created holder, and recycled rows keep it.
        ThemeResourceManager.getInstance().applyThemeByName(
            binding.root,
            "bottom_sheet_list_item_adapter"
        )
        return BottomSheetListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomSheetListViewHolder, position: Int) {
        val itemModel = items[position]
        with(holder.binding) {
            rbItem.isChecked = itemModel.selected
            // Title is shown on a single line
            tvItemTitle.text = itemModel.name.trim()
                .replace("\n", "", false)
            // The listener captures the position at bind time and is replaced on every rebind.
            root.setOnClickListener {
                onItemClick.invoke(position)
                currentSelectedItem = position
            }
        }
    }

    class BottomSheetListViewHolder(
        val binding: BottomSheetListItemAdapterBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
