/*
 * Shows a flat list of search results, one row per result with a title, an optional path line and
 * an optional coloured badge. updateSearchResults swaps in the whole list and redraws every row.
 * Tapping a row reads the query now in the fragment's search box and records the result as a
 * recent search with its position. It then opens the result's link, logs the click and hides the
 * keyboard.
 */
package com.prilavel.search.ui.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.databinding.SearchResultItemLayoutBinding
import com.prilavel.search.ui.search.SearchAdapterListener
import com.prilavel.search.ui.search.SearchFragment
import app.ui.coroutines.ifNotBlank
import search.SearchEventInsertRecent
import app.search.model.BadgeModel
import app.search.model.ResultModel

class SearchResultAdapter(
    val listeners: SearchAdapterDelegate
) : RecyclerView.Adapter<SearchResultAdapter.SearchResultItemViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until the first update.
     */
    private var searchResults: List<ResultModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateSearchResults(results: List<ResultModel>) {
        // The list is replaced outright with no diffing, so every visible row is rebound after the
        // notify call.
        this.searchResults = results
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = searchResults.size

    override fun onBindViewHolder(holder: SearchResultItemViewHolder, position: Int) = holder.bind(searchResults[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultItemViewHolder {
        val binding = SearchResultItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultItemViewHolder(binding)
    }

    private fun SearchResultItemLayoutBinding.setupBadge(badgeModel: BadgeModel?) {
        // Visibility is set on every bind so that a recycled row never keeps the badge of the
        // result it showed before.
        cvBadge.isVisible = badgeModel !== null

        if (badgeModel !== null) {
            tvBadgeTitle.text = badgeModel.title
            // Color.parseColor throws IllegalArgumentException if either colour string is not in a
            // form it can parse.
            tvBadgeTitle.setTextColor(android.graphics.Color.parseColor(badgeModel.getTitleColor()))
            cvBadge.setCardBackgroundColor(android.graphics.Color.parseColor(badgeModel.getBackgroundColor()))
        }
    }

    private fun SearchResultItemLayoutBinding.setupPath(path: String) {
        // The path view is hidden when the path is blank and filled in otherwise.
        tvPath.isVisible = path.isNotBlank()
        path.ifNotBlank {
            tvPath.run {
                isVisible = true
                text = it
            }
        }
    }

    inner class SearchResultItemViewHolder(
        val binding: SearchResultItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(result: ResultModel) = binding.run {
            root.setOnClickListener {
                // Requires the listener to be the search fragment's SearchAdapterListener, or this
                // cast throws on click.
                val fragment: SearchFragment = (listeners as SearchAdapterListener).fragment

                // The position is read when the tap happens, not at bind time, so it reflects any
                // moves since binding; it is NO_POSITION (-1) while the row is being removed.
                val absoluteAdapterPosition = this@SearchResultItemViewHolder.absoluteAdapterPosition

                // The query is whatever the search box holds at tap time, with surrounding
                // whitespace removed.
                val query = fragment.binding.includeMainSearchBox.edtSearchBox.text?.trim().toString()

                fragment.viewModel.onEvent(SearchEventInsertRecent(query,result,absoluteAdapterPosition))
                fragment.checkUri.checkLinkModel(fragment.createCheckUriModel(result))
                fragment.sendClickLog("Result")
                fragment.hideKeyboard()
            }

            tvTitle.text = result.title
            // A TextView must be selected for marquee ellipsizing to scroll, so this lets long
            // titles scroll if the layout enables it.
            tvTitle.isSelected = true

            // Both helpers run on every bind, so path and badge visibility are reset for recycled
            // rows.
            setupPath(result.path)
            setupBadge(result.badgeModel)
        }
    }
}
