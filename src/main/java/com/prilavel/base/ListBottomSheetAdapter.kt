/*
 * Binds ListItem rows, each a text and a radio button, and shows the row at currentPosition as
 * checked. Tapping a radio button passes a new ListItem with the same key and text to onItemClick.
 * The adapter itself never moves the checked mark.
 */
package com.prilavel.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilavel.badesaba.R

import theme.ThemeColorProvider

class ListBottomSheetAdapter(
    val items: List<ListItem>,
    private val currentPosition: Int,
    val onItemClick: (ListItem) -> Unit
) : RecyclerView.Adapter<ListBottomSheetAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val rbItem: RadioButton = itemView.findViewById(R.id.rb_item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        holder.run {
            tvItem.text = currentItem.text
            // Set on every bind so a recycled holder drops an old check. With currentPosition 2
            // only the third row is checked, and a value outside the list checks none.
            rbItem.isChecked = currentPosition == position
            rbItem.setOnClickListener {
                onItemClick(ListItem(currentItem.key, currentItem.text))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListBottomSheetAdapter.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bottom_sheet_list_item_adapter, parent, false)
        ThemeColorProvider.getInstance().setTheme(itemView = itemView, keyName = "bottom_sheet_list_item_adapter")
        return ViewHolder(itemView)
    }
}
