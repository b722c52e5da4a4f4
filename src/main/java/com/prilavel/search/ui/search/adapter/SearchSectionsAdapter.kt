/*
 * Shows search sections as a single list that mixes header rows and item rows, choosing the row
 * type at each position by whether the model is a Header or an Item. setSections must be called
 * before the list is laid out, because the backing list is lateinit and reading it before that
 * throws. Headers show a title and an icon loaded with Glide, and items also show an optional
 * badge. Tapping an item launches a SearchInitCoroutine in the fragment's lifecycleScope and keeps
 * the job on the fragment, so taps made while that job is still running are ignored.
 */
package com.prilavel.search.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemSearchSectionHeaderBinding
import com.prilavel.badesaba.databinding.ItemSearchSectionItemBinding
import com.prilavel.search.ui.search.SearchInitCoroutine
import com.prilavel.search.ui.search.SearchAdapterListener
import kotlinx.coroutines.launch
import app.search.model.BadgeModel
import app.search.model.Header
import app.search.model.Item
import app.search.model.SectionModel

class SearchSectionsAdapter(private val listener: SearchAdapterDelegate): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        /**
         * The two ids only have to differ; onCreateViewHolder treats any value other than
         * HEADER_VIEW as an item row.
         */
        private const val HEADER_VIEW = 1
        private const val ITEM_VIEW = 2

        /**
         * Because this list is in the companion object, all instances of this adapter share it,
         * and setSections on one of them changes the data the others read.
         */
        private lateinit var sectionModels : List<SectionModel>
    }

    override fun getItemCount(): Int {
        return sectionModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it only compiles if Header and Item are the only kinds of
        // SectionModel.
        return when (sectionModels[position]) {
            is Header -> HEADER_VIEW
            is Item -> ITEM_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because getItemViewType and onCreateViewHolder pair Header rows with
        // HeaderViewHolder and Item rows with ItemViewHolder.
        when (val curData = sectionModels[position]) {
            is Header -> (holder as HeaderViewHolder).bind(curData)
            is Item -> (holder as ItemViewHolder).bind(curData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW) {
            val binding = ItemSearchSectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = ItemSearchSectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }
    }

    fun setSections(sections:List<SectionModel>){
        sectionModels = sections
        notifyDataSetChanged()
    }



    inner class HeaderViewHolder(
        val binding: ItemSearchSectionHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Header){
            binding.tvSectionTitle.text = data.title
            // Glide shows the placeholder until the icon loads and ties the request to the host of
            // the row's view.
            Glide
                .with(binding.root)
                .load(data.icon)
                .placeholder(R.drawable.ic_image_placeholder)
                .into(binding.ivSectionIcon)
        }
    }



    inner class ItemViewHolder(
        val binding: ItemSearchSectionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Item) {
            binding.root.setOnClickListener {
                // Requires the listener to be the search fragment's SearchAdapterListener, or the
                // cast throws on click.
                with((listener as SearchAdapterListener).fragment){
                    // The job is copied to a local val so that the null check and the isCompleted
                    // check read the same job, which also allows the smart cast.
                    val clickOnSectionsJob = clickOnSectionsJob
                    // Only start a new section click once the previous one has finished
                    if(clickOnSectionsJob == null || clickOnSectionsJob.isCompleted){
                        this.clickOnSectionsJob = lifecycleScope.launch { SearchInitCoroutine(this@with, data)() }
                    }
                }
            }
            setupItemTitle(data)
            setupItemIcon(data)
            setupItemBadge(data.badge)
        }

        private fun setupItemTitle(data: Item) {
            binding.tvSectionTitle.run {
                text = data.title
                isSelected = true
            }
        }

        private fun setupItemIcon(data: Item) {
            Glide
                .with(binding.ivSectionIcon)
                .load(data.icon)
                .placeholder(R.drawable.colorful_placeholder_icon)
                .into(binding.ivSectionIcon)
        }

        private fun setupItemBadge(badge: BadgeModel?) {
            // Visibility is set on each bind so that a recycled item row hides any badge left from
            // its earlier data.
            binding.cvBadge.isVisible = badge !== null
            badge?.let {
                binding.tvBadgeText.text = badge.title
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse.
                binding.tvBadgeText.setTextColor(android.graphics.Color.parseColor(badge.getTitleColor()))
                binding.cvBadge.setCardBackgroundColor(android.graphics.Color.parseColor(badge.getBackgroundColor()))
            }
        }
    }

}
