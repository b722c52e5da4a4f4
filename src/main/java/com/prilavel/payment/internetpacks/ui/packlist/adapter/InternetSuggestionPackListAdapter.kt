/*
 * Shows a RecyclerView list of internet pack suggestions and reports which pack the user taps.
 * updateList swaps in a new list and redraws every row. Binding each row fills in its texts,
 * volume, new-SIM badge, card colour and icon from one item. Each row's holder is stored as its
 * view's tag, so one shared click handler can find the tapped item and pass it to
 * listener.onPackSelect.
 */
package com.prilavel.payment.internetpacks.ui.packlist.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prilavel.badesaba.databinding.ItemInternetBinding
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel
import app.ui.coroutines.setInvisible
import app.ui.coroutines.setVisible
import java.text.NumberFormat
import java.util.Locale

class InternetSuggestionPackListAdapter(
    private val context: Context,
    private val listener: PackListAdapterComponent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until updateList is called. getItemCount returns 0 then, so no row is bound
     * against a null list.
     */
    private var mList: List<AlnoLioListModel>? = null

    inner class PackViewHolder(
        val binding: ItemInternetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener(this@InternetSuggestionPackListAdapter::onPackClick)
            // the holder is kept as the tag so the click handler can read its position
            itemView.tag = this
        }
    }

    override fun getItemCount(): Int = mList?.size ?: 0

    /**
     * There is only one row type, so the view type argument i is ignored.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = ItemInternetBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val binding = (holder as PackViewHolder).binding
        // The !! relies on getItemCount being 0 while mList is null.
        val internetData = mList!![i]

        setMainTexts(binding, internetData)
        setPackageVolume(binding, internetData)
        setNewSimCardVisibility(binding, internetData)
        // Color.parseColor throws IllegalArgumentException if the string is not a colour it can
        // parse.
        setListColor(binding, internetData.suggestion.getHexColor())
        setImage(binding, internetData.suggestion.icon)
    }

    fun updateList(list: List<AlnoLioListModel>?) {
        mList = list
        // Every row is rebound with no diffing, even when only a few items changed.
        notifyDataSetChanged()
    }

    private fun setListColor(binding: ItemInternetBinding, color: String) {
        binding.selectedInternetPackageDurationCv.setCardBackgroundColor(Color.parseColor(color))
    }

    private fun setMainTexts(binding: ItemInternetBinding, internetData: AlnoLioListModel) {
        binding.selectedInternetPackageDescriptionTv.text = internetData.description
        binding.selectedInternetPackagePriceTv.text = setPrice(internetData.amount.toLong())
        binding.selectedInternetPackageDurationTv.text = internetData.bundleName
    }

    private fun setNewSimCardVisibility(
        binding: ItemInternetBinding,
        internetData: AlnoLioListModel
    ) {
        if (internetData.isNewUser) binding.cvNewSimCard.setVisible() else binding.cvNewSimCard.setInvisible()
    }

    private fun setPackageVolume(binding: ItemInternetBinding, internetData: AlnoLioListModel) {
        // When the volume truncates to 0, only the unit name is shown, and the !! throws if that
        // name is null. For example, 0.5 becomes 0 and shows just the unit, while 2 with unit "GB"
        // shows "2 GB".
        val volume: String = when {
            internetData.volume.toDouble().toInt() == 0 -> internetData.volumeUnitName!!
            internetData.volumeUnitName != null -> "${internetData.volume} ${internetData.volumeUnitName}"
            else -> internetData.volume.toString()
        }
        binding.selectedInternetPackageBulkTv.text = volume
    }

    private fun setImage(binding: ItemInternetBinding, imageAddress: String?) {
        if (!imageAddress.isNullOrEmpty()) {
            context.let { Glide.with(it).load(imageAddress).into(binding.ivInternet) }
            binding.ivInternet.visibility = View.VISIBLE
        } else {
            // GONE also frees the icon's layout space. The new-SIM badge, by contrast, uses
            // setInvisible.
            binding.ivInternet.visibility = View.GONE
        }
    }

    private fun onPackClick(view: View) {
        val holder = view.tag as PackViewHolder
        // The position is read at click time, so a click with no valid index into the current
        // mList is ignored.
        val position = holder.adapterPosition
        // adapterPosition is NO_POSITION (-1) while the list is being updated, and getOrNull
        // returns null for it.
        val item = mList?.getOrNull(position) ?: return
        listener.onPackSelect(item)
    }

    private fun setPrice(price: Long): String {
        // Uses US digit grouping and adds a trailing space, so 25000 becomes "25,000 ".
        return NumberFormat.getNumberInstance(Locale.US).format(price) + " "
    }
}
