/*
 * Suspending block that records a search action for a tapped result and its position, keeping the
 * id it gets back.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope
import app.search.model.ResultModel

class StartSearchActionCoroutine(
    private val viewModel: SearchViewModel,
    private val item: ResultModel,
    private val resultIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // insertEntry uses queryId as it stands when the block runs, and its returned id replaces
        // actionId.
        viewModel.actionId =
            viewModel.startSearchActionUseCase.insertEntry(
                queryId = viewModel.queryId,
                resultModel = item,
                resultIndex = resultIndex
            )
    }
}
