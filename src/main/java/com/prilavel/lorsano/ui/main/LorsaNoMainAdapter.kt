/*
 * Shows a list of LorsaNoModel records as rows of the item_gift_last_step layout, each with a
 * dated weekday, the receiver, a formatted count and a destination name. Each row's share and sms
 * buttons use the adapter as their single click listener. onClick reads the tags that
 * onBindViewHolder wrote on the buttons and passes them on to LorsaNoActionListener. Theming is
 * applied as each row is inflated, and the theme struct is carried from one inflation to the next.
 */
package com.prilavel.lorsano.ui.main

import unnamed.PriceFormatter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.applytheme.model.StructThem
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemGiftLastStepBinding
import com.prilavel.lorsano.data.model.LorsaNoModel
import app.date.Epoch
import imagepicker.ImagePickerItems
import app.model.SettingItem
import app.theme.apply.ThemeResourceManager
import java.util.TimeZone

class LorsaNoMainAdapter(
    private val context: Context,
    private val items: List<LorsaNoModel>,
    private val mListener: LorsaNoActionListener
) : RecyclerView.Adapter<LorsaNoMainAdapter.LorsaNoMainViewHolder>(), View.OnClickListener {

    private var dataThemeStruct: StructThem? = null
    var defaultDestinationInfo = ImagePickerItems(context)
    var destinationModels = defaultDestinationInfo.categories

    /**
     * Looks up the stored destination id in defaultItems and casts the entry to SettingItem; any
     * other kind of entry makes the cast fail at runtime.
     */
    private fun getDestinationName(selectedId: Int): String {
        val selectedDefaultItem = defaultDestinationInfo.defaultItems[selectedId]
        return (selectedDefaultItem as SettingItem).text
    }

    /**
     * Turns the epoch value into calendar fields in the device's default time zone. It then takes
     * the weekday name from the duration_type array at index getDayOfWeek(), so that array needs
     * an entry for every index that can be returned.
     */
    private fun getSolarText(createdDate: Long): String {
        val gregorianCalendar = Epoch(createdDate)
            .toStructMonth(TimeZone.getDefault())
        val weeks: Array<String> =
            context.resources.getStringArray(R.array.duration_type)
        var textDate = ""
        textDate += weeks[gregorianCalendar.getDayOfWeek()] + " "
        textDate += context.getString(
            R.string.date_format,
            gregorianCalendar.year,
            gregorianCalendar.month,
            gregorianCalendar.day
        )
        return textDate
    }

    private fun getBinding(holder: LorsaNoMainViewHolder): ItemGiftLastStepBinding {
        return holder.mBinding
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class LorsaNoMainViewHolder(val mBinding: ItemGiftLastStepBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Because every row registers the adapter itself, one onClick serves all rows, and the
         * tapped row is known only from the tags set during binding.
         */
        init {
            mBinding.btnShare.setOnClickListener(this@LorsaNoMainAdapter)
            mBinding.btnSms.setOnClickListener(this@LorsaNoMainAdapter)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnShare -> {
                // The share tag is passed on unchanged, and the cast requires it to hold an Int.
                val position = v.tag as Int
                mListener.onShareClick(position)
            }

            R.id.btnSms -> {
                // The sms tag is an adapter position, so it indexes items directly and the
                // listener gets the model.
                val position = v.tag as Int
                val item = items[position]
                mListener.onSmsClick(item)
            }

            else -> {}
        }
    }

    override fun onBindViewHolder(holder: LorsaNoMainViewHolder, position: Int) {
        val lorsaNoItem = items[position]
        getBinding(holder).tvDate.text = getSolarText(lorsaNoItem.createdDate)
        getBinding(holder).tvReceiver.text = lorsaNoItem.receiverName
        getBinding(holder).tvReceiver.isSelected = true
        // The step count with thousands separators, as the counter screen shows it.
        getBinding(holder).tvCount.text = PriceFormatter.formatPriceWithSeparator(lorsaNoItem.passedCount)
        getBinding(holder).tvDestination.text = getDestinationName(lorsaNoItem.destinationId)

        // The share button carries the item id, the sms button the adapter position
        getBinding(holder).btnShare.tag = lorsaNoItem.id
        getBinding(holder).btnSms.tag = position
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): LorsaNoMainViewHolder {
        val view = ItemGiftLastStepBinding.inflate(LayoutInflater.from(context), group, false)
        // The struct returned by the previous theming call is passed into the next one, and only
        // the latest is kept.
        dataThemeStruct = ThemeResourceManager.getInstance()
            .applyThemeToView(view.root, R.layout.item_gift_last_step, dataThemeStruct)
        return LorsaNoMainViewHolder(view)
    }
}
