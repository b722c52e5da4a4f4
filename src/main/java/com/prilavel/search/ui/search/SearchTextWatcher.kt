/*
 * Turns edits in the main search box into view model events. Empty text clears the query. Other
 * text switches recent searches to action mode and sends the trimmed query as a change made by the
 * user. The clear button is shown only while the box has text.
 */
package com.prilavel.search.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import search.ClearSearchQuery
import search.SearchEventQueryChanged

class SearchTextWatcher(
    private val fragment: SearchFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(sequence: Editable?) {
        // A null Editable is treated as empty text.
        var query = sequence?.toString().orEmpty()
        fragment.binding.includeMainSearchBox.fitClearSearch.visibility =
            if (query.isNotEmpty()) View.VISIBLE else View.GONE
        // Emptiness is tested before trimming. Whitespace-only text such as "  " therefore sends a
        // query change with an empty string instead of ClearSearchQuery.
        if (query.isEmpty()) {
            fragment.viewModel.onEvent(ClearSearchQuery.INSTANCE)
        } else {
            fragment.setRecentSearchToActionMode()
            query = query.trim()
            fragment.viewModel.onEvent(
                SearchEventQueryChanged(
                    query = query,
                    fromUser = true
                )
            )
        }
    }
}
