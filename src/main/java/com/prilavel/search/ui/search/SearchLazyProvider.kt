/*
 * Builds the values behind the search fragment's lazy members, choosing what to create from a
 * fixed case index. Each invoke builds a new object, and nothing here caches it. Cases 2 and 3
 * read fragment.binding, so they must run only once the view binding exists.
 */
package com.prilavel.search.ui.search

import com.prilavel.search.ui.search.adapter.SearchSectionsAdapter
import app.download.UriManager
import app.ui.text.KeyboardManager

/*
Initializers for the lazily created members of SearchFragment, selected by caseIndex.
 */
class SearchLazyProvider(
    private val fragment: SearchFragment,
    private val caseIndex: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // The return type is Any, so the caller must cast to the type of its case. Any index other
        // than 0 to 3 falls through to the sections adapter.
        return when (caseIndex) {
            0 -> UriManager(fragment.mContext)
            // requireActivity throws if the fragment is not attached to an activity, so this case
            // must run while it is attached.
            1 -> KeyboardManager(fragment.requireActivity())
            // These are the five recent-search rows in display order. Case 3 lists the text view
            // of the same five rows, so index i matches across the two lists.
            2 -> listOf(
                fragment.binding.includeRecentSearches.includeRecentSearch1,
                fragment.binding.includeRecentSearches.includeRecentSearch2,
                fragment.binding.includeRecentSearches.includeRecentSearch3,
                fragment.binding.includeRecentSearches.includeRecentSearch4,
                fragment.binding.includeRecentSearches.includeRecentSearch5
            )
            3 -> listOf(
                fragment.binding.includeRecentSearches.includeRecentSearch1.tvRecentSearch,
                fragment.binding.includeRecentSearches.includeRecentSearch2.tvRecentSearch,
                fragment.binding.includeRecentSearches.includeRecentSearch3.tvRecentSearch,
                fragment.binding.includeRecentSearches.includeRecentSearch4.tvRecentSearch,
                fragment.binding.includeRecentSearches.includeRecentSearch5.tvRecentSearch
            )
            else -> SearchSectionsAdapter(fragment.searchSectionAdapterCallbacks)
        }
    }
}
