/*
 * Binds a fixed list of time zone items into rows that show the offset, the country name and a
 * radio button checked for the selected zone. A tap runs the item's own onClick callback and then
 * tells the listener that a choice was made.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.dialog.timezoneselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.databinding.ItemTimeZoneSelectionBinding
import od.TimeZoneSelectionListener
import od.TimeZoneUiItem

class TimeZoneSelectionAdapter(
    private val timeZoneUiItems: List<TimeZoneUiItem>,
    private val listener: TimeZoneSelectionListener,
) : RecyclerView.Adapter<TimeZoneSelectionAdapter.TimeZoneSelectionViewHolder>() {

    override fun getItemCount(): Int {
        return timeZoneUiItems.size
    }

    override fun onBindViewHolder(holder: TimeZoneSelectionViewHolder, position: Int) {
        initView(position, holder)
        initListeners(position, holder)
    }

    private fun initListeners(position: Int, holder: TimeZoneSelectionViewHolder) {
        holder.binding.root.setOnClickListener {
            // The item callback runs first so the choice is recorded before the listener is told,
            // which in the selection sheet dismisses it.
            timeZoneUiItems[position].onClick.invoke()
            listener.onItemSelected()
        }
    }

    private fun initView(position: Int, holder: TimeZoneSelectionViewHolder) {
        val timeZoneUiItem = timeZoneUiItems[position]
        with(holder.binding) {
            tvTimeZone.text = timeZoneUiItem.timeZone
            tvCountryName.text = timeZoneUiItem.countryName
            // Set on every bind so a recycled row does not keep another item's checked state.
            rbSelectionStatus.isChecked = timeZoneUiItem.isSelected
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TimeZoneSelectionViewHolder {
        return TimeZoneSelectionViewHolder(
            ItemTimeZoneSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class TimeZoneSelectionViewHolder(
        val binding: ItemTimeZoneSelectionBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
