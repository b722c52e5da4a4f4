/*
 * Suspending block that sends search logs through the view model's use case, pairing sessionId as
 * read at run time with the given flag.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope

class SendSearchLogsCoroutine(
    private val viewModel: SearchViewModel,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendSearchLogsUseCase.executeSuspending(Pair(viewModel.sessionId, flag))
    }
}
