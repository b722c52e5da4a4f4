/*
 * Suspending block that replays a selection of uriItem. It switches recent searches to action
 * mode, sends a section click event for the item's id, then checks the link model built from the
 * item.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import search.SearchEventSectionClick
import app.search.model.Item

class SearchInitCoroutine(
    private val fragment: SearchFragment,
    private val uriItem: Item,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setRecentSearchToActionMode()
        fragment.viewModel.onEvent(SearchEventSectionClick(uriItem.id))
        fragment.checkUri.checkLinkModel(
            fragment.createCheckUriModel(
                uriItem
            )
        )
        // Holds the coroutine for 500 ms after the check, so a caller that joins this job waits
        // that long too.
        delay(500L)
    }
}
