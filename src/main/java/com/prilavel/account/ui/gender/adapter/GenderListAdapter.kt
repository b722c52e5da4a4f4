/*
 * Shows gender options as rows with a title and a radio button, and keeps one row selected. A tap
 * reports the tapped model to the listener, then rewrites isSelected on every model and rebinds
 * all rows. The flags on the shared GenderModel objects, not the views, decide which button is
 * checked.
 */
package com.prilavel.account.ui.gender.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import app.model5.GenderModel
import app.theme.apply.ThemeResourceManager

class GenderListAdapter(
    private val context: Context,
    private val list: List<GenderModel>,
    private val listener: GenderSelectListener
) : RecyclerView.Adapter<GenderListAdapter.PackagePeriodViewHolder>() {

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: PackagePeriodViewHolder, position: Int) {
        val holderData = list[position]

        holder.tvName.text = holderData.title
        // Only a selected row checks its radio button.
        holder.rbGenderSelection.isChecked = holderData.isSelected

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PackagePeriodViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.gender_item_list, viewGroup, false)
        // The theme is applied once per created row view, so a recycled row keeps it.
        ThemeResourceManager.getInstance().applyThemeByName(view, "gender_item_list")
        return PackagePeriodViewHolder(view)
    }

    inner class PackagePeriodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val tvName = itemView.findViewById<TextView>(R.id.tv_title)
        val rbGenderSelection = itemView.findViewById<RadioButton>(R.id.rb_active_profile)

        init {
            itemView.setOnClickListener(this)
            itemView.tag = this
        }

        override fun onClick(v: View) {
            // The holder stored in the tag gives its current layout position, which is used as the
            // index into list.
            val selected = (v.tag as PackagePeriodViewHolder).layoutPosition
            listener.onSelectGenderClicked(list[selected])
            // Exactly one flag ends true; tapping the second of two rows gives false, true.
            for (i in list.indices) {
                list[i].isSelected = selected == i
            }
            // Every row is rebound, so the radio button that was checked before is cleared.
            notifyDataSetChanged()
        }
    }

}
