/*
 * Suspending block that ends search action tracking through the fragment's view model and does
 * nothing else.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope

class EndSearchTrackingCoroutine(
    private val fragment: SearchFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.endSearchActionTracking()
    }
}
