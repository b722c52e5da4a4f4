/*
 * Supplies the tutorial slider with a fixed list of five drawable pages. Each page inflates an
 * item layout and shows one image. The list never changes at runtime, so the pager always reports
 * five items.
 */
package com.prilavel.events.presentation.ui.evenLoginRequirment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemEventTutorialViewpagerBinding
import app.tutorial.EventTutorialPagerItem

class EventTutorialPagerAdapter : RecyclerView.Adapter<EventTutorialPagerAdapter.PagerViewHolder>() {

    /**
     * Page order on screen follows this list.
     */
    private val items = listOf(
        EventTutorialPagerItem(R.drawable.feature_tutorial1),
        EventTutorialPagerItem(R.drawable.feature_tutorial2),
        EventTutorialPagerItem(R.drawable.feature_tutorial3),
        EventTutorialPagerItem(R.drawable.feature_tutorial4),
        EventTutorialPagerItem(R.drawable.feature_tutorial5)
    )

    /**
     * Read once by startAutoScroll to set the wrap-around bound of its loop.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        // attachToParent is false because the pager's RecyclerView attaches the item view itself.
        val binding = ItemEventTutorialViewpagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PagerViewHolder(binding)
    }

    class PagerViewHolder(val binding: ItemEventTutorialViewpagerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventTutorialPagerItem) = with(binding) {
            // Only the image resource changes on rebind. The holder's layout is reused.
            ivImage.setImageResource(item.imageResId)
        }
    }
}
